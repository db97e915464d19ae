/*
 * Shows the level intro image centered on the canvas and starts play through playLevel on any tap.
 * The image is read on show and released on hide; any load failure, not only IOException, is
 * caught and printed.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import mypack.ValentineJourney;

public class LevelIntroCanvas extends Canvas {
    Image levelImage;
    ValentineJourney midlet;
    public LevelIntroCanvas(Display d, ValentineJourney midlet){
    	this.midlet=midlet;
  
    }
    protected void paint(Graphics g){
       
        g.drawImage(levelImage, this.getWidth()/2, this.getHeight()/2, Graphics.HCENTER | Graphics.VCENTER);
    }
    protected void showNotify(){
    	super.showNotify();
    	try {
 			if(levelImage==null){
 				levelImage=Image.createImage("/level4.jpg");
 			}
 		} catch (Exception e) {
 			e.printStackTrace();
 		}    	           
    }
    protected void hideNotify(){
    	super.hideNotify();
    	levelImage=null;
    }
    protected void pointerPressed(int x, int y) {
    		super.pointerPressed(x, y);
    	System.out.println("  " + x +" "+ y);
    	midlet.playLevel();
    }

}
