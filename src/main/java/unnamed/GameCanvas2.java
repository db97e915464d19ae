/*
 * Runs a vertical scroller in which hurdles, coins and bonus pickups fall past a player who jumps
 * sideways on a tap. A game thread sleeps 20 ms per tick. Each tick it moves objects down,
 * repositions hurdles, tests hurdle hits, handles coin and pickup hits and requests a repaint,
 * while paint draws the scene and steps the jump. showNotify loads stored settings and score and
 * builds the sprites before starting the thread; hideNotify stops and joins it and drops the
 * sprites. A hurdle hit ends in game over, and 6000 points ends in level complete.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import mypack.ValentineJourney;

/**
 * Fields are shared without locking between the game thread in run() and the UI thread that calls
 * paint, showNotify, hideNotify and the pointer handlers.
 */
public class GameCanvas2 extends Canvas implements Runnable {
	ValentineJourney midlet;
	ScoreStore scores=new ScoreStore();
	/**
	 * Exactly one of hurdle1Active to hurdle4Active is true at a time and picks the active hurdle;
	 * running keeps the loop running.
	 */
	boolean running=true, hurdle1Active=true, hurdle2Active=false, hurdle3Active=false, hurdle4Active=false;
	Image background = null, spareImage1 = null, spareImage2 = null;
	Sprite power = null, player = null, spareSprite = null, hurdle1 = null, hurdle2 = null, hurdle3 = null, hurdle4 = null, coin1 = null, coin2 = null, coin3 = null, coin4 = null,
			incr1 = null, incr2 = null;
	/**
	 * scrollY is the background shift. giftTicks counts ticks once a gift has been shown and is
	 * not reset by later pickups.
	 */
	int scrollY = 0, score, giftTicks;
	RandomGenerator random;
	Image backImage = null;
	/**
	 * boosting is set by a tap while running and cleared by paint when the jump ends; while it is
	 * true the player is drawn shifted right by jumpOffset.
	 */
	boolean boosting, spareFlag1 = true, spareFlag2 = true, spareFlag3 = true, spareFlag4 = true,coinGroup1Enabled=true,coinGroup2Enabled=true,coinGroup3Enabled=true,coinGroup4Enabled=true;
	int backgroundX=0;
	int playerX = 13, hurdle1Y, hurdle2Y, hurdle3Y, hurdle4Y, coin1Y, coin2Y, coin3Y, coin4Y, incr1Y, incr2Y, spareCounter = 0, powerY, distance = 0;
	int jumpOffset = 60, jumpFrameCounter;
	Thread gameThread;
	Sprite giftBonus = null, explosion;
	boolean incrGroup1Enabled=true,incrGroup2Enabled=true;
	boolean giftShown=false;
	/**
	 * soundSetting, highScore and savedScore are parsed from the strings ScoreStore returns; a
	 * soundSetting of 0 turns sound off in the midlet.
	 */
	int highScore,soundSetting,powerStartY,savedScore;
	/**
	 * Only starting offsets are chosen here. Every sprite is built in showNotify, so run and paint
	 * need the canvas to have been shown first.
	 */
	public GameCanvas2(Display d, ValentineJourney midlet) {
		this.midlet = midlet;
		random = new RandomGenerator();
		// Negated random offsets start objects above the screen. A draw of 350 puts hurdle1 at
		// y=-350, 35 ticks of +10 before it reaches y=0.
		hurdle1Y = -1 * random.nextInRange(0, 1000);
		hurdle2Y = -1 * random.nextInRange(0, 800);
		hurdle3Y = -1 * random.nextInRange(0, 600);
		hurdle4Y = -1 * random.nextInRange(0, 500);
		incr1Y = -1 * random.nextInRange(0, 3000);
		incr2Y = -1 * random.nextInRange(0, 4000);
		coin1Y = -1 * random.nextInRange(0, 200);
		coin2Y = -1 * random.nextInRange(0, 200);
		coin3Y = -1 * random.nextInRange(0, 200);
		coin4Y = -1 * random.nextInRange(0, 200);
		// The power offset falls 12 pixels per tick, so a draw of 10000 takes 834 ticks to reach
		// y=0.
		powerStartY = -1 * random.nextInRange(0, 10000);
		powerY = powerStartY;
	}

	/**
	 * Objects move first and the update methods run after, so updateHurdles places the active
	 * hurdle before checkCollisions tests it in the same tick.
	 */
	public void run() {
		while (running) {
			// scrollY moves the background and wraps once past 400; distance grows by 100 on each wrap.
			scrollY += 10;
			if (hurdle1Active && !hurdle2Active && !hurdle3Active && !hurdle4Active) {
				hurdle1Y = hurdle1Y + 10;
			} if (hurdle2Active && !hurdle1Active && !hurdle3Active && !hurdle4Active) {
				hurdle2Y = hurdle2Y + 10;
			} if (hurdle3Active && !hurdle2Active && !hurdle1Active && !hurdle4Active) {
				// hurdle3 falls at 8 pixels per tick; the others fall at 10.
				hurdle3Y = hurdle3Y + 8;
			} if (hurdle4Active && !hurdle2Active && !hurdle3Active && !hurdle1Active) {
				hurdle4Y = hurdle4Y + 10;
			}
			if(coinGroup1Enabled && coinGroup2Enabled && coinGroup3Enabled && coinGroup4Enabled){
			coin1Y = coin1Y + 10;
			coin2Y = coin2Y + 10;
			coin3Y = coin3Y + 10;
			coin4Y = coin4Y + 10;
			}
			if(incrGroup1Enabled && incrGroup2Enabled){
			incr1Y = incr1Y + 12;
			incr2Y = incr2Y + 12;
			}
			powerY = powerY + 12;
			// From 0, scrollY reads 10..400 over 40 ticks and the 41st tick takes it to 410 and
			// back to 0, so distance gains 100 every 41 ticks.
			if (scrollY > 400) {
				scrollY = 0;
				distance = distance + 100;
			}
			updateHurdles();
			checkCollisions();
			updateCoins();
			updateIncrements();
			repaint();
			try {
				// Thread.sleep is static, so this pauses the thread running the loop, which is
				// gameThread itself.
				gameThread.sleep(20);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}
		}
	}
/**
 * Handles the two bonus pickups at x=180. A hit plays sound 4, shows the gift sprite that
 * checkCollisions later hides, and adds to the score.
 */
public void updateIncrements(){
	if (incrGroup1Enabled&&incrGroup2Enabled) {
		if (incr1Y > -30 && incr1Y < 420) {
			incr1.setPosition(180, incr1Y);
		}
		// Pixel-level test. MIDP sprites collide only while visible, so hiding incr1 below stops
		// repeat scoring until it respawns.
		if (player.collidesWith(incr1, true)) {
			midlet.stopSound(4);
			midlet.playSound(4);
			giftBonus.setVisible(true);
			giftShown=true;
			incr1.setVisible(false);
			// A pickup is worth 100 points; a coin is worth 10.
			score = score + 100;
		} else {
			if (incr1Y >= 420) {
				// Past the bottom the pickup respawns above the screen and is shown again.
				incr1Y = -1*random.nextInRange(0, 3000);
				incr1.setVisible(true);
			}
		}
		if (incr2Y > -30 && incr2Y < 420) {
			incr2.setPosition(180, incr2Y);
		}
		if (player.collidesWith(incr2, true)) {
			midlet.stopSound(4);
			midlet.playSound(4);
			giftBonus.setVisible(true);
			giftShown=true;
			incr2.setVisible(false);
			score = score + 100;
		} else {
			if (incr2Y >= 420) {
				incr2Y = -1*random.nextInRange(0, 3000);
				incr2.setVisible(true);
			}
		}
	}
}
	/**
	 * Treats the four coins like the pickups: each moves and animates while on screen, scores 10
	 * with sound 2 on a hit, and respawns after passing y=420.
	 */
	public void updateCoins() {
		if(coinGroup1Enabled && coinGroup2Enabled && coinGroup3Enabled && coinGroup4Enabled){
		if (coin1Y > -30 && coin1Y < 420) {
			coin1.setPosition(180, coin1Y);
			coin1.nextFrame();
		}
		// Same rule as for pickups: once hit, the coin is hidden and cannot score again until
		// it respawns past y=420.
		if (player.collidesWith(coin1, true)) {
			midlet.stopSound(2);
			midlet.playSound(2);
			coin1.setVisible(false);
			score = score + 10;
		} else {
			if (coin1Y >= 420) {
				// A respawn offset of at most 200 brings the coin back on screen within 20 ticks
				// at 10 pixels each.
				coin1Y = -1*random.nextInRange(0, 200);
				coin1.setVisible(true);
			}
		}
		if (coin2Y > -30 && coin2Y < 420) {
			coin2.setPosition(180, coin2Y);
			coin2.nextFrame();
		}
		if (player.collidesWith(coin2, true)) {
			midlet.stopSound(2);
			midlet.playSound(2);
			coin2.setVisible(false);
			score = score + 10;
		} else {
			if (coin2Y >= 420) {
				coin2Y = -1*random.nextInRange(0, 200);

				coin2.setVisible(true);
			}
		}
		if (coin3Y > -30 && coin3Y < 420) {
			coin3.setPosition(180, coin3Y);
			coin3.nextFrame();
		}
		if (player.collidesWith(coin3, true)) {
			midlet.stopSound(2);
			midlet.playSound(2);
			coin3.setVisible(false);
			score = score + 10;
		} else {
			if (coin3Y >= 420) {

				coin3Y =-1* random.nextInRange(0, 200);
				coin3.setVisible(true);
			}
		}
		if (coin4Y > -30 && coin4Y < 420) {
			coin4.setPosition(180, coin4Y);
			coin4.nextFrame();
		}
		if (player.collidesWith(coin4, true)) {
			midlet.stopSound(2);
			midlet.playSound(2);
			coin4.setVisible(false);
			score = score + 10;
		} else {
			if (coin4Y >= 420) {

				coin4Y = -1*random.nextInRange(0, 200);
				coin4.setVisible(true);
			}
		}
	}
	}

	/**
	 * Hurdles cycle hurdle1→hurdle2→hurdle3→hurdle4→hurdle1. A hurdle is hidden from y=400 and
	 * hands over at 410, restarting at a new negative offset.
	 */
	public void updateHurdles() {
		if (hurdle1Active && !hurdle2Active && !hurdle3Active && !hurdle4Active) {
			// Because hiding happens before the handover test, a hurdle between 400 and 409 is
			// already invisible, so it cannot collide while it finishes leaving.
			if (hurdle1Y > -30 && hurdle1Y < 400) {
				hurdle1.setPosition(13, hurdle1Y);
				hurdle1.setVisible(true);
			} else {
				hurdle1.setVisible(false);
			}
			// The blocks are plain ifs in order, so after hurdle1 hands over, hurdle2's block runs
			// in this same call; a handover from hurdle4 to hurdle1 is only seen on the next call.
			if (hurdle1Y >= 410) {
				hurdle1Active = false;
				hurdle3Active=false;
				hurdle4Active=false;
				hurdle2Active = true;
				// Each hurdle restarts within its own range: 500 here, 600 for hurdle2, 800 for
				// hurdle3 and 1000 for hurdle4. The new offset counts down only once that hurdle
				// is active again.
				hurdle1Y = -1 * random.nextInRange(0, 500);
				System.out.println("sss" + hurdle1Y);
			}
		}

		if (hurdle2Active && !hurdle1Active && !hurdle3Active && !hurdle4Active) {
			if (hurdle2Y > -30 && hurdle2Y < 400) {
				hurdle2.setPosition(13, hurdle2Y);
				hurdle2.setVisible(true);
			} else {
				hurdle2.setVisible(false);
			}
			if (hurdle2Y >= 410) {
				hurdle2Active = false;

				hurdle1Active = false;

				hurdle4Active = false;
				hurdle3Active = true;
				hurdle2Y = -1 * random.nextInRange(0, 600);
				System.out.println("sss" + hurdle2Y);
			}
		}
		if (hurdle3Active && !hurdle1Active && !hurdle2Active && !hurdle4Active) {
			if (hurdle3Y > -30 && hurdle3Y < 400) {
				hurdle3.setVisible(true);
				hurdle3.setPosition(13, hurdle3Y);
			} else {
				hurdle3.setVisible(false);
			}
			// Falling 8 pixels per tick, hurdle3 reset to -800 needs 152 active ticks to reach
			// 410.
			if (hurdle3Y >= 410) {

				hurdle3Active = false;
				hurdle2Active = false;
				hurdle1Active = false;
				hurdle4Active = true;
				hurdle3Y = -1 * random.nextInRange(0, 800);
				System.out.println("sss" + hurdle3Y);
			}
		}
		if (hurdle4Active && !hurdle1Active && !hurdle2Active && !hurdle3Active) {
			if (hurdle4Y > -30 && hurdle4Y < 400) {
				hurdle4.setVisible(true);
				hurdle4.setPosition(13, hurdle4Y);
			} else {
				hurdle4.setVisible(false);
			}
			if (hurdle4Y >= 410) {
				hurdle4Active = false;

				hurdle2Active = false;

				hurdle3Active = false;
				hurdle1Active = true;
				hurdle4Y = -1 * random.nextInRange(0, 1000);
				System.out.println("sss" + hurdle4Y);
			}
		}
		repaint();
	}

	/**
	 * Drawing order sets the layering: background, coins, pickups, power, player, active hurdle,
	 * explosion, gift, back button, then score, each covering what came before.
	 */
	public void paint(Graphics g) {
		// Two copies 400 pixels apart cover the strip while scrollY runs 0..400.
		g.drawImage(background, backgroundX, scrollY, 0);
		g.drawImage(background, backgroundX, -400 + scrollY, 0);
        if(coinGroup1Enabled && coinGroup2Enabled && coinGroup3Enabled && coinGroup4Enabled){
		coin1.paint(g);
		coin2.paint(g);
		coin3.paint(g);
		coin4.paint(g);
        }
        if(incrGroup1Enabled&&incrGroup2Enabled){
		incr1.paint(g);
		incr2.paint(g);
        }
		power.paint(g);
		// The jump advances per paint call. jumpOffset steps 60→140 by 10 every 5 paints and ends
		// after 8 steps (jumpFrameCounter=40).
		if(!boosting){
		// At rest the 110-pixel player frame spans x 13..122 and misses the coins at x=180. At
		// jump offset 60 it spans 73..182, so coins and pickups can only be hit while boosting.
		player.setPosition(playerX, 240);
		player.paint(g);
		}
		if (boosting) {
			
            player.setPosition(playerX+jumpOffset, 240);
			player.paint(g);
			jumpFrameCounter++;
			if (jumpFrameCounter % 5 == 0) {
				jumpOffset = jumpOffset + 10;
				player.prevFrame();
			}
			if (jumpOffset > 130) {
				player.prevFrame();
				System.out.println("kkkkkkkk");
				jumpFrameCounter = 0;
				jumpOffset = 60;
				boosting = false;
				player.setFrame(0);
			}
		}
		if (hurdle1Active) {
			hurdle1.paint(g);
		}
		if (hurdle2Active) {
			hurdle2.paint(g);
		}
		if (hurdle3Active) {
			hurdle3.paint(g);
		}
		if (hurdle4Active) {
			hurdle4.paint(g);
		}

		explosion.paint(g);
		giftBonus.paint(g);
		// Drawn at (200,250), inside the box pointerPressed treats as the back button.
		g.drawImage(backImage, 200, 250, 0);

		// A new mutable image starts all white, so the score shows as black text on a white 100x20
		// strip.
		Image img = Image.createImage(100, 20);

		Graphics g1 = img.getGraphics();
		g1.setColor(0, 0, 0);

		g1.drawString(" Score: " + score, 0, 0, Graphics.TOP | Graphics.LEFT);
		// TRANS_ROT90 turns the 100x20 region into a 20x100 one with its top-left at (220,0), so
		// the score reads vertically over x 220..240 and y 0..100.
		g.drawRegion(img, 0, 0, 100, 20, Sprite.TRANS_ROT90, 220, 0, 0);
	}
	
	protected void showNotify(){
		try {
			scores=new ScoreStore();
			// One catch covers all three parses. If any stored string fails, the sound setting is
			// reset to 1, the later values stay unread, and score keeps its current value.
			try {
				soundSetting = Integer.parseInt(scores.getSoundSetting());
				highScore = Integer.parseInt(scores.getHighScore());
				savedScore = Integer.parseInt(scores.getSavedScore());
				score=savedScore;
			} catch (Exception e) {
				scores.setSoundSetting(1);
				soundSetting = Integer.parseInt(scores.getSoundSetting());
			}
				
			if (soundSetting == 0) {
				midlet.soundEnabled = false;
			} else {
				midlet.soundEnabled = true;
			}
			// Background, hurdles, player and back image are built only when null, that is, on
			// first show and after hideNotify. The coins, pickups, power, explosion and gift below
			// are rebuilt on every show, which resets their frames and visibility.
			if (background == null) {
				background = Image.createImage("/bg.jpg");
			}
			if (hurdle1 == null) {
				hurdle1 = new Sprite(Image.createImage("/hurdle1.png"));
				hurdle1.setPosition(13, hurdle1Y);
			}
			if (hurdle2 == null) {
				hurdle2 = new Sprite(Image.createImage("/hurdle2.png"));
				hurdle2.setPosition(13, hurdle2Y);
			}
			if (hurdle3 == null) {
				hurdle3 = new Sprite(Image.createImage("/hurdle3.png"));
				hurdle3.setPosition(13, hurdle3Y);
			}
			if (hurdle4 == null) {
				hurdle4 = new Sprite(Image.createImage("/hurdle4.png"));
				hurdle4.setPosition(13, hurdle4Y);
			}
			if (player == null) {
				player = new Sprite(Image.createImage("/user2.png"), 110, 96);
				player.setPosition(playerX, 240);
				player.setFrame(7);
				player.setVisible(true);
			}
			coin1 = new Sprite(Image.createImage("/coin.png"), 18, 16);
			coin1.setFrame(0);
			coin1.setVisible(true);
			coin2 = new Sprite(Image.createImage("/coin.png"), 18, 16);
			coin2.setPosition(180, coin2Y);
			coin2.setVisible(true);
			coin3 = new Sprite(Image.createImage("/coin.png"), 18, 16);
			coin3.setPosition(180, coin3Y);
			coin3.setVisible(true);
			coin4 = new Sprite(Image.createImage("/coin.png"), 18, 16);
			coin4.setPosition(180, coin4Y);
			coin4.setVisible(true);
			incr1 = new Sprite(Image.createImage("/incr.png"));
			incr1.setPosition(180, incr1Y);
			incr1.setVisible(true);
			incr2 = new Sprite(Image.createImage("/incr.png"));
			incr2.setPosition(180, incr2Y);
			incr2.setVisible(true);
			power = new Sprite(Image.createImage("/power.png"));
			power.setPosition(40, powerY);
			power.setVisible(true);
			explosion = new Sprite(Image.createImage("/Explosion.png"), 170, 96);
			explosion.setPosition(3, 280);
			explosion.setFrame(7);
			explosion.setVisible(false);
			giftBonus=new Sprite(Image.createImage("/gift_bonus.png"));
			giftBonus.setPosition(150, 180);
			giftBonus.setVisible(false);
			if (backImage == null) {

				backImage = Image.createImage("/back.png");

			}

			// running is true on first show; after hideNotify clears it, only a tap restarts the
			// loop.
			if (running) {
				startThread();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		midlet.stopSound(1);
		midlet.playSound(1);
	}
	public void showExplosion(Sprite hurdle){
		explosion.setFrame(0);	
		explosion.setVisible(true);
	}
	
	
	/**
	 * Called once per tick from run. It hides the gift, ends the level at 6000 points, and turns a
	 * hit on the active hurdle into game over.
	 */
	public void checkCollisions() {
		if(giftShown){
			giftTicks++;
			// The gift hides at the next multiple of 13 of the running count: shown at tick 20, it
			// is hidden at tick 26.
			if(giftTicks%13==0){
				giftBonus.setVisible(false);
			}
		}
		// Score is saved before stopping. Clearing running ends the loop only after the rest of
		// this tick.
		if(score>=6000){
			scores.setSavedScore(score);
			stopGame();
			midlet.leaveGameScreen();
			midlet.showLevelComplete();
		}	
		// These branches leave running set, so the loop keeps ticking until hideNotify or stopGame
		// clears it.
		if (player.collidesWith(hurdle1, true) && hurdle1Active) {

			System.out.println("aaaa" + hurdle1.getX() + "," + hurdle1.getY());
			player.setVisible(false);
			showExplosion(hurdle1);
			stopAllSounds();
			midlet.playSound(3);
			// The score is stored before the high-score check, so showNotify later restores the
			// score held at the hit.
			scores.setSavedScore(score);
        	// Only this branch re-reads the stored high score; the others compare with highScore as
        	// last loaded.
        	highScore = Integer.parseInt(scores.getHighScore());
			if (score > highScore) {
                  scores.setHighScore(score);
			}
		
			try {
				// Called from run, so this holds the game thread for one second between the
				// explosion and showGameOver.
				gameThread.sleep(1000);
			} catch (Exception ex) {
				System.out.println("vvvv" + ex);
			}
			midlet.showGameOver();   
	}
		if (player.collidesWith(hurdle2, true) && hurdle2Active) {

			System.out.println("bbbbbb" + hurdle2.getX() + "," + hurdle2.getY());
			player.setVisible(false);
			showExplosion(hurdle2);
			stopAllSounds();
			midlet.playSound(3);
			scores.setSavedScore(score);
			if (score > highScore) {

               scores.setHighScore(score);			}
			try {
				gameThread.sleep(1000);
			} catch (Exception ex) {
				System.out.println("vvvv" + ex);
			}
			midlet.showGameOver();
		}
		if (player.collidesWith(hurdle3, true) && hurdle3Active) {

			System.out.println("cccccc" + hurdle3.getX() + "," + hurdle3.getY());
			player.setVisible(false);
			showExplosion(hurdle3);
			stopAllSounds();
			midlet.playSound(3);
			scores.setSavedScore(score);
			if (score > highScore) {

               scores.setHighScore(score);			}
			try {
				gameThread.sleep(1000);
			} catch (Exception ex) {
				System.out.println("vvvv" + ex);
			}
			midlet.showGameOver();
		}
		if (player.collidesWith(hurdle4, true) && hurdle4Active) {

			System.out.println("ddddddd" + hurdle4.getX() + "," + hurdle4.getY());
			player.setVisible(false);
			showExplosion(hurdle4);
			stopAllSounds();
			 
			midlet.playSound(3);
			scores.setSavedScore(score);
			if (score > highScore) {

               scores.setHighScore(score);			}
			try {
				gameThread.sleep(1000);
			} catch (Exception ex) {
				System.out.println("vvvv" + ex);
			}
			midlet.showGameOver();
		}
		
	}

	/**
	 * running is set before the thread starts so the new loop does not exit at once. Each call
	 * creates a new thread.
	 */
	public void startThread() {
		running = true;
		gameThread = new Thread(this);
		gameThread.start();
	}

	/**
	 * Unlike stopAllSounds, this also clears running, so the loop exits after its current tick.
	 */
	public void stopGame() {
		running = false;

		midlet.stopSound(1);
		midlet.stopSound(2);
		midlet.stopSound(3);
		midlet.stopSound(4);
		midlet.stopSound(5);
		midlet.stopSound(6);
	}

	/**
	 * A tap while running starts a jump, even one on the back button. A tap while stopped restarts
	 * the loop without a jump, because boosting is tested before running is set.
	 */
	protected void pointerPressed(int x, int y) {
		System.out.println(x + "  screen coordinate level fifth " + y);
		
		if (running) {
			this.boosting = true;

		}
		
		// back button
		if(x>=200 && x<=240 && y>=250 && y<=400 ){
			stopGame();
			midlet.leaveGameScreen();
			midlet.showMainMenu();
			return;
		}
		if (!running) {
			running = true;

			startThread();
		}

	}
	public void stopAllSounds(){
	midlet.stopSound(1);
	midlet.stopSound(2);
	midlet.stopSound(3);
	midlet.stopSound(4);
	midlet.stopSound(5);
	midlet.stopSound(6);
	}
	protected void pointerReleased(int x, int y) {

	}

	/**
	 * Clearing running ends the loop after its current tick; nulled sprites are rebuilt by
	 * showNotify.
	 */
	protected void hideNotify() {
		if (running) {
			running = false;

		}
		// The loop ends its tick before the sprites it uses are released.
		try {
			if (gameThread != null) {
				gameThread.join();
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		background=null;
		player=null;
		power=null;
		spareSprite=null;
		hurdle1=null;
		hurdle2=null;
		hurdle3=null;
		hurdle4=null;
		gameThread=null;
		spareImage1=null;
		spareImage2=null;
		coin1=null;
		coin2=null;
		coin3=null;
		coin4=null;
		explosion=null;
		incr1=null;
		incr2=null;
		backImage=null;
		scores=null;
		giftBonus=null;

	}
}
