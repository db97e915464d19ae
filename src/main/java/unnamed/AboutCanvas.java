/*
 * Shows an about screen, a background image centred on the screen with a title and fixed lines of
 * text drawn over it, and returns to the menu on any tap. The image is loaded on show if missing
 * and released on hide.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import mypack.ValentineJourney;

public class AboutCanvas extends Canvas {

	Image aboutImage;
	ValentineJourney midlet;
	/**
	 * Fonts are fetched once per instance; all use the small system font except the large
	 * underlined title.
	 */
	private final Font boldFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
	private final Font smallFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	private final Font titleFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_UNDERLINED, Font.SIZE_LARGE);

	public AboutCanvas(Display d, ValentineJourney midlet) {

		this.midlet = midlet;
	}

	protected void paint(Graphics g) {
		g.drawImage(aboutImage, getWidth()/2, getHeight()/2, g.HCENTER|g.VCENTER);
		g.setColor(0, 0, 0);
		g.setFont(titleFont);
		g.drawString("About Us", 85, 90, 0);
		g.setFont(boldFont);
		// Lines sit at fixed positions 20 pixels apart from y 120, so they do not follow getWidth,
		// and anchor 0 is treated by MIDP as TOP|LEFT.
		g.drawString("  Copyright 2014. Acme Games Studio, ", 10, 120, 0);
		g.drawString("   Sample Country.Division of Acme  ,", 10, 140, 0);
		g.drawString("   training For  ", 10, 160, 0);
		g.drawString("   more details please contact us", 10, 180, 0);
		g.drawString("     at:www.acmegames.example", 10, 200, 0);
		g.drawString("  Valentine Journey: Version 1.0.0", 10, 220, 0);
	}

	protected void hideNotify() {

		super.hideNotify();
		aboutImage = null;

	}

	protected void pointerPressed(int x1, int y1) {

		super.pointerPressed(x1, y1);
		midlet.showMainMenu();
	}

	protected void showNotify() {

		super.showNotify();

		try {
			if (aboutImage == null)
				aboutImage = Image.createImage("/help&about.jpg");

	

		}

		catch (Exception ex) {
			ex.printStackTrace();
		}

	}
}
