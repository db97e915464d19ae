/*
 * Shows the level 5 image centred on the screen, and any tap calls the midlet's
 * playLevel. The image is loaded on show if missing and released on hide.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import mypack.ValentineJourney;

public class Level5Canvas extends Canvas{

	Image level5Image;
	ValentineJourney midlet;

	public Level5Canvas(Display d, ValentineJourney midlet) {

		this.midlet = midlet;
	}

	protected void paint(Graphics g) {
		g.drawImage(level5Image,getWidth()/2,getHeight()/2,g.HCENTER|g.VCENTER);
	}

	protected void showNotify() {

		super.showNotify();

		try {
			// A failed load only prints the trace, so paint then receives a null image.
			if (level5Image == null)
				level5Image = Image.createImage("/level5.jpg");

		}

		catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	protected void hideNotify() {

		super.hideNotify();
		level5Image = null;

	}

	protected void pointerPressed(int x1, int y1) {

		super.pointerPressed(x1, y1);
		System.out.println("  "+x1+" "+y1);
		midlet.playLevel();
	}
}
