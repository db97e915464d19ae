/*
 * Shows the level complete image centred on the screen, and any tap calls the midlet's
 * startNextLevel. The image is loaded on show if missing and released on hide.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import mypack.ValentineJourney;

public class LevelCompleteAltCanvas extends Canvas{
	private Image levelCompleteImage;
	private ValentineJourney midlet;

	 public LevelCompleteAltCanvas(Display d,ValentineJourney mid){
	        midlet = mid;
	    }
	    protected void paint(Graphics g)
	    {         
	                  
	        g.drawImage(levelCompleteImage, getWidth()/2, getHeight()/2 , g.HCENTER | g.VCENTER);               
	    }

	    protected void showNotify()
	    {

	        try
	        {
	            // A failed load only prints the trace, leaving the image null for paint.
	            if(levelCompleteImage == null)                
	            	levelCompleteImage = Image.createImage("/levelcomplete.jpg");

	        }
	        catch(IOException ex)
	        {
	            ex.printStackTrace();        
	        }       
	    }

	    protected void hideNotify()
	    {
	    	levelCompleteImage = null;
	    }

	    /**
	     * Any tap, wherever it lands, hands control to the midlet.
	     */
	    public void pointerPressed(int x,int y)
	    {
	        midlet.startNextLevel();            
	    }
}
