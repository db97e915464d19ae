/*
 * Game-over screen. When shown, it loads its image if needed, stops sound 4 and plays sound 5. A
 * tap stops sound 5 and calls the midlet's showMainMenu.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import mypack.ValentineJourney;

public class GameOverCanvas2 extends Canvas{

    private Image gameOverImage;
    
    private ValentineJourney midlet;
    
    public GameOverCanvas2(Display display, ValentineJourney mainMIDlet) {
       super();
       this.midlet = mainMIDlet;        
    }

    protected void paint(Graphics g) {
        g.drawImage(gameOverImage, this.getWidth() / 2, this.getHeight() /2, Graphics.HCENTER | Graphics.VCENTER);
    }
    
    protected void showNotify() {
        try {
        	System.out.println("hiii  game overrrrrrrrrrrrrrrrrr");
        	
        	if (gameOverImage == null) {
                gameOverImage = Image.createImage("/game-Over.jpg");
            }
        	
        } catch (IOException e) {
        	System.out.println("jjjjjjjj");
            e.printStackTrace();
        }
        
        // The sound calls come after the try block, so they run even when the image fails to load.
        midlet.stopSound(4);
    	midlet.stopSound(5);
    	midlet.playSound(5); 
    } 
    
    /**
     * Releasing the image here makes the next showNotify load it again.
     */
    protected void hideNotify() {
        gameOverImage = null;
    }
    
    /**
     * A failure while stopping the sound is caught and logged so that showMainMenu is still
     * reached.
     */
    public void pointerPressed(int x, int y){
    	
    	try {
    		midlet.stopSound(5);
		} catch (Exception e) {
			System.out.println("kkkkkk");
		}
    	
    	midlet.showMainMenu();
        
    }
}
