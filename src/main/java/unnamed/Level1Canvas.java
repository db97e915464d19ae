/*
 * Level 1 intro screen. It centres a single image that is loaded when shown and dropped when
 * hidden, and any tap asks the midlet to start level 1.
 */
package unnamed;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import mypack.ValentineJourney;

public class Level1Canvas extends Canvas {

    Image levelImage;

    Timer timer = new Timer();
    
    ValentineJourney midlet;
    
    public Level1Canvas(Display display, ValentineJourney mainMIDlet) {
        super();
        this.midlet = mainMIDlet;        
    }

    protected void paint(Graphics g) {
        g.drawImage(levelImage, this.getWidth() / 2, this.getHeight() /2, Graphics.HCENTER | Graphics.VCENTER);
    }

    /**
     * The superclass hook runs first. Since hideNotify clears the field, each new showing loads
     * the image again, and any exception is only printed.
     */
    protected void showNotify() {
        super.showNotify();
        try {
        	if (levelImage == null) {
                levelImage = Image.createImage("/level1.jpg");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    protected void hideNotify() {
        super.hideNotify();
        levelImage = null;          
    }

    /**
     * The tap position is only logged; a tap anywhere starts the level.
     */
    protected void pointerPressed(int x, int y) {
        super.pointerPressed(x, y);
        System.out.println("  "+x+" "+y);
        midlet.playLevel();
    }
}
