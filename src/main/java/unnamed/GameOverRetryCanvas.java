/*
 * Shows the same centered game-over image and sound handling as the plain game-over screen,
 * loading the image on each show and releasing it on hide. A tap stops sound 5 and replays the
 * level through playLevel. An exception from stopping the sound is only printed, so playLevel
 * still runs.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import mypack.ValentineJourney;

public class GameOverRetryCanvas extends Canvas {
    private Image gameOverImage;
    private ValentineJourney midlet;
    public GameOverRetryCanvas(Display d, ValentineJourney midlet){
    	this.midlet=midlet;
    }
    protected void paint(Graphics g){
        g.drawImage(gameOverImage, this.getWidth()/2, this.getHeight()/2, Graphics.HCENTER | Graphics.VCENTER);
    }
    protected void showNotify(){
     	try {
 			System.out.println("hiii  game overrrrrrrrrrrrrrrrrr");
 			if(gameOverImage==null){
 				gameOverImage=Image.createImage("/game-Over.jpg");
 			}
 		} catch (IOException e) {
 			System.out.println("jjjjjjjj");
 			e.printStackTrace();
 		}    	
     	midlet.stopSound(4);
     	midlet.stopSound(5);
     	midlet.playSound(5);
    }
    protected void hideNotify(){ 
      	gameOverImage=null;
    }
    public void pointerPressed(int x, int y){	
    	try{
    		midlet.stopSound(5);
    	}catch(Exception e){
    		System.out.println("kkkkkk");
    	}
    	midlet.playLevel();
    	
    }
}
