/*
 * Help and about screen. It draws a centred picture with the stored high score on top and returns
 * to the main menu on any tap. The picture is loaded when shown and dropped when hidden, so paint
 * relies on showNotify having run first.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import mypack.ValentineJourney;

public class HelpAboutCanvas extends Canvas {

	Image helpImage;

	ValentineJourney midlet;

	ScoreStore scoreStore;

	int highScore;

	private final Font smallBoldFont = Font.getFont(Font.FACE_SYSTEM,
			Font.STYLE_BOLD, Font.SIZE_SMALL);
	private final Font smallFont = Font.getFont(Font.FACE_SYSTEM,
			Font.STYLE_PLAIN, Font.SIZE_SMALL);
	private final Font largeFont = Font.getFont(Font.FACE_SYSTEM,
			Font.STYLE_UNDERLINED, Font.SIZE_LARGE);

	public HelpAboutCanvas(Display disp, ValentineJourney m) {

		this.midlet = m;
		scoreStore = new ScoreStore();

	}

	protected void paint(Graphics g) {

		g.drawImage(helpImage, this.getWidth() / 2, this.getHeight() / 2,
				Graphics.HCENTER | Graphics.VCENTER);
		// The high score is re-read from ScoreStore on every paint, and a missing or unparsable
		// value shows as 0.
		try {
			highScore = Integer.parseInt(scoreStore.getHighScore());
		} catch (Exception e) {

			highScore = 0;
		}
		g.setColor(0, 0, 0);
		g.setFont(largeFont);
		g.drawString("", 85, 0, 0);
		g.drawString("", 85, 5, 0);
		g.setFont(smallBoldFont);

		g.drawString("", 5, 30, 0);
		g.drawString("", 5, 50, 0);
		g.drawString("", 5, 70, 0);
		g.drawString("", 5, 130, 0);

		g.drawString("High Score:", 85, 150, 0);
		g.drawString("", 5, 170, 0);
		g.drawString("", 5, 190, 0);
		g.drawString("", 5, 210, 0);
		
		// The leading spaces push the number to the right on a string anchored at x 5.
		g.drawString("                               "+highScore, 5, 240, 0);
	}

	/**
	 * Any tap, wherever it lands, returns to the main menu.
	 */
	protected void pointerPressed(int x, int y) {
		super.pointerPressed(x, y);
		midlet.showMainMenu();

	}

	protected void showNotify() {
		super.showNotify();
		try {
			if (helpImage == null) {
				helpImage = Image.createImage("/help&about.jpg");
			}

		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	protected void hideNotify() {
		super.hideNotify();
		helpImage = null;
	}

}
