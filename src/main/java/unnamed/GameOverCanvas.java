/*
 * Shows a centered game-over image. The image is loaded on show and released on hide, so each
 * showing reloads it, and sound 4 is stopped before sound 5 is restarted. Any tap on the screen
 * goes back to the main menu.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import mypack.ValentineJourney;

public class GameOverCanvas extends Canvas {
    private Image gameOverImage;
    private ValentineJourney midlet;
    public GameOverCanvas(Display d, ValentineJourney midlet){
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

    	midlet.showMainMenu();
    }

}
