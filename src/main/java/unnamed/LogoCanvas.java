/*
 * Shows a logo image centred on the screen and, each time it is shown, schedules a one-shot
 * ActionTimerTask on a new Timer 1000 ms later. onTimeout cancels that timer and tells the midlet
 * the logo is finished.
 */
package unnamed;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import mypack.ValentineJourney;

public class LogoCanvas extends Canvas {

	Image logoImage;
	Timer timer;
	ValentineJourney midlet;

	public LogoCanvas(Display d, ValentineJourney midlet) {

		this.midlet = midlet;
	}

	protected void paint(Graphics g) {

		g.drawImage(logoImage, getWidth()/2, getHeight()/2, g.HCENTER|g.VCENTER);
	}

	protected void showNotify() {

		super.showNotify();

		try {
			if (logoImage == null)
				logoImage = Image.createImage("/mapps_lab_logo.png");

		}

		catch (Exception ex) {
			ex.printStackTrace();
		}
		timer = new Timer();

		timer.schedule(new ActionTimerTask(this), 1000);

	}

	/**
	 * Cancelling stops the timer's thread from running further tasks.
	 */
	protected void onTimeout() {
		timer.cancel();
		midlet.onLogoFinished();
	}

	protected void hideNotify() {

		super.hideNotify();
		logoImage = null;

	}
}
