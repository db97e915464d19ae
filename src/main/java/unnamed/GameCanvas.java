/*
 * Runs a vertically scrolling touch game on a canvas. A loop thread, started from showNotify,
 * moves the background, four hurdles, four coins, two pickups and a flying sprite down by fixed
 * steps about every 20 ms. The update methods then place those sprites, test them against the
 * player sprite, and award points or end the game. pointerPressed starts a jump, starts charging
 * after the player is knocked aside, or leaves through the back button. paint draws everything and
 * also advances the jump and charge animations, so the player moves once per repaint rather than
 * once per tick. hideNotify stops and joins the loop before it releases the images.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import mypack.ValentineJourney;

public class GameCanvas extends Canvas implements Runnable   {
	
	// Java ME Midlet
	ValentineJourney midlet;
	//  Background Image
	Image background = null;
	// Back button
	Image backButtonImage = null;
	/**
	 * Recreated on every showNotify and kept 4 px left of flySprite. Touching it during a jump
	 * ends the jump.
	 */
	Sprite stripSprite;
	Image unusedImage1 = null;
	Image unusedImage2 = null;
	// Sprites
	Sprite bonusGiftSprite = null;
	Sprite turboGiftSprite = null;
	Sprite explosionSprite;
	// Environment
	Sprite flySprite = null;
	Sprite powerSprite = null;
	
	// Player 
	Sprite playerSprite = null;
	Sprite unusedSprite = null;
	// Hurdles
	Sprite hurdleSprite1 = null;
	Sprite hurdleSprite2 = null;
	Sprite hurdleSprite3 = null;
	Sprite hurdleSprite4 = null;
	// Coins
	Sprite coinSprite1 = null;
	Sprite coinSprite2 = null;
	Sprite coinSprite3 = null;
	Sprite coinSprite4 = null;
	// Increments
	Sprite incrementSprite1 = null;
	Sprite incrementSprite2 = null;
	
	// Player state
	boolean jumping;
	boolean bonusCollected = false;
	boolean stripeHit = false;
	boolean charging = false;
	boolean turboActive = false;
	boolean resetPending = false;
	
	
	
	boolean running = true;
	/**
	 * Exactly one hurdle flag is true at any time, starting with hurdle 1. The turn passes
	 * 1→2→3→4→1, so only one hurdle moves, collides and is painted.
	 */
	boolean hurdle1Active = true;	
	boolean hurdle2Active = false;
	boolean hurdle3Active = false;
	boolean hurdle4Active = false;	
	
	/**
	 * All four must be true for any coin to move, be updated or be painted.
	 */
	boolean coinsEnabled1 = true;
	boolean coinsEnabled2 = true;
	boolean coinsEnabled3 = true;
	boolean coinsEnabled4 = true;
	
	boolean pendingFlag1 = true;
	boolean pendingFlag2 = true;
	boolean spareFlagR = true; // Unused
	boolean pendingFlag4 = true;
	
	/**
	 * Both must be true for the pickups to move, be updated or be painted.
	 */
	boolean incrementsEnabled1 = true;
	boolean incrementsEnabled2 = true;
	/**
	 * Parsed from the store in showNotify. A value of 0 tells the midlet that no level is saved.
	 */
	int savedLevel;
	RandomGenerator randomizer;
	/**
	 * Replaced on every showNotify, because hideNotify sets it to null.
	 */
	ScoreStore scores = new ScoreStore();
	int  bestScore;
	int savedScore;
	
	// Thread Vars
	Thread gameThread;
	// Scrolling Vars
	int playerStartX = 13;
	int backgroundX = 0;
	/**
	 * Kept in 0..400. The background is drawn at scrollY and at scrollY-400, so two copies tile
	 * the 400 px strip while it scrolls.
	 */
	int scrollY = 0;
	/**
	 * Each hurdle starts at a random negative y above the screen, so it enters only after a random
	 * number of ticks.
	 */
	int hurdleY1;
	int hurdleY2;
	int hurdleY3;
	int hurdleY4;
	
	int coinY1;
	int coinY2;
	int coinY3;
	int coinY4;
	
	int incrementY1;
	int incrementY2;
	
	/**
	 * Holds each random start offset while the constructor assigns it.
	 */
	int spawnOffset;
	int incrementSpawnOffset;
	int coinSpawnOffset;
	int flySpawnOffset;
	
	// Scores
	int score = 0;
	int flyY;
	int powerY;
	
	/**
	 * Grows by 100 each time the background wraps.
	 */
	int scrollCount = 0;
	/**
	 * Set by the charge branch of paint while chargeLevel is below 100. While it is set, the flyer
	 * and stripe hits are ignored. It is cleared when the player is back at x 13.
	 */
	boolean inhibited;
	/**
	 * Set when a jump hits the stripe, so the flyer test in the same tick is skipped.
	 */
	boolean stripeCollided = false;
	
	/**
	 * Horizontal offset of the jumping player. It starts at 80 and gains 10 on every 5th jump
	 * paint; once it passes 160 the jump ends.
	 */
	int stripeOffsetX = 80;
	/**
	 * Starts at 20 and gains 10 on every 5th charge paint. Eight steps reach 100, which ends the
	 * charge.
	 */
	int chargeLevel = 20;
	
	/**
	 * Counts paints in the charging branch of paint and is never reset.
	 */
	int jumpTicks;
	/**
	 * Counts paints in the jumping branch of paint and is reset to 0 when that branch ends a jump.
	 */
	int chargeTicks;
	
	/**
	 * Set when a jump touches the flying sprite. Together with charging, it selects the charge
	 * branch in paint.
	 */
	boolean hitByFlyer;
	
	
	/**
	 * Counts ticks while a bonus is collected. The gift icon hides whenever the count reaches a
	 * multiple of 13.
	 */
	int bonusTimer;
	int turboTimer;
	
	int unusedCounter = 0;
	
	
	
	/**
	 * Gives every moving object a random negative start y so they enter at staggered times. For
	 * example, a draw of 350 puts hurdle 1 at -350, 35 ticks of 10 px before it reaches y 0.
	 * Sprites are built later, in showNotify, which must run before run.
	 */
	public GameCanvas(Display disp, ValentineJourney m) {
		midlet = m;
		
		
		randomizer = new RandomGenerator();
		
		spawnOffset = - 1 * randomizer.nextInRange( 0 , 1000) ; 
		hurdleY1 = spawnOffset;
		spawnOffset = - 1 * randomizer.nextInRange( 0 , 800) ;
		hurdleY2 = spawnOffset;
		spawnOffset = - 1 * randomizer.nextInRange( 0 , 600) ;
		hurdleY3 = spawnOffset;
		spawnOffset = - 1 * randomizer.nextInRange( 0 , 500) ;
		hurdleY4 = spawnOffset;
		
		incrementSpawnOffset =  -1 * randomizer.nextInRange(0, 3000);
		incrementY1 = incrementSpawnOffset;
		incrementSpawnOffset = -1 * randomizer.nextInRange(0, 4000);
		incrementY2 = incrementSpawnOffset;
		
		coinSpawnOffset = -1 * randomizer.nextInRange(0, 200);
		coinY1 = coinSpawnOffset;
		coinSpawnOffset = -1 * randomizer.nextInRange(0, 200);
		coinY2 = coinSpawnOffset;
		coinSpawnOffset = -1 * randomizer.nextInRange(0, 200);
		coinY3 = coinSpawnOffset;
		coinSpawnOffset = -1 * randomizer.nextInRange(0, 200);
		coinY4 = coinSpawnOffset;
		
		flySpawnOffset = -1 * randomizer.nextInRange(0, 10000);
		flyY = flySpawnOffset;
		

	}
	
	/**
	 * Each tick moves the positions, wraps the background, then places and tests sprites in a
	 * fixed order, repaints and sleeps. updateHurdles runs before updateCollisions so the active
	 * hurdle is positioned before it is tested. The loop ends once stopGame or hideNotify clears
	 * running, and a restart always creates a new thread.
	 */
	public void run() {
		
		while (running) {
			// Scrolling background
			scrollY += 10;
		
			// Hurdles that are not active keep their negative spawn y until their turn comes.
			if ((hurdle1Active) && (!(hurdle2Active)) && (!(hurdle3Active))  && (!(hurdle4Active)) ) {
				hurdleY1 += 10;
			} 
			if ((hurdle2Active) && (!(hurdle1Active)) && (!(hurdle3Active))  && (!(hurdle4Active)) ) {
				hurdleY2 += 10;
			}
			if ((hurdle3Active) && (!(hurdle1Active)) && (!(hurdle2Active))  && (!(hurdle4Active)) ) {
				hurdleY3 += 10;
			}
			if ((hurdle4Active) && (!(hurdle1Active)) && (!(hurdle2Active))  && (!(hurdle3Active)) ) {
				hurdleY4 += 10;
			}
			
			
			
			if ( (coinsEnabled1) && (coinsEnabled2) && (coinsEnabled3) && (coinsEnabled4) ) {
				coinY1 += 10;
				coinY2 += 10;
				coinY3 += 10;
				coinY4 += 10;
			}
			
			// Pickups fall 12 px per tick, faster than coins and hurdles at 10 px.
			if ( (incrementsEnabled1) && (incrementsEnabled2) ) {
					incrementY1 += 12;
					incrementY2 += 12;
			}
			
			flyY += 10;
			powerY += 12;
			// Wrap the background after a full screen
			if (scrollY > 400 ) {
				scrollY = 0;
				scrollCount += 100;
			}

			updateHurdles();
			updateCollisions();
			updateCoins();
			updateIncrements();
			updateFlyer();

			repaint();
			
			// Make the animation smooth
			try {
				// Sets the tick period, roughly 50 ticks a second plus the update time.
				Thread.sleep(20);
			} 
			catch (InterruptedException e) {
				e.printStackTrace();
			}
			
		}
		
	}
	
	/**
	 * Once the flyer reaches y 420 it restarts at -250 and is shown again. Both the flyer and the
	 * stripe are repositioned only strictly between -250 and 420.
	 */
	public void updateFlyer() {
		if (flyY >= 420 ) {
			int level = -1 * randomizer.nextInRange(0, 500);
			flyY = - 250;
			flySprite.setVisible(true);
		}
		if ( (flyY > -250) && (flyY < 420)) {
			flySprite.setPosition(120, flyY);
			stripSprite.setPosition(116, flyY);
			if (flySprite.isVisible()) {
				//collision with stripe
				if ( (playerSprite.collidesWith(stripSprite, true)) ||
					 (((flyY+flySprite.getHeight())  > 300) && (flyY  < 300)) 
				   ) {
						
						// Only a jump in progress can be stopped, and not while a charge has set
						// inhibited. The player returns to the start x.
						if ((jumping) && (!inhibited)) {
							System.out.println("colide stripe    " + flyY);
							
							playerSprite.setPosition(13, 240);	
							jumping = false;						
							playerSprite.setFrame(0);
							stripeCollided = true;
						}
					
				}
				//collision with birds
				if (!stripeCollided) {
					// Skipped once the stripe has been hit during this jump. A hit here leaves the
					// player at x 113 with stripeHit set, so the next tap starts charging.
					if ( (playerSprite.collidesWith(flySprite, true)) ||
						(((flyY+flySprite.getHeight())  > 270) && (flyY  < 270))
					   ) {	
								if ((jumping) && (!inhibited)) {
									System.out.println("l    " + flyY);
									playerSprite.setPosition(113, 240);	
									hitByFlyer = true;						
									jumping = false;
									stripeHit = true;
									playerSprite.setFrame(0);
								}


					}
				}
			}	
		}
	}
	
	/**
	 * Touching a pickup adds 100 points, shows the bonus gift and hides the pickup. A hidden
	 * Sprite is not reported by collidesWith, so one pass scores at most once. A pickup past y 420
	 * respawns up to 3000 px above the screen.
	 */
	public void updateIncrements() {
		if ((incrementsEnabled1) && (incrementsEnabled2)) {
			if ( (incrementY1 > -30) && (incrementY1 < 420)) {
					incrementSprite1.setPosition(180,incrementY1);
			}
			
			if (playerSprite.collidesWith(incrementSprite1, true)) {
				midlet.stopSound(4);
				midlet.playSound(4);
				bonusGiftSprite.setVisible(true);
				bonusCollected = true;
				incrementSprite1.setVisible(false);
				score = score + 100;
			} else {
				if ( incrementY1 >= 420) {
					incrementY1 = -1 * randomizer.nextInRange(0, 3000);
					incrementSprite1.setVisible(true);
				}
	
			}
			if ( (incrementY2 > -30) && (incrementY2 < 420)) {
				incrementSprite2.setPosition(180, incrementY2);
			}
			if (playerSprite.collidesWith(incrementSprite2, true)) {
				midlet.stopSound(4);
				midlet.playSound(4);
				bonusGiftSprite.setVisible(true);
				bonusCollected = true;
				incrementSprite2.setVisible(false);
				score = score + 100;
			} else {
				if ( incrementY2 >= 420) {
					incrementY2 = -1 * randomizer.nextInRange(0, 3000);
					incrementSprite2.setVisible(true);
				}
	
			}
		}
	}
	/**
	 * Follows the pickup pattern: 10 points per coin, a respawn up to 200 px above the screen, and
	 * nextFrame animation while the coin is in view. One pass of all four coins gives at most 40
	 * points.
	 */
	public void updateCoins() {
		if ( (coinsEnabled1) && (coinsEnabled2) && (coinsEnabled3) && (coinsEnabled4) ) {
			if ( (coinY1 > -30) && (coinY1 < 420) ) {
				coinSprite1.setPosition(180, coinY1);
				coinSprite1.nextFrame();
				
			}
			
			if (playerSprite.collidesWith(coinSprite1, true)) {
				midlet.stopSound(2);
				midlet.playSound(2);
				coinSprite1.setVisible(false);
				score += 10;
			} else {
				if (  coinY1 >= 420 ) {
					coinY1 = -1 * randomizer.nextInRange(0 , 200);
					coinSprite1.setVisible(true);
				}
			}
			if ( (coinY2 > -30) && (coinY2 < 420) ) {
				coinSprite2.setPosition(180, coinY2);
				coinSprite2.nextFrame();
			}
			if (playerSprite.collidesWith(coinSprite2, true)) {
				midlet.stopSound(2);
				midlet.playSound(2);
				coinSprite2.setVisible(false);
				score += 10;
			} else {
				if (  coinY2 >= 420) {
					coinY2 = -1 * randomizer.nextInRange(0 , 200);
					coinSprite2.setVisible(true);
				}
			}
			if ( (coinY3 > -30) && (coinY3 < 420) ) {
				coinSprite3.setPosition(180, coinY3);
				coinSprite3.nextFrame();
				
			}
			
			if (playerSprite.collidesWith(coinSprite3, true)) {
				midlet.stopSound(2);
				midlet.playSound(2);
				coinSprite3.setVisible(false);
				score += 10;
			} else {
				if (  coinY3 >= 420 ) {
					coinY3 = -1 * randomizer.nextInRange(0 , 200);
					coinSprite3.setVisible(true);
				}
			}
			if ( (coinY4 > -30) && (coinY4 < 420) ) {
				coinSprite4.setPosition(180, coinY4);
				coinSprite4.nextFrame();
			}
			if (playerSprite.collidesWith(coinSprite4, true)) {
				midlet.stopSound(2);
				midlet.playSound(2);
				coinSprite4.setVisible(false);
				score += 10;
			} else {
				if (  coinY4 >= 420) {
					coinY4 = -1 * randomizer.nextInRange(0 , 200);
					coinSprite4.setVisible(true);
				}
			}
		}
	} 
	
	/**
	 * The active hurdle is visible only while y is in (-30, 400). At 410 or more it hands the turn
	 * on and rerolls its own start: 0..500 for hurdle 1, 600 for 2, 800 for 3, 1000 for 4. The
	 * blocks run in order, so a handoff from 1, 2 or 3 places the next hurdle in the same call,
	 * but a handoff from 4 to 1 waits for the next call.
	 */
	public  void updateHurdles() {
		if (( (hurdle1Active) && (!(hurdle2Active)) && (!(hurdle3Active))  && (!(hurdle4Active)) )) {
			if ( (hurdleY1 > -30) && (hurdleY1 < 400) ) {
				hurdleSprite1.setPosition(13, hurdleY1);
				hurdleSprite1.setVisible(true);
			} else {
					hurdleSprite1.setVisible(false);
			}
			
			if (hurdleY1 >= 410) {
				hurdle1Active = false;
				hurdle3Active = false;
				hurdle4Active = false;
				hurdle2Active = true;
				hurdleY1 = -1 * randomizer.nextInRange(0, 500);
			}
		}
		
		if (( (hurdle2Active) && (!(hurdle1Active)) && (!(hurdle3Active))  && (!(hurdle4Active)) )) {
			
			if ( (hurdleY2 > -30) && (hurdleY2 < 400)) {
				hurdleSprite2.setPosition(13, hurdleY2);
				hurdleSprite2.setVisible(true);
			} else {
				hurdleSprite2.setVisible(false);
			}
			
			if (hurdleY2 >= 410) {
				hurdle2Active = false;
				hurdle1Active = false;
				hurdle4Active = false;
				hurdle3Active = true;
				hurdleY2 = -1 * randomizer.nextInRange(0, 600);
			}
		}
		
		if (( (hurdle3Active) && (!(hurdle1Active)) && (!(hurdle2Active))  && (!(hurdle4Active)) )) {
			
			if ( (hurdleY3 > -30) && (hurdleY3 < 400)) {
				hurdleSprite3.setVisible(true);
				hurdleSprite3.setPosition(13, hurdleY3);
			} else {
				hurdleSprite3.setVisible(false);
			}
			
			if (hurdleY3 >= 410) {
				hurdle3Active = false;
				hurdle2Active = false;
				hurdle1Active = false;
				hurdle4Active = true;
				hurdleY3 = -1 * randomizer.nextInRange(0, 800);
			}
		}
		
		if (( (hurdle4Active) && (!(hurdle1Active)) && (!(hurdle2Active))  && (!(hurdle3Active)) )) {
			
			if ( (hurdleY4 > -30) && (hurdleY4 < 400)){
				hurdleSprite4.setVisible(true);
				hurdleSprite4.setPosition(13, hurdleY4);
			} else {
				hurdleSprite4.setVisible(false);
			}
			
			if (hurdleY4 >= 410) {
				hurdle4Active = false;
				hurdle2Active = false;
				hurdle3Active = false;
				hurdle1Active = true;
				hurdleY4 = -1 * randomizer.nextInRange(0, 1000);
			}
		}
		
		repaint();
	}
	/**
	 * Draws back to front: background, coins, pickups, flyer and stripe, the player by state,
	 * hurdles, effects, the back button and the score. Only the knocked-aside, charging and
	 * jumping branches change state.
	 */
	public void paint(Graphics g) {
		g.drawImage(background, backgroundX, scrollY,  0);
		g.drawImage(background, backgroundX, -400 + scrollY,  0);
		
		if ((coinsEnabled1) && (coinsEnabled2) && (coinsEnabled3) && (coinsEnabled4)  ) {
			coinSprite1.paint(g);
			coinSprite2.paint(g);
			coinSprite3.paint(g);
			coinSprite4.paint(g);
		}
		
		if ((incrementsEnabled1) && (incrementsEnabled2)) {
			incrementSprite1.paint(g);
			incrementSprite2.paint(g);
		}
		flySprite.paint(g);
		stripSprite.paint(g);
		
		if ( (!(jumping)) && (!(stripeHit)) && (!(charging))) {
			playerSprite.setPosition(playerStartX, 240);					
			playerSprite.paint(g);
		}
		
		// While the player is knocked aside, this resets chargeLevel and stripeOffsetX on every
		// paint. Once the flyer is at y 340 or lower, stripeHit is cleared and the player returns
		// to rest.
		if ( (!(jumping)) && (stripeHit) && (!(inhibited)) )  {
			playerSprite.setPosition(113, 240);					
			playerSprite.paint(g);
															
			if ( flySprite.getY() >= 340) {
				jumping = false;
				stripeHit = false;
				resetPending = true;
				chargeLevel = 20;
				stripeOffsetX = 80;	
			}
			if ( flySprite.getY() <= 340) {
				System.out.println("999999999 fourth");
				playerSprite.setPosition(113, 240);					
				playerSprite.paint(g);
				resetPending = true;
				chargeLevel = 20;
				stripeOffsetX = 80;	
			}
		} else if ( (inhibited) ) {
	
		}
		
		// Once this branch sets inhibited, the block above is skipped, so the charge can climb
		// without being reset to 20. With jumpTicks aligned, 20 reaches 100 after 8 steps, about
		// 40 paints.
		if ((charging) && (hitByFlyer)) {
			playerSprite.setPosition(120 + stripeOffsetX, 240);					
			playerSprite.paint(g);
			jumpTicks ++;
			
			
			if (chargeLevel < 100) {
				inhibited = true;
			} else {
				inhibited = false;
			}
			if ( (jumpTicks % 5) == 0) {
					chargeLevel += 10;
					playerSprite.nextFrame();
			}
			if (chargeLevel >= 100) {
				System.out.println("hummmmmmmm");
				charging = false;
				stripeHit = false;
				jumping = false;
				resetPending = true;
				playerSprite.setPosition(13, 240);					
				
				playerSprite.setFrame(0);
				chargeLevel = 20;
			}	
			
		
		} else if ( (jumping) ) {
			System.out.println(" x1 == " + stripeOffsetX);
			playerSprite.setPosition(playerStartX + stripeOffsetX, 240);					
			playerSprite.paint(g);
			
	
			chargeTicks ++;
			
			if ((  (chargeTicks % 5) == 0)) {
				stripeOffsetX += 10;
				playerSprite.prevFrame();
				
				//collision with bonus
				if ( (playerSprite.collidesWith(bonusGiftSprite, true)) ) {
					playerSprite.setPosition(113, 240);					
					playerSprite.paint(g);
				}
						
				
				
				if ((stripeOffsetX > 160) ) {
					playerSprite.prevFrame();
					chargeTicks = 0;
					stripeOffsetX = 80;
					jumping = false;
					charging = false;
					stripeHit = false;
					resetPending = true;	
					stripeCollided = false;
					playerSprite.setFrame(0);
				}
			}
			
		}
		if ( hurdle1Active) {	
			hurdleSprite1.paint(g);
		}
		
		if (hurdle2Active) {
			hurdleSprite2.paint(g);
		}
		if (hurdle3Active) {
			hurdleSprite3.paint(g);
		}
		if (hurdle4Active) {
			hurdleSprite4.paint(g);
		}
		 
	
	
		
		explosionSprite.paint(g);
		bonusGiftSprite.paint(g);
		turboGiftSprite.paint(g);
		

		
		g.drawImage(backButtonImage, 200, 250, 0);
		
		// #Scores - DRAWING
		
		Image offScreen = Image.createImage(100, 20);
		Graphics offg = offScreen.getGraphics();
		offg.setColor(0,0,0);

		offg.drawString(" Score: "+score, 0, 0, Graphics.TOP | Graphics.LEFT);
		
		// Score is drawn rotated by 90 degrees
		g.drawRegion(offScreen, 0, 0, 100, 20, Sprite.TRANS_ROT90, 220, 0, 0);
		
		// Back at the start x, the collision flags are cleared so the next jump can collide again.
		if (playerSprite.getX() == 13) {
			stripeCollided = false;
			hitByFlyer = false;
			inhibited = false;
		}
	}

	/**
	 * A tap starts a jump when the player is idle, or starts charging after a knock-aside. The
	 * back-button area, x 200..240 and y 250..400, stops the game and opens the main menu. Any
	 * other tap restarts a stopped loop.
	 */
	protected void pointerPressed(int x, int y) {
		
		if ( (running)  && (!(stripeHit)) && (!(jumping))) {
			jumping = true;
			System.out.println(x +"  screen next coordinate 1 " + y );
			
			
			stripeOffsetX = 80;	
			
			stripeCollided = false;
		}
		if ( (running)  && (stripeHit)  && (!(charging))) {
			charging = true;	
			System.out.println(x +"  screen next coordinate 2 " + y );
		}
		
		
		if ((x >= 200) && (x <= 240)) {
			if ((y >= 250) && (y <= 400)) {
				// stop game
				stopGame();
				midlet.leaveGameScreen();
				midlet.showMainMenu();
				return;
			}
		}
		
		
		if (!running) {
			running = true;
			startThread();
		}
	}

	protected void pointerReleased(int x, int y) {
	}
	
	/**
	 * The stored score replaces the current score. If any stored value fails to parse, the level
	 * is stored as 1.
	 */
	protected void showNotify() {
		try {
			// Reads the stored values again on every showing. If a parse fails, the values after
			// it are not read and score keeps its previous value.
			scores = new ScoreStore();
           	try {
           		savedLevel = Integer.parseInt(scores.getLevel());
				bestScore = Integer.parseInt(scores.getHighScore());
				savedScore = Integer.parseInt(scores.getSavedScore());
				score = savedScore;
           	} catch (Exception e) {
           		scores.setLevel(1);
           		savedLevel = Integer.parseInt(scores.getLevel());
           	}
           	// Recreated on every showing without a null check.
           	stripSprite = new Sprite(Image.createImage("/strip.png") );
        
           	if (savedLevel == 0) {
    		   	midlet.levelSaved = false;
    		} else {
    		   	midlet.levelSaved = true;
    		}
			// The background, hurdles, player and back button load only when null, which
			// hideNotify ensures after a hide. The coins, pickups, flyer and effects are rebuilt
			// on every showing at their current y values.
			if (background == null) {
				background = Image.createImage("/bg3.jpg");
			}
			if (hurdleSprite1 == null) {
				hurdleSprite1 = new Sprite(Image.createImage("/hurdle11.png") );
				hurdleSprite1.setPosition(13, hurdleY1);
			}
			if (hurdleSprite2 == null) {
				hurdleSprite2 = new Sprite(Image.createImage("/hurdle22.png") );
				hurdleSprite2.setPosition(13, hurdleY2);
			}
			if (hurdleSprite3 == null) {
				hurdleSprite3 = new Sprite(Image.createImage("/hurdle33.png") );
				hurdleSprite3.setPosition(13, hurdleY3);
			}
			if (hurdleSprite4 == null) {
				hurdleSprite4 = new Sprite(Image.createImage("/hurdle4.png") );
				hurdleSprite4.setPosition(13, hurdleY4);
			}
			
			if (playerSprite == null) {
				// The player sheet is cut into frames of 110x96.
				playerSprite = new Sprite(Image.createImage("/user2.png"), 110, 96);
				playerSprite.setPosition(playerStartX, 240);					
				playerSprite.setFrame(0);
				playerSprite.setVisible(true);					
			}	
			
			
			coinSprite1 = new Sprite(Image.createImage("/coin.png"), 18 , 16);

			coinSprite1.setPosition(180, coinY1);
			coinSprite1.setVisible(true);
			coinSprite2 = new Sprite(Image.createImage("/coin.png"), 18 , 16);

			coinSprite2.setPosition(180, coinY2);
			coinSprite2.setVisible(true);
			coinSprite3 = new Sprite(Image.createImage("/coin.png"), 18 , 16);

			coinSprite3.setPosition(180, coinY3);
			coinSprite3.setVisible(true);
			coinSprite4 = new Sprite(Image.createImage("/coin.png"), 18 , 16);

			coinSprite4.setPosition(180, coinY4);
			coinSprite4.setVisible(true);
			incrementSprite1 = new Sprite(Image.createImage("/incr.png"));
			incrementSprite1.setPosition(180, incrementY1);
			incrementSprite1.setVisible(true);
			
			incrementSprite2 = new Sprite(Image.createImage("/incr.png"));
			incrementSprite2.setPosition(180, incrementY2);
			incrementSprite2.setVisible(true);
			
			flySprite = new Sprite(Image.createImage("/fly.jpg"));
			flySprite.setPosition(120, flyY);
			flySprite.setVisible(true);
			
			powerSprite = new Sprite(Image.createImage("/power.png"));
			powerSprite.setPosition(40, powerY);
			powerSprite.setVisible(true);
			
			// Frames are 170x96, and the sprite starts hidden. showExplosion rewinds it to frame
			// 0.
			explosionSprite = new Sprite(Image.createImage("/Explosion.png"), 170 , 96);
			explosionSprite.setPosition(3, 280 );
			explosionSprite.setFrame(7);
			explosionSprite.setVisible(false);
			
			bonusGiftSprite = new Sprite(Image.createImage("/gift_bonus.png") );
			bonusGiftSprite.setPosition(150, 180);
			bonusGiftSprite.setVisible(false);
			
			turboGiftSprite = new Sprite(Image.createImage("/gift_turbo.png"));
			turboGiftSprite.setPosition(150, 180);
			turboGiftSprite.setVisible(false);
			
			if (backButtonImage == null) {
				backButtonImage = Image.createImage("/back.png");
			}
			// After hideNotify has cleared running, the loop is resumed by the next tap instead.
			if (running) startThread();
		}
		catch(IOException e) {
			// A failed load skips the remaining loads and the thread start, but the sound below
			// still plays.
			e.printStackTrace();
			}
		
		midlet.stopSound(1);
		midlet.playSound(1);
		
	}
	
	/**
	 * Shows the explosion from its first frame at the position set in showNotify.
	 */
	public void showExplosion(Sprite hurdle) {
		explosionSprite.setFrame(0);
		explosionSprite.setVisible(true);
	}
	
	/**
	 * Called from run, so everything here, including the one-second sleeps, runs on the game
	 * thread.
	 */
	public void updateCollisions() {
		
		// bonus functionality
		if (bonusCollected) {
			bonusTimer ++;					
			if ( (bonusTimer % 13) == 0) {
				bonusGiftSprite.setVisible(false);
			}		
		} 
		
		// turbo functionality
	if (turboActive) {
		turboTimer ++;					
		if ( (turboTimer % 13) == 0) {
			turboGiftSprite.setVisible(false);
		} 

	}

		// Score Feature
		if (score >= 4500) {
			scores.setSavedScore(score);
			stopGame();
			midlet.leaveGameScreen();
			midlet.showLevelComplete();
		}
		
		// Collision between hurdles and player too
		if (flySprite.isVisible()){
			
		
		if ((playerSprite.collidesWith(hurdleSprite1, true)) && (hurdle1Active)) {
		
			playerSprite.setVisible(false);
			showExplosion(hurdleSprite1);
			stopAllSounds();
	    	midlet.playSound(3);
			// Only this block rereads the stored high score. The other three compare against
			// bestScore as last loaded.
			bestScore = Integer.parseInt(scores.getHighScore()); // READ
			if (score > bestScore) {
				scores.setHighScore(score); // WRITE
		
			}
			try
			{
				// Thread.sleep is static, so this pauses the calling thread, the game loop, for
				// one second.
				gameThread.sleep(1000);
			} 
			catch(Exception e)
			{
				
			}
			midlet.showGameOver();
		}
		
		
		if ((playerSprite.collidesWith(hurdleSprite2, true)) && (hurdle2Active)) {
			
			playerSprite.setVisible(false);
			showExplosion(hurdleSprite2);
			stopAllSounds();
	    	midlet.playSound(3);
			if (score > bestScore) {
				scores.setHighScore(score); // WRITE
	
			}
			try
			{
				gameThread.sleep(1000);
			} 
			catch(Exception e)
			{
				
			}
			midlet.showGameOver();
			
		}
		
		
		if ((playerSprite.collidesWith(hurdleSprite3, true)) && (hurdle3Active)) {
			
			
			playerSprite.setVisible(false);
			showExplosion(hurdleSprite3);
			stopAllSounds();
	    	midlet.playSound(3);
			if (score > bestScore) {
				scores.setHighScore(score); // WRITE
	
			}
			try
			{
				gameThread.sleep(1000);
			} 
			catch(Exception e)
				{
				System.out.println("vvvv" + e);
				}
			
			midlet.showGameOver();
		}
		if ((playerSprite.collidesWith(hurdleSprite4, true)) && (hurdle4Active)) {
			
			
			playerSprite.setVisible(false);
			showExplosion(hurdleSprite4);
			stopAllSounds();
	    	midlet.playSound(3);
			if (score > bestScore) {
				scores.setHighScore(score); // WRITE
	
			}
			try
			{
				gameThread.sleep(1000);
			} 
			catch(Exception e)
			{
				
			}
			midlet.showGameOver();
		}
		
		}
	}
	
	/**
	 * Sets running before starting, so the new loop does not exit at once. Every call creates a
	 * new thread.
	 */
	public void startThread() {
		running = true;
		gameThread = new Thread(this);
		gameThread.start();
	}
	
	/**
	 * The loop exits after finishing its current tick. This does not wait for it and stops only
	 * sounds 1 to 4.
	 */
	public void stopGame() {
		running = false;
		midlet.stopSound(1);
		midlet.stopSound(2);
		midlet.stopSound(3);
		midlet.stopSound(4);
	}
	
	/**
	 * Stops sounds 1 to 6.
	 */
	public void stopAllSounds() {
		midlet.stopSound(1);
		midlet.stopSound(2);
		midlet.stopSound(3);
		midlet.stopSound(4);
		midlet.stopSound(5);
		midlet.stopSound(6);	
	}
	
	
	protected void hideNotify() {
		if (running) running = false;
		// The loop ends its tick before the sprites it uses are released.
		try {
			// join returns only because running was cleared first. Otherwise it would wait for a
			// loop that never ends.
			if (gameThread != null) gameThread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// Everything is released, so the next showNotify reloads images and rebuilds the store.
		background = null;
		playerSprite = null;
		unusedSprite = null;
		hurdleSprite1 = null;
		hurdleSprite2 = null;
		hurdleSprite3 = null;
		hurdleSprite4 = null;
		gameThread = null;
		unusedImage1 = null;
		unusedImage2 = null;
		coinSprite1 = null;
		coinSprite2 = null;
		coinSprite3 = null;
		coinSprite4 = null;
		explosionSprite = null;
		incrementSprite1 = null;
		incrementSprite2 = null;
		flySprite = null;
		powerSprite = null;
		backButtonImage = null;
		scores = null;
		bonusGiftSprite = null;
		turboGiftSprite = null;
	}

	
}
