/*
 * Runs one vertically scrolling level on a worker thread. Each 20 ms pass of run moves the falling
 * objects down, then repositions sprites, scores pickups and tests for crashes, and repaint draws
 * the frame. Four hurdles take turns in one lane at x 13, coins and the incr pickups fall in a
 * lane at x 180, and a tap pushes the player sideways for a short boost. Reaching 700 points or
 * hitting the active hurdle ends the run through the midlet. Sprites exist only between showNotify
 * and hideNotify, so update and paint need showNotify to have run first.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import mypack.ValentineJourney;

public class GameCanvas4 extends Canvas implements Runnable
{
    /**
     * Owning midlet; every sound, screen change and the soundEnabled flag go through it.
     */
    ValentineJourney midlet;
    /**
     * Worker thread created by startThread; hideNotify drops the reference but does not interrupt
     * the thread.
     */
    Thread gameThread;
    /**
     * Loop condition for run. It starts true so the first showNotify launches the loop; stopGame
     * and hideNotify clear it, and the loop only exits at the top of its next pass.
     */
    boolean running;
    /**
     * Persistent score and settings store; showNotify replaces it on each show and hideNotify sets
     * it to null.
     */
    ScoreStore scores = new ScoreStore();
    Image background = null;
    /**
     * Explosion animation with 170 by 96 frames, kept hidden at a fixed spot until a hurdle is
     * hit.
     */
    Sprite explosion;
    Sprite power = null;
    Sprite coin1 = null;
    Sprite coin2 = null;
    Sprite coin3 = null;
    Sprite coin4 = null;
    Sprite incr1 = null;
    Sprite incr2 = null;
    Sprite spareSprite = null;
    Sprite player = null;
    Image backImage = null;
    Image spareImage1 = null;
    Image spareImage2 = null;
    Sprite hurdle1 = null;
    Sprite hurdle2 = null;
    Sprite hurdle3 = null;
    Sprite hurdle4 = null;
    /**
     * Y of each hurdle; only the hurdle whose flag is set advances, and the others keep their
     * waiting start value until their turn.
     */
    int hurdle1Y;
    int hurdle2Y;
    int hurdle3Y;
    int hurdle4Y;
    /**
     * Player x, the same as the hurdle lane, so an unboosted player shares the lane with every
     * hurdle.
     */
    int playerX;
    /**
     * Turn flags for the hurdles: exactly one is true at a time, and updateHurdles hands the turn
     * on as 1, 2, 3, 4 and back to 1.
     */
    boolean hurdle1Active;
    boolean hurdle2Active;
    boolean hurdle3Active;
    boolean hurdle4Active;
    int backgroundX;
    /**
     * Background offset in the range 0 to 400, moved by the same 6 pixels per pass as hurdles and
     * coins, so they stay fixed against the scenery.
     */
    int scrollY;
    int coin1Y;
    int coin2Y;
    int coin3Y;
    int coin4Y;
    int incr1Y;
    int incr2Y;
    int tempOffsetA;
    int tempOffsetB;
    int tempOffsetC;
    
    /**
     * All four coin flags must be true for coins to move, update or paint, and nothing in this
     * class clears them.
     */
    boolean coinGroup1Enabled;
    boolean coinGroup2Enabled;
    boolean coinGroup3Enabled;
    boolean coinGroup4Enabled;
    boolean spareFlag1;
    boolean spareFlag2;
    boolean spareFlag3;
    boolean spareFlag4;
    /**
     * Both must be true for incr1 and incr2 to move, update or paint.
     */
    boolean incrGroup1Enabled;
    boolean incrGroup2Enabled;
    
    int powerStartY;
    int powerY;
    /**
     * Points for this run: 10 per coin, 100 per incr pickup; reaching 700 ends the level.
     */
    int score;
    int distance;
    /**
     * Set by a tap while running; paint clears it once the boost offset passes 130.
     */
    boolean boosting;
    /**
     * Extra x added to the player while boosting, rising from 60 to 140 in steps of 10.
     */
    int jumpOffset;
    /**
     * Counts boosted paints; every fifth one advances jumpOffset.
     */
    int jumpFrameCounter;
    /**
     * Counts checkCollisions passes once giftShown is set; the bonus image is hidden whenever the
     * count is a multiple of 13.
     */
    int giftTimer;
    int spareCounter;
    /**
     * Read from the store in showNotify; 0 turns the midlet's sound off, any other value turns it
     * on.
     */
    int soundSetting;
    /**
     * Stored best score loaded in showNotify and compared with score after a crash.
     */
    int highScore;
    Sprite giftBonus = null;
    boolean giftShown = false;
    RandomGenerator random;
    
    /**
     * Sets the starting state and gives every falling object a random start above the screen so
     * they enter at staggered times; no images or sprites are made here, which leaves that to
     * showNotify.
     */
    public GameCanvas4(final Display display, final ValentineJourney midlet) {
        this.background = null;
        this.gameThread = null;
        this.explosion = null;
        this.power = null;
        this.player = null;
        this.spareSprite = null;
        this.hurdle1 = null;
        this.hurdle2 = null;
        this.hurdle3 = null;
        this.hurdle4 = null;
        this.coin1 = null;
        this.coin2 = null;
        this.coin3 = null;
        this.coin4 = null;
        this.incr1 = null;
        this.incr2 = null;
        this.coin2 = null;
        this.running = true;
        this.hurdle1Active = true;
        this.hurdle2Active = false;
        this.hurdle3Active = false;
        this.hurdle4Active = false;
        this.backImage = null;
        this.playerX = 13;
        this.backgroundX = 0;
        this.scrollY = 0;        
        this.coinGroup1Enabled = true;
        this.coinGroup2Enabled = true;
        this.coinGroup3Enabled = true;
        this.coinGroup4Enabled = true;
        this.spareFlag1 = true;
        this.spareFlag2 = true;
        this.spareFlag3 = true;
        this.spareFlag4 = true;
        this.incrGroup1Enabled = true;
        this.incrGroup2Enabled = true;
        this.spareImage1 = null;
        this.spareImage2 = null;
        this.giftBonus = null;
        this.giftShown = false;
        this.jumpOffset = 60;
        this.score = 0;
        this.distance = 0;
        this.spareCounter = 0;
        this.midlet = midlet;
        this.random=new RandomGenerator();
         
        // Each start y is minus a draw from nextInRange, so a non-negative draw puts the object at
        // or above y 0; a draw of 350 puts hurdle1 at -350, and at 6 pixels per pass it reaches y
        // 0 after 59 passes.
        this.tempOffsetA = -1 * this.random.nextInRange(0, 1000);
        this.hurdle1Y = this.tempOffsetA;
        this.tempOffsetA = -1 * this.random.nextInRange(0, 800);
        this.hurdle2Y = this.tempOffsetA;
        this.tempOffsetA = -1 * this.random.nextInRange(0, 600);
        this.hurdle3Y = this.tempOffsetA;
        this.tempOffsetA = -1 * this.random.nextInRange(0, 500);
        this.hurdle4Y = this.tempOffsetA;
        // The incr pickups get much wider ranges than the coins, so they arrive far less often.
        this.tempOffsetB = -1 * this.random.nextInRange(0, 3000);
        this.incr1Y = this.tempOffsetB;
        this.tempOffsetB = -1 * this.random.nextInRange(0, 4000);
        this.incr2Y = this.tempOffsetB;
        this.tempOffsetC = -1 * this.random.nextInRange(0, 200);
        this.coin1Y = this.tempOffsetC;
        this.tempOffsetC = -1 * this.random.nextInRange(0, 200);
        this.coin2Y = this.tempOffsetC;
        this.tempOffsetC = -1 * this.random.nextInRange(0, 200);
        this.coin3Y = this.tempOffsetC;
        this.tempOffsetC = -1 * this.random.nextInRange(0, 200);
        this.coin4Y = this.tempOffsetC;
        this.powerStartY = -1 * this.random.nextInRange(0, 10000);
        this.powerY = this.powerStartY;
        
        
    }
    
    /**
     * Game loop on the worker thread. Each pass moves objects, then runs updateHurdles,
     * checkCollisions, updateCoins and updateIncrements in that order, requests a repaint and
     * sleeps 20 ms. Hurdle positions are set before checkCollisions in the same pass, while the
     * player position comes from the latest paint.
     */
    public void run() {
        while (this.running) {
            this.scrollY += 6;
            // Only the hurdle holding the turn moves; each condition also requires the other three
            // flags to be false.
            if (this.hurdle1Active && !this.hurdle2Active && !this.hurdle3Active && !this.hurdle4Active) {
                this.hurdle1Y += 6;
            }
            if (this.hurdle2Active && !this.hurdle1Active && !this.hurdle3Active && !this.hurdle4Active) {
                this.hurdle2Y += 6;
            }
            if (this.hurdle3Active && !this.hurdle1Active && !this.hurdle2Active && !this.hurdle4Active) {
                this.hurdle3Y += 6;
            }
            if (this.hurdle4Active && !this.hurdle1Active && !this.hurdle2Active && !this.hurdle3Active) {
                this.hurdle4Y += 6;
            }
            
            // The coins move together, and only while all four coin flags hold.
            if(this.coinGroup1Enabled && this.coinGroup2Enabled && this.coinGroup3Enabled && this.coinGroup4Enabled){
            	
            	this.coin1Y += 6;
            this.coin2Y += 6;
            this.coin3Y += 6;
            this.coin4Y += 6;
            }
            
            if(this.incrGroup1Enabled && this.incrGroup2Enabled){
            
            this.incr1Y+=8;
            this.incr2Y+=8;
            }
           
            this.powerY += 8;
            // The wrap at 400 matches the second background copy drawn 400 pixels higher in paint;
            // after 67 passes scrollY is 402, so it resets to 0 and distance grows by 100.
            if (this.scrollY > 400) {
                this.scrollY = 0;
                this.distance += 100;
            }
            this.updateHurdles();
            this.checkCollisions();
            this.updateCoins();
            this.updateIncrements();
            this.repaint();
            // Sleeping 20 ms caps the loop at about 50 passes per second; an interrupt is printed
            // and the loop carries on.
            try {
                Thread.sleep(20L);
            }
            catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * For incr1 and incr2 in turn, this places the sprite while its y is inside -30 to 420. A
     * pixel-level collision awards a pickup, and a y of 420 or more sends the sprite back above
     * the screen. Outside that band the sprite keeps its last position while only the y field
     * moves on.
     */
    public void updateIncrements(){

        if(this.incrGroup1Enabled && this.incrGroup2Enabled){
    	if(this.incr1Y>-30 && this.incr1Y<420){
    		this.incr1.setPosition(180,this.incr1Y);
    	}
    	
    	// MIDP Sprite.collidesWith reports no collision when either sprite is invisible, so hiding
    	// the pickup below stops it scoring again until it is recycled and made visible.
    	if (this.player.collidesWith(this.incr1, true)) {
    		this.midlet.stopSound(4);
    		this.midlet.playSound(4);
    		// Showing the bonus and setting giftShown lets checkCollisions time when to hide it.
    		giftBonus.setVisible(true);
    		giftShown = true;
    		this.incr1.setVisible(false);
    		this.score += 100;
    		}
    	else if (this.incr1Y >= 420) {
    		// Recycling happens only on a pass without a collision; the new y is minus a draw from
    		// the 3000 range, and the sprite is made visible again.
    		this.incr1Y = -1 * this.random.nextInRange(0, 3000);
    		this.incr1.setVisible(true);
    	}
    	if(this.incr2Y>-30 && this.incr2Y<420){
    		this.incr2.setPosition(180,this.incr2Y);
    	}
    	
    	if (this.player.collidesWith(this.incr2, true)) {
    		this.midlet.stopSound(4);
    		this.midlet.playSound(4);
    		giftBonus.setVisible(true);
    		giftShown = true;
    		this.incr2.setVisible(false);
    		this.score += 100;
    		}
    	else if (this.incr2Y >= 420) {
    		this.incr2Y = -1 * this.random.nextInRange(0, 3000);
    		this.incr2.setVisible(true);
    	}
    	}
    	
    	
    }
    
    /**
     * Same pattern as updateIncrements for the four coins, worth 10 each. A coin is animated with
     * nextFrame only while inside the -30 to 420 band, so its frame changes only on screen.
     */
    public void updateCoins(){
    if(this.coinGroup1Enabled && this.coinGroup2Enabled && this.coinGroup3Enabled && this.coinGroup4Enabled){
    	if(this.coin1Y>-30 && this.coin1Y<420){
    		this.coin1.setPosition(180,this.coin1Y);
    		this.coin1.nextFrame();
    		
    	}
    if (this.player.collidesWith(this.coin1, true)) {
    	    this.midlet.stopSound(2);
    		this.midlet.playSound(2);
    		this.coin1.setVisible(false);
    		this.score += 10;
    	}
    	else if (this.coin1Y >= 420) {
    		// A coin reaching y 420 is put back at minus a draw from the 200 range, between -200
    		// and 0 for a non-negative draw, and shown again.
    		this.coin1Y = -1 * this.random.nextInRange(0, 200);
    		this.coin1.setVisible(true);
    	}
    	
    	if(this.coin2Y>-30 && this.coin2Y<420){
    		this.coin2.setPosition(180,this.coin2Y);
    		this.coin2.nextFrame();
    		
    	}
        if (this.player.collidesWith(this.coin2, true)) {
        	this.midlet.stopSound(2);
    		this.midlet.playSound(2);
    		this.coin2.setVisible(false);
    		this.score += 10;
    	}
    	else if (this.coin2Y >= 420) {
    		this.coin2Y = -1 * this.random.nextInRange(0, 200);
    		this.coin2.setVisible(true);
    	}
    	
if(this.coin3Y>-30 && this.coin3Y<420){
    		this.coin3.setPosition(180,this.coin3Y);
    		this.coin3.nextFrame();
    		
    	}
     if (this.player.collidesWith(this.coin3, true)) {
    	 this.midlet.stopSound(2);
 		this.midlet.playSound(2);
    		this.coin3.setVisible(false);
    		this.score += 10;
    	}
    	else if (this.coin3Y >= 420) {
    		this.coin3Y = -1 * this.random.nextInRange(0, 200);
    		this.coin3.setVisible(true);
    	}	
    	
    	if(this.coin4Y>-30 && this.coin4Y<420){
    		this.coin4.setPosition(180,this.coin4Y);
    		this.coin4.nextFrame();
    		
    	}
     if (this.player.collidesWith(this.coin4, true)) {
    	 this.midlet.stopSound(2);
 		this.midlet.playSound(2);
    		this.coin4.setVisible(false);
    		this.score += 10;
    	}
    	else if (this.coin4Y >= 420) {
    		this.coin4Y = -1 * this.random.nextInRange(0, 200);
    		this.coin4.setVisible(true);
    	}	
    }
    }
    
    /**
     * Handles only the hurdle holding the turn. That hurdle is visible while y is between -30 and
     * 400 and hidden from 400 to 410. Once y reaches 410 the turn passes on and the finished
     * hurdle gets a new start above the screen. Each block rechecks the flags, so handing the turn
     * from 1 to 2, 2 to 3 or 3 to 4 places the next hurdle in the same call. The turn from 4 back
     * to 1 waits for the next call.
     */
    public void updateHurdles() {
        if (this.hurdle1Active && !this.hurdle2Active && !this.hurdle3Active && !this.hurdle4Active) {
            if (this.hurdle1Y > -30 && this.hurdle1Y < 400) {
                this.hurdle1.setPosition(13, this.hurdle1Y);
                this.hurdle1.setVisible(true);
            }
            else {
                this.hurdle1.setVisible(false);
            }
            // Hurdle1 starting at -350 crosses 410 after 127 passes, landing at 412; it is then
            // refilled and hurdle2 takes the turn.
            if (this.hurdle1Y >= 410) {
                this.hurdle1Active = false;
                this.hurdle3Active = false;
                this.hurdle4Active = false;
                this.hurdle2Active = true;
                // Refill ranges grow along the rotation, 500, 600, 800 and 1000 for hurdles 1 to
                // 4, while the constructor used them in the reverse order.
                this.hurdle1Y = -1 * this.random.nextInRange(0, 500);
                System.out.println("sss" + this.hurdle1Y);
            }
        }
        if (this.hurdle2Active && !this.hurdle1Active && !this.hurdle3Active && !this.hurdle4Active) {
            if (this.hurdle2Y > -30 && this.hurdle2Y < 400) {
                this.hurdle2.setPosition(13, this.hurdle2Y);
                this.hurdle2.setVisible(true);
            }
            else {
                this.hurdle2.setVisible(false);
            }
            if (this.hurdle2Y >= 410) {
                this.hurdle2Active = false;
                this.hurdle1Active = false;
                this.hurdle4Active = false;
                this.hurdle3Active = true;
                this.hurdle2Y = -1 * this.random.nextInRange(0, 600);
                System.out.println("sss" + this.hurdle2Y);
            }
        }
        if (this.hurdle3Active && !this.hurdle1Active && !this.hurdle2Active && !this.hurdle4Active) {
            if (this.hurdle3Y > -30 && this.hurdle3Y < 400) {
                this.hurdle3.setVisible(true);
                this.hurdle3.setPosition(13, this.hurdle3Y);
                
            }
            else {
                this.hurdle3.setVisible(false);
            }
            if (this.hurdle3Y >= 410) {
                this.hurdle3Active = false;
                this.hurdle2Active = false;
                this.hurdle1Active = false;
                this.hurdle4Active = true;
                this.hurdle3Y = -1 * this.random.nextInRange(0, 800);
                System.out.println("sss" + this.hurdle3Y);
            }
        }
        if (this.hurdle4Active && !this.hurdle1Active && !this.hurdle2Active && !this.hurdle3Active) {
            if (this.hurdle4Y > -30 && this.hurdle4Y < 400) {
                this.hurdle4.setVisible(true);
                this.hurdle4.setPosition(13, this.hurdle4Y);
            }
            else {
                this.hurdle4.setVisible(false);
            }
            if (this.hurdle4Y >= 410) {
                this.hurdle4Active = false;
                this.hurdle2Active = false;
                this.hurdle3Active = false;
                this.hurdle1Active = true;
                this.hurdle4Y = -1 * this.random.nextInRange(0, 1000);
                System.out.println("sss" + this.hurdle4Y);
            }
        }
        this.repaint();
    }
    
    /**
     * Draws from back to front: two background copies, coins and incr pickups, the power sprite,
     * the player, the active hurdle, the explosion, the bonus image, the back button and the
     * score. It also places the player and steps the boost, so boost timing counts paints rather
     * than loop passes.
     */
    public void paint(final Graphics graphics) {
        // The copies at scrollY and scrollY - 400 tile a 400-pixel strip; with scrollY 150 they
        // sit at 150 and -250.
        graphics.drawImage(this.background, this.backgroundX, this.scrollY, 0);
        graphics.drawImage(this.background, this.backgroundX, -400 + this.scrollY, 0);
        if(this.coinGroup1Enabled && this.coinGroup2Enabled && this.coinGroup3Enabled && this.coinGroup4Enabled){
            this.coin1.paint(graphics);
            this.coin2.paint(graphics);
            this.coin3.paint(graphics);
            this.coin4.paint(graphics);
            }
        if(this.incrGroup1Enabled && this.incrGroup2Enabled){
            this.incr1.paint(graphics);
            this.incr2.paint(graphics);
            }
        
        this.power.paint(graphics);
        // The player's position is set here on each paint, so collision checks on the worker
        // thread see where the player was last drawn.
        if (!this.boosting) {

            this.player.setPosition(this.playerX, 240);
            this.player.paint(graphics);
        }
        // During a boost the player is drawn jumpOffset pixels right of playerX. Every fifth
        // boosted paint adds 10 and steps back a frame. Starting at 60, the offset passes 130
        // after 8 steps, 40 boosted paints, and the boost then ends with frame 0 and the offset
        // back at 60.
        if (this.boosting) {
            this.player.setPosition(this.playerX + this.jumpOffset, 240);
            this.player.paint(graphics);
            ++this.jumpFrameCounter;
            if (this.jumpFrameCounter % 5 == 0) {
                this.jumpOffset += 10;
                this.player.prevFrame();
            }
            if (this.jumpOffset > 130) {
                this.player.prevFrame();
                System.out.println("kkkkkkkk");
                this.jumpFrameCounter = 0;
                this.jumpOffset = 60;
                this.boosting = false;
                this.player.setFrame(0);
            }
        }
        if (this.hurdle1Active) {
            this.hurdle1.paint(graphics);
        }
        if (this.hurdle2Active) {
            this.hurdle2.paint(graphics);
        }
        if (this.hurdle3Active) {
            this.hurdle3.paint(graphics);
        }
        if (this.hurdle4Active) {
            this.hurdle4.paint(graphics);
        }
        
        this.explosion.paint(graphics);
        
        
        this.giftBonus.paint(graphics);
        
        // The back image sits at (200, 250), matching the tap area checked in pointerPressed.
        graphics.drawImage(backImage, 200, 250, 0);
        
        // The score is drawn into a fresh 100 by 20 mutable image, which MIDP fills with white,
        // then copied rotated 90 degrees onto x 220, so it reads along the right edge.
        final Image image = Image.createImage(100, 20);
        final Graphics imageGraphics = image.getGraphics();
        imageGraphics.setColor(0, 0, 0);
        imageGraphics.drawString(" Score: " + this.score, 0, 0, Graphics.TOP | Graphics.LEFT);
        graphics.drawRegion(image, 0, 0, 100, 20, Sprite.TRANS_ROT90, 220, 0, 0);
        
    }
    
    /**
     * Reads the sound setting and high score, builds the sprites, starts the loop if running is
     * set, then plays sound 1. Sprites must exist before startThread because run uses them at
     * once.
     */
    protected void showNotify() {
        try {
        	scores = new ScoreStore();
        	// If either value fails to parse, the sound setting is written as 1 and read back.
        	// highScore then keeps its previous value, 0 on a first run. A good sound setting is
        	// also overwritten when only the high score fails.
        	try{
        		soundSetting = Integer.parseInt(scores.getSoundSetting());
        		highScore = Integer.parseInt(scores.getHighScore());
        	}
        	catch(Exception e){
        		scores.setSoundSetting(1);
        		soundSetting = Integer.parseInt(scores.getSoundSetting());
        	}
        	if(soundSetting==0){
        		midlet.soundEnabled = false;
        	}else{
        		midlet.soundEnabled = true;
        	}
            // Background, hurdles, player and back image are made only when missing, while coins,
            // incr pickups, power, explosion and bonus are rebuilt on every show, which resets
            // their frames, positions and visibility.
            if (this.background == null) {
                this.background = Image.createImage("/bg.jpg");
            }
            if (this.hurdle1 == null) {
                this.hurdle1 = new Sprite(Image.createImage("/hurdle1.png"));
                this.hurdle1.setPosition(13, this.hurdle1Y);
            }
            if (this.hurdle2 == null) {
                this.hurdle2 = new Sprite(Image.createImage("/hurdle2.png"));
                this.hurdle2.setPosition(13, this.hurdle2Y);
            }
            if (this.hurdle3 == null) {
                this.hurdle3 = new Sprite(Image.createImage("/hurdle3.png"));
                this.hurdle3.setPosition(13, this.hurdle3Y);
            }
            if (this.hurdle4 == null) {
                this.hurdle4 = new Sprite(Image.createImage("/hurdle4.png"));
                this.hurdle4.setPosition(13, this.hurdle4Y);
            }
            if (this.player == null) {
                // Player frames are 110 by 96 and it starts on frame 7; boosting steps back
                // through frames with prevFrame.
                this.player = new Sprite(Image.createImage("/user2.png"), 110, 96);
                this.player.setPosition(this.playerX, 240);
                this.player.setFrame(7);
                this.player.setVisible(true);
            }

                // coin1 gets no position here; updateCoins places it once its y enters the visible
                // band.
                this.coin1 = new Sprite(Image.createImage("/coin.png"), 18, 16);
                this.coin1.setFrame(0);
                this.coin1.setVisible(true);
            
                this.coin2 = new Sprite(Image.createImage("/coin.png"), 18, 16);
                this.coin2.setPosition(180, this.coin2Y);
                this.coin2.setVisible(true);
            
           
                this.coin3 = new Sprite(Image.createImage("/coin.png"), 18, 16);
                this.coin3.setPosition(180, this.coin3Y);
                this.coin3.setVisible(true);
           
            
            
                this.coin4 = new Sprite(Image.createImage("/coin.png"), 18, 16);
                this.coin4.setPosition(180, this.coin4Y);
                this.coin4.setVisible(true);
            
            
                this.incr1 = new Sprite(Image.createImage("/incr.png"));
                this.incr1.setPosition(180, this.incr1Y);
                this.incr1.setVisible(true);
           
            
            
                this.incr2 = new Sprite(Image.createImage("/incr.png"));
                this.incr2.setPosition(180, this.incr2Y);
                this.incr2.setVisible(true);
            
           
                this.power = new Sprite(Image.createImage("/power.png"));
                this.power.setPosition(40, this.powerY);
                this.power.setVisible(true);
          
            
                this.explosion = new Sprite(Image.createImage("/Explosion.png"), 170, 96);
                this.explosion.setPosition(3, 280);
                this.explosion.setFrame(7);
           
            this.explosion.setVisible(false);
            
            this.giftBonus = new Sprite(Image.createImage("/gift_bonus.png"));
            this.giftBonus.setPosition(150, 180);
            this.giftBonus.setVisible(false);
            
            
            if (this.backImage == null) {
                this.backImage = Image.createImage("/back.png");
            }
            // hideNotify clears running, so when this screen is shown again the loop is not
            // started here but by the next tap in pointerPressed.
            if (this.running) {
                this.startThread();
            }
        }
        catch (IOException ex) {
            // An IOException from any image skips the loads after it and the thread start, but
            // sound 1 still plays below.
            ex.printStackTrace();
        }
        this.midlet.stopSound(1);
        this.midlet.playSound(1);
    }
    
    /**
     * Rewinds the explosion to its first frame and shows it at the fixed spot set in showNotify.
     */
    public void showExplosion(final Sprite sprite) {
        this.explosion.setFrame(0);
        this.explosion.setVisible(true);
    }
    
    /**
     * Runs on the worker thread once per pass: times the bonus image, checks the 700-point goal,
     * then tests the player against each hurdle.
     */
    public void checkCollisions() {
        // giftTimer is never reset, so the first hide can come sooner than 13 passes after a
        // pickup; with giftTimer at 20 the bonus hides at 26, six passes later.
        if(this.giftShown){
        	this.giftTimer++;
        	if(this.giftTimer%13==0){
        		this.giftBonus.setVisible(false);
        	}
        }
        // 700 points is, for example, 70 coins or 7 incr pickups; the score is saved, running is
        // cleared and the midlet moves to the level complete screen.
        if(score>=700){
        	scores.setSavedScore(score);
        	stopGame();
        	midlet.leaveGameScreen();
        	this.midlet.showLevelComplete();
        }
        // A crash counts only against the hurdle holding the turn. The player is hidden, the
        // explosion shown, sounds stopped and sound 3 played, the score saved and the high score
        // raised if beaten. The one-second sleep then stalls the worker thread before the game
        // over screen is requested.
        if (this.player.collidesWith(this.hurdle1, true) && this.hurdle1Active) {
            System.out.println("aaaa" + this.hurdle1.getX() + "," + this.hurdle1.getY());
            this.player.setVisible(false);
            this.showExplosion(this.hurdle1);
            this.stopAllSounds();
            this.midlet.playSound(3);
            scores.setSavedScore(score);
            if(score>highScore){
            	scores.setHighScore(score); 
            }
            try {
                Thread.sleep(1000L);
            }
            catch (Exception ex) {
                System.out.println("vvvv" + ex);
            }
            this.midlet.showGameOver();
        }
        if (this.player.collidesWith(this.hurdle2, true) && this.hurdle2Active) {
            System.out.println("bbbbbb" + this.hurdle2.getX() + "," + this.hurdle2.getY());
            this.player.setVisible(false);
            this.showExplosion(this.hurdle2);
            this.stopAllSounds();
            this.midlet.playSound(3);
            scores.setSavedScore(score);
            if(score>highScore){
            	scores.setHighScore(score); 	
            	}
            try {
                Thread.sleep(1000L);
            }
            catch (Exception ex) {
                System.out.println("vvvv" + ex);
            }
            this.midlet.showGameOver();
        }
        if (this.player.collidesWith(this.hurdle3, true) && this.hurdle3Active) {
            System.out.println("cccccc" + this.hurdle3.getX() + "," + this.hurdle3.getY());
            this.player.setVisible(false);
            this.showExplosion(this.hurdle3);
            this.stopAllSounds();
            this.midlet.playSound(3);
            scores.setSavedScore(score);
            if(score>highScore){
            	scores.setHighScore(score); 	
            	}
            try {
                Thread.sleep(1000L);
            }
            catch (Exception ex) {
                System.out.println("vvvv" + ex);
            }
            this.midlet.showGameOver();
        }
        if (this.player.collidesWith(this.hurdle4, true) && this.hurdle4Active) {
            System.out.println("ddddddd" + this.hurdle4.getX() + "," + this.hurdle4.getY());
            this.player.setVisible(false);
            this.showExplosion(this.hurdle4);
            this.stopAllSounds();
            this.midlet.playSound(3);
            scores.setSavedScore(score);
            if(score>highScore){
            	scores.setHighScore(score); 	
            	}
            try {
                Thread.sleep(1000L);
            }
            catch (Exception ex) {
                System.out.println("vvvv" + ex);
            }
            this.midlet.showGameOver();
        }
    }
    
    /**
     * Each call creates and starts another thread running run, so two calls without the loop
     * exiting in between leave two loops moving the same objects.
     */
    public void startThread() {
        this.running = true;
        (this.gameThread = new Thread(this)).start();
    }
    
    /**
     * Clears running so run exits at the top of its next pass, and stops sounds 1 to 6.
     */
    public void stopGame() {
        this.running = false;
        this.midlet.stopSound(1);
        this.midlet.stopSound(2);
        this.midlet.stopSound(3);
        this.midlet.stopSound(4);
        this.midlet.stopSound(5);
        this.midlet.stopSound(6);
    }
    
    /**
     * Any tap while running starts a boost. A tap inside x 200 to 240, y 250 to 400, where the
     * back image is drawn, stops the game and returns to the menu. When running is false at the
     * end, the loop is started again.
     */
    protected void pointerPressed(final int x, final int y) {
        System.out.println(x + "  screen coordinate " + y);
        if (this.running) {
            this.boosting = true;
        }
        // back button area
        if (x >= 200 && x <= 240 && y >= 250 && y <= 400) {
            this.stopGame();
            this.midlet.leaveGameScreen();
            this.midlet.showMainMenu();
            return;
        }
        if (!this.running) {
            this.running = true;
            this.startThread();
        }
    }
    
    /**
     * Stops sounds 1 to 6 without touching running, so the loop carries on.
     */
    public void stopAllSounds() {
        this.midlet.stopSound(1);
        this.midlet.stopSound(2);
        this.midlet.stopSound(3);
        this.midlet.stopSound(4);
        this.midlet.stopSound(5);
        this.midlet.stopSound(6);
    }
    
    protected void pointerReleased(final int x, final int y) {
    }
    
    /**
     * Stops the loop and drops every image and sprite and the score store; showNotify recreates
     * them when the canvas is shown again.
     */
    protected void hideNotify() {
        if (this.running) {
            this.running = false;
        }
        // The loop ends its pass before the sprites it uses are released.
        try {
            if (this.gameThread != null) {
                this.gameThread.join();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        this.background = null;
        this.player = null;
        this.spareSprite = null;
        this.hurdle1 = null;
        this.hurdle2 = null;
        this.hurdle3 = null;
        this.hurdle4 = null;
        this.gameThread = null;
        this.spareImage1 = null;
        this.spareImage2 = null;
        this.coin1 = null;
        this.coin2 = null;
        this.coin3 = null;
        this.coin4 = null;
        this.explosion = null;
        this.incr1 = null;
        this.incr2 = null;
        this.power = null;
        this.backImage = null;
        this.scores = null;
        this.giftBonus = null;
    }

	
}
