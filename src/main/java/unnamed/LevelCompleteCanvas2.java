/*
 * Shows one image centred on the screen, loaded on showNotify and released on hideNotify. Any tap
 * calls the midlet's startNextLevel.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import mypack.ValentineJourney;

public class LevelCompleteCanvas2 extends Canvas{

    private Image levelImage;
    
    private ValentineJourney midlet;
    
    public LevelCompleteCanvas2(Display display, ValentineJourney mainMIDlet) {
       super();
       this.midlet = mainMIDlet;        
    }

    protected void paint(Graphics g) {
        g.drawImage(levelImage, this.getWidth() / 2, this.getHeight() /2, Graphics.HCENTER | Graphics.VCENTER);
    }
    
    /**
     * The image is loaded only while the field is null, and hideNotify clears it, so each new
     * showing loads it again.
     */
    protected void showNotify() {
        try {
        	if (levelImage == null) {
                levelImage = Image.createImage("/levelcomplete.jpg");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    protected void hideNotify() {
        levelImage = null;
    }
    
    /**
     * The tap position is ignored; a tap anywhere closes the screen.
     */
    public void pointerPressed(int x, int y){
    	
    	midlet.startNextLevel();
        
    }
}
