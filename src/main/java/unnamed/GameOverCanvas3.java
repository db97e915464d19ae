/*
 * Shows the game over image centred on the screen and plays sound 5 when shown. On any tap it
 * stops that sound and calls the midlet's showMainMenu. The image is loaded on show if missing
 * and released on hide.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import mypack.ValentineJourney;

public class GameOverCanvas3 extends Canvas{
	private Image gameOverImage;
	private ValentineJourney midlet;

	 public GameOverCanvas3(Display d,ValentineJourney mid){
	        midlet = mid;
	    }
	    protected void paint(Graphics g)
	    {         
	                  
	        g.drawImage(gameOverImage, getWidth()/2, getHeight()/2, g.HCENTER | g.VCENTER);               
	    }

	    protected void showNotify()
	    {

	        try
	        {
	        	System.out.println("hiii  game overrrrrrrrrrrrrrrrrr");
	            if(gameOverImage == null)                
	                gameOverImage = Image.createImage("/game-Over.jpg");

	        }
	        catch(IOException ex)
	        {
	            ex.printStackTrace();        
	        }
	        // Sounds 4 and 5 are stopped before 5 plays, and this runs even when the image failed
	        // to load.
	        midlet.stopSound(4);
	        midlet.stopSound(5);
	        midlet.playSound(5);
	        
	    }

	    protected void hideNotify()
	    {
	        gameOverImage = null;
	    }

	    public void pointerPressed(int x,int y)
	    {
	    	// Any exception from stopping the sound is ignored so the tap always reaches the
	    	// midlet.
	    	try{
	    	
	    	midlet.stopSound(5); }
	    	catch(Exception e)
	    	{
	    		
	    	}
	        midlet.showMainMenu();            
	    }
}
