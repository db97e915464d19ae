/*
 * Sound on/off screen. A tap in the upper or lower button area highlights that choice, stores 1 or
 * 0 through ScoreStore and schedules a SoundToggleTask on the Timer. The task calls soundOn or
 * soundOff, which cancel the Timer, update the midlet's sound setting and return to the main menu.
 * Images and highlight sprites are loaded in showNotify and dropped in hideNotify.
 */
package unnamed;

import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import mypack.ValentineJourney;

public class SoundOptionsCanvas extends Canvas {
    ValentineJourney midlet;
    ScoreStore scoreStore;
    Image bg;
    boolean onPressed;
    boolean offPressed;
    Timer timer = new Timer();
    Sprite[] optionSprites = new Sprite[2];

    public SoundOptionsCanvas(Display display, ValentineJourney midlet) {
        this.midlet = midlet;

    }

    protected void hideNotify() {
    	 bg=null;
         optionSprites[0]=null;
         optionSprites[1]=null;
    }

    protected void showNotify() {
        super.showNotify();
        try {
            scoreStore = new ScoreStore();
            if (bg == null) {
                bg = Image.createImage("/sound-on-off.jpg");

            }
            if (optionSprites[0] == null) {
                optionSprites[0] = new Sprite(Image.createImage("/on2.png"));
                optionSprites[0].setPosition(35,153);
                optionSprites[0].setVisible(false);
               
            }
            if (optionSprites[1] == null) {
                optionSprites[1] = new Sprite(Image.createImage("/off2.png"));
               
                
                optionSprites[1].setPosition(34,225);
                optionSprites[1].setVisible(false);
               
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The on area spans x 51 to 184 and y 175 to 215, and the off area x 52 to 186 and y 250 to
     * 300. The task runs 2 ms after scheduling and reads onPressed or offPressed, which are
     * set just before the schedule call.
     */
    protected void pointerPressed(int x, int y) {
        System.out.println(""+x+","+y);
        if (x >= 51 && x <= 184 && (y >= 175
                && y <= 215)) {

            optionSprites[0].setVisible(true);
            onPressed = true;
            timer.schedule(new SoundToggleTask(this), 2L);
            scoreStore.setSoundSetting(1);
        }

        try {
            if (x >= 52 && x <= 186 && (y >= 250
                    && y <= 300)) {

                optionSprites[1].setVisible(true);
                offPressed = true;
                timer.schedule(new SoundToggleTask(this), 2L);
                scoreStore.setSoundSetting(0);
                

            }
        } catch (Exception e) {

        }

    }
    /**
     * Cancelling the Timer ends its thread, since this runs from the task the Timer fired.
     */
    void soundOn() {
    	        timer.cancel();
    	        midlet.setSoundEnabled(true);
    	        this.repaint();
                midlet.showMainMenu();
    	     
    	    }

    void soundOff() {
    	timer.cancel();
    	       midlet.setSoundEnabled(false);
    	       this.repaint();
    	       midlet.showMainMenu();
    	       
    	    }

    protected void paint(Graphics g) {
        g.drawImage(bg, this.getWidth() / 2, this.getHeight() / 2, Graphics.HCENTER
                | Graphics.VCENTER);

        optionSprites[0].paint(g);
        optionSprites[1].paint(g);
      
         // Requesting a repaint from inside paint keeps the screen redrawing continuously while
         // shown.
         repaint();
         
    }

}
