/*
 * Level-complete screen showing one picture centred on the canvas. The picture is loaded in
 * showNotify and released in hideNotify. Any tap hands control back through the midlet's
 * startNextLevel.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import mypack.ValentineJourney;

public class LevelCompleteCanvas4 extends Canvas  {


	private Image levelimg;
	
	private   ValentineJourney midlet;
	public LevelCompleteCanvas4(Display disp, ValentineJourney smMidlet) {
	
		this.midlet=smMidlet;
		
	
	}
protected void paint(Graphics g) {
		
		g.drawImage(levelimg,this.getWidth() / 2, this.getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
		
	}

protected void showNotify() {
	
	try {
		
		
		if(levelimg==null){
			this.levelimg = Image.createImage("/levelcomplete.jpg");
			
		}	
		
		
	} catch (IOException e) {
		e.printStackTrace();
	}
}
protected void hideNotify() {

	levelimg=null;
	
}
/**
 * The tap position is ignored, so a touch anywhere leaves the screen.
 */
public void pointerPressed(int x, int y) {
	
	
	midlet.startNextLevel();
}
}
