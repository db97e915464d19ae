/*
 * Shows a splash image centred on the screen and opens the menu on any tap; the image is loaded on
 * show and released on hide, so it is reloaded each time the screen returns.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import mypack.ValentineJourney;

public class SplashCanvas extends Canvas {

	Image splashImage;
	
	ValentineJourney midlet;

	public SplashCanvas(Display d, ValentineJourney midlet) {

		this.midlet = midlet;
	}

	protected void paint(Graphics g) {

		// If loading failed the image is null and drawImage throws NullPointerException.
		g.drawImage(splashImage,getWidth()/2,getHeight()/2,g.HCENTER|g.VCENTER);

	}

	protected void showNotify() {
		super.showNotify();

		try {
			if (splashImage == null)
				splashImage = Image.createImage("/splash.jpg");

		}

		catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	protected void hideNotify() {

		super.hideNotify();

		splashImage = null;

	}

	protected void pointerPressed(int x1, int y1) {
		super.pointerPressed(x1, y1);
		System.out.println(x1 + "," + y1);
		midlet.showMainMenu();

	}
}
