/*
 * Level 6 intro screen. One image is centred on the canvas, loaded in showNotify and released in
 * hideNotify, and any tap calls the midlet's playLevel.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import mypack.ValentineJourney;

public class Level6Canvas extends Canvas {

    Image levelImage;
    
    ValentineJourney midlet;
    
    public Level6Canvas(Display display, ValentineJourney mainMIDlet) {
        super();
        this.midlet = mainMIDlet;        
    }

    protected void paint(Graphics g) {
        g.drawImage(levelImage, this.getWidth() / 2, this.getHeight() /2, Graphics.HCENTER | Graphics.VCENTER);
    }

    /**
     * Loading depends on the field being null, which hideNotify restores. A failure is printed and
     * nothing else happens.
     */
    protected void showNotify() {
        super.showNotify();
        try {
        	if (levelImage == null) {
                levelImage = Image.createImage("/level6.jpg");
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
     * Coordinates are printed and then ignored; every tap starts level 6.
     */
    protected void pointerPressed(int x, int y) {
        super.pointerPressed(x, y);
        System.out.println("  "+x+" "+y);
        midlet.playLevel();
    }
}
