/*
 * Shows a level image centred on the canvas, loading it when shown and dropping it when hidden.
 * Any tap asks the midlet to play the level.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import mypack.ValentineJourney;

public class LevelTwoCanvas extends Canvas{
	
	ValentineJourney midlet;
	Image levelImage;
	
	public LevelTwoCanvas(Display disp, ValentineJourney midlet) {
		super();
		this.midlet = midlet;
	}
	
	protected void paint(Graphics g) {
		g.drawImage(levelImage, getWidth()/2, getHeight()/2, Graphics.HCENTER | Graphics.VCENTER );
	}
	
	protected void showNotify() {
		super.showNotify();
		
		try {
			// Loads only when missing, and hideNotify always clears it. A failed load is printed
			// and leaves the image null.
			if(levelImage ==null)
			levelImage = Image.createImage("/level2.jpg");
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	protected void hideNotify() {
		super.hideNotify();
		levelImage = null;
	}
	protected void pointerPressed(int x, int y) {
		
		super.pointerPressed(x, y);
		System.out.println("  " + x + " " + y);
		midlet.playLevel();
	}
}
