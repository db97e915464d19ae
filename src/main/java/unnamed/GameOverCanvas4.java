/*
 * Game-over screen that centres its picture, loads it when shown and frees it when hidden. On each
 * show it stops sounds 4 and 5 and plays sound 5. A tap stops sound 5 and calls showMainMenu.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import mypack.ValentineJourney;

public class GameOverCanvas4 extends Canvas{
	
	
	private Image gameoverimg;
	
	private   ValentineJourney midlet;
	public GameOverCanvas4(Display disp, ValentineJourney smMidlet) {
		
		this.midlet=smMidlet;
		
	
	}
protected void paint(Graphics g) {
		
		g.drawImage(gameoverimg, this.getWidth() / 2, this.getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);

	}
protected void showNotify() {
	
	try {
		System.out.println("hiii  game overrrrrrrrrrrrrrrrrr");
		if(gameoverimg==null){
			this.gameoverimg = Image.createImage("/game-Over.jpg");
			
		}
		
		
	} catch (IOException e) {
		System.out.println("jjjjjjjj");
		e.printStackTrace();
	}
	midlet.stopSound(4);
	midlet.stopSound(5);
	midlet.playSound(5);
	
	
}
protected void hideNotify() {
	
	gameoverimg=null;
	
}
public void pointerPressed(int x, int y) {
	
	// Stopping the sound sits in its own try, so a failure there still reaches showMainMenu.
	try{
		midlet.stopSound(5);
		
	}catch (Exception e) {
		System.out.println("kkkkkk");
	}
	midlet.showMainMenu();
	}
}
