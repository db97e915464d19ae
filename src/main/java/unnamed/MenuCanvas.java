/*
 * Runs the main menu: a background with five highlight sprites, each hidden until its option is
 * tapped. A tap inside an option's box shows its highlight, sets the matching pressed flag and
 * schedules a MenuSelectTask 2 ms later on the shared Timer. The task reaches the private actions
 * through the static call methods, and each action cancels the timer before calling into the
 * midlet. Images are loaded on show and released on hide.
 */
package unnamed;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import mypack.ValentineJourney;

public class MenuCanvas extends Canvas {
	Image menuBackground;

	ValentineJourney midlet;
	Timer timer = new Timer();
	/**
	 * Index 0 is exit, 1 sound, 2 play, 3 help and 4 about; paint draws them in index order, so a
	 * later index covers an earlier one.
	 */
	Sprite menuSprites[] = new Sprite[5];

	boolean exitPressed, soundPressed, helpPressed, playPressed, aboutPressed;
public MenuCanvas(Display d, ValentineJourney midlet){
	this.midlet=midlet;
}
	protected void paint(Graphics g) {
		g.drawImage(menuBackground, this.getWidth() / 2, this.getHeight() / 2,
				Graphics.HCENTER | Graphics.VCENTER);
		menuSprites[0].paint(g);
		menuSprites[1].paint(g);
		menuSprites[2].paint(g);
		menuSprites[3].paint(g);
		menuSprites[4].paint(g);
		g.setColor(255,255,255);
		// Requesting a repaint from paint keeps the menu redrawing, so a highlight made visible by
		// a tap shows up without a separate repaint call.
		repaint();
		

	}

	protected void showNotify() {
		super.showNotify();
		try {
			if (menuBackground == null) {
				menuBackground = Image.createImage("/menu.jpg");
			}

			if (menuSprites[0] == null) {
				menuSprites[0] = new Sprite(Image.createImage("/exit.png"));
				menuSprites[0].setPosition(184, 280);
				menuSprites[0].setVisible(false);
			}
			if (menuSprites[1] == null) {
				menuSprites[1] = new Sprite(Image.createImage("/sound.png"));
				menuSprites[1].setPosition(33, 105);
				menuSprites[1].setVisible(false);
			}
			if (menuSprites[2] == null) {
				menuSprites[2] = new Sprite(Image.createImage("/play.png"));
				menuSprites[2].setPosition(34, 44);
				menuSprites[2].setVisible(false);
			}

			if (menuSprites[3] == null) {
				menuSprites[3] = new Sprite(Image.createImage("/help.png"));
				menuSprites[3].setPosition(56, 177);
				menuSprites[3].setVisible(false);
			}
			if (menuSprites[4] == null) {
				menuSprites[4] = new Sprite(Image.createImage("/about.png"));
				menuSprites[4].setPosition(35, 213);
				menuSprites[4].setVisible(false);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected void hideNotify() {
		super.hideNotify();
		// Everything released here is recreated by the null checks in showNotify.
		menuBackground = null;
		menuSprites[0] = null;
		menuSprites[1] = null;
		menuSprites[2] = null;
		menuSprites[3] = null;
		menuSprites[4] = null;

	}

	protected void pointerPressed(int x, int y) {
		super.pointerPressed(x, y);
		System.out.println("  " + x + " " + y);

		// play
		if (x >= 55 && x <= 183 && y >= 60 && y <= 103) {
			System.out.println(x + "," + y);
			menuSprites[2].setVisible(true);
			// The flag is set before scheduling, so the task that gets this canvas finds it.
			playPressed=true;
			timer.schedule(new MenuSelectTask(this), 2);
		}
        //sound
		if (x >= 53 && x <= 183 && y >= 130 && y <= 185) {
			System.out.println(x + "," + y);
			menuSprites[1].setVisible(true);
			soundPressed=true;
			timer.schedule(new MenuSelectTask(this), 2);
			}
		//help
		else if (x >= 53 && x <= 182 && y >= 185 && y <= 225) {
			System.out.println(x + "," + y);
			menuSprites[3].setVisible(true);
			helpPressed=true;
			timer.schedule(new MenuSelectTask(this), 2);
		}
		//about
		if (x >= 54 && x <= 171 && y >= 250 && y <= 285) {
			System.out.println(x + "," + y);
			menuSprites[4].setVisible(true);
			aboutPressed=true;
			timer.schedule(new MenuSelectTask(this), 2);
		}
		//exit
		else if (x >= 150 && x <= 240 && y >= 270 && y <= 330) {
			System.out.println(x + "," + "ee  " + y);
			menuSprites[0].setVisible(true);
			exitPressed=true;
			timer.schedule(new MenuSelectTask(this), 2);
		}
	}
	
	/**
	 * Cancels the timer, then asks the midlet to destroy itself unconditionally; any exception is
	 * printed rather than passed on.
	 */
	private void exitGame() {
		
		timer.cancel();
		try {
			midlet.destroyApp(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	private void showSoundOptions() {
		timer.cancel();
		midlet.showSoundOptions();
	}

	private void startGame() {
		timer.cancel();
		midlet.startGame();
	}

	private void showHelp() {
		timer.cancel();
		midlet.showHelp();

	}

	private void showAbout() {
		timer.cancel();
		midlet.showAbout();
	}

	// Entry points used by MenuSelectTask to reach the private actions
	static void callExitGame(MenuCanvas menu) {
		menu.exitGame();
	}

	static void callShowAbout(MenuCanvas menu) {
		menu.showAbout();
	}

	static void callShowSoundOptions(MenuCanvas menu) {
		menu.showSoundOptions();
	}

	static void callShowHelp(MenuCanvas menu) {
		menu.showHelp();
	}

	static void callStartGame(MenuCanvas menu) {
		menu.startGame();
	}
}
