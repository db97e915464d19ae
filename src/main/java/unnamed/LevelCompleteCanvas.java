/*
 * Shows the level-complete image centered on the canvas and moves on to the next level when
 * tapped. The image is loaded on show and released on hide; if loading fails, the stack trace is
 * printed and the field stays null.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import mypack.ValentineJourney;

public class LevelCompleteCanvas extends Canvas {
	private Image levelCompleteImage;
	private ValentineJourney midlet;
	public LevelCompleteCanvas(Display d,ValentineJourney midlet){
		this.midlet=midlet;
	}
	protected void paint(Graphics g){
		g.drawImage(levelCompleteImage, this.getWidth()/2, this.getHeight()/2, Graphics.HCENTER | Graphics.VCENTER);
	}
    protected void showNotify(){
    	try {
 			if(levelCompleteImage==null){
 				levelCompleteImage=Image.createImage("/levelcomplete.jpg");
 			}
 		} catch (IOException e) {
 			e.printStackTrace();
 		}    	
    }
    protected void hideNotify(){
    	levelCompleteImage=null;
    }
    public void pointerPressed(int x, int y){
    	midlet.startNextLevel();
    }
}
