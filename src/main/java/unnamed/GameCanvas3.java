/*
 * Runs one scrolling level of a touch game. A thread started from showNotify repeats a loop every
 * 20 ms: it advances each object's Y, places sprites, checks collisions and requests a repaint.
 * Hurdles appear one lane at a time, and the turn passes from lane 1 to 4 and back to 1. Coins,
 * two score pickups and a power pickup scroll on their own and respawn above the screen once they
 * pass Y 420. A hit on a hurdle stores a new high score and opens the midlet's game-over screen.
 * Sprites are built in showNotify and dropped in hideNotify, so the loop and paint rely on
 * showNotify having run.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import mypack.ValentineJourney;

public class GameCanvas3 extends Canvas implements Runnable {
    ValentineJourney midlet;
    RandomGenerator random;
    
    Image background = null,backImage = null;
    Sprite bonusSprite = null, turboSprite = null;
    
    /**
     * Exactly one of these flags is true at a time. updateHurdles hands the turn on, with lane 4
     * wrapping to lane 1. A hurdle moves and is placed only while its lane holds the turn alone.
     */
    boolean lane1Active = true;
    boolean lane2Active = false;
    boolean lane3Active = false;
    boolean lane4Active = false;
    
    /**
     * These coin and pickup flags start true and are never cleared in this class, so coins and
     * both pickups always scroll, collide and paint.
     */
    boolean coinRow1Enabled = true;
    boolean coinRow2Enabled = true;
    boolean coinRow3Enabled = true;
    boolean coinRow4Enabled = true;
    boolean incrRow1Enabled = true;
    boolean incrRow2Enabled = true;
    
    /**
     * Screen Y of each lane's hurdle. Negative values lie above the screen, so a start of -400
     * needs 50 ticks of 8 pixels to reach the top.
     */
    int lane1Y;
    int lane2Y;
    int lane3Y;
    int lane4Y;
    
    int coin1Y;
    int coin2Y;
    int coin3Y;
    int coin4Y;
    
    int incr1Y;
    int incr2Y;
    
    int tempY;
    int tempY2;
    int tempCoinY;
    
    Sprite playerSprite = null;
    Sprite spareSprite = null;
    Sprite hurdle1Sprite = null;
    Sprite hurdle2Sprite = null;
    Sprite hurdle3Sprite = null;
    Sprite hurdle4Sprite = null;
    Sprite coin1Sprite = null;
    Sprite coin2Sprite = null;
    Sprite coin3Sprite = null;
    Sprite coin4Sprite = null;
    Sprite incrSprite1 = null;
    Sprite incrSprite2 = null;
    Sprite powerSprite = null;
    
    Image auxImage1 = null;
    Image auxImage2 = null;
    
    /**
     * Resting X of the player. While a tap animation runs, paint adds animOffsetX to it.
     */
    int playerX = 13;
    int backgroundX = 0;
    /**
     * Vertical offset of the two stacked background copies. It grows by 8 each tick and wraps to 0
     * past 400, which matches the 400 pixel gap between the copies in paint.
     */
    int scrollY = 0;
    
    Thread gameThread;
    /**
     * Loop flag for run. It starts true so that the first showNotify starts the thread, and
     * stopGame and hideNotify clear it so the loop ends after its current pass.
     */
    boolean running = true;
    
    /**
     * Tick counters for the bonus and turbo banners. checkHurdleCollisions hides a banner whenever
     * its counter reaches a multiple of 13, and the counters are never reset. A banner shown when
     * the counter is at 20 therefore disappears at 26.
     */
    int bonusTimer;
    int turboTimer;
    
    boolean bonusActive = false;
    boolean turboActive = false;
    
    Sprite explosionSprite;
    int score = 0;
    
    int powerStartY ;
    int powerY ;
    
    /**
     * Gives every scrolling object a random negative Y so that it enters from above the screen at
     * a staggered time. No sprites are built here, so nothing can be painted before showNotify.
     */
    public GameCanvas3(Display display, ValentineJourney mainMIDlet) {
        super();
        this.midlet = mainMIDlet;
        
        random = new RandomGenerator();
        
        // Hurdle lanes start up to 1000, 800, 600 and 500 pixels above the top. Only lane 1 moves
        // at first, so the other start values matter only once their turn comes.
        tempY = -1 * random.nextInRange(0, 1000);
        lane1Y = tempY;
        
        tempY = -1 * random.nextInRange(0, 800);
        lane2Y = tempY;
        
        tempY = -1 * random.nextInRange(0, 600);
        lane3Y = tempY;
        
        tempY = -1 * random.nextInRange(0, 500);
        lane4Y = tempY;
        
        tempY2 = -1 * random.nextInRange(0, 3000);
        incr1Y = tempY2;
        
        tempY2 = -1 * random.nextInRange(0, 4000);
        incr2Y = tempY2;
        
        tempCoinY = -1 * random.nextInRange(0, 200);
        coin1Y = tempCoinY;
        
        tempCoinY = -1 * random.nextInRange(0, 200);
        coin2Y = tempCoinY;
        
        tempCoinY = -1 * random.nextInRange(0, 200);
        coin3Y = tempCoinY;
        
        tempCoinY = -1 * random.nextInRange(0, 200);
        coin4Y = tempCoinY;
        
        // The power pickup has the widest start range. At 10 pixels per tick, a start of -10000
        // keeps it out of sight for about 1000 ticks.
        powerStartY = -1 * random.nextInRange(0, 10000);
        powerY = powerStartY;
        
    }
    
    /**
     * Each pass moves the background and objects, then updates hurdles, runs the collision checks
     * in a fixed order (hurdles, coins, pickups, power), repaints and sleeps 20 ms.
     */
    public void run() {
        
        while (running) {
            scrollY += 8;
            // Only the lane holding the turn moves, so the other hurdles keep their respawn Y
            // until their turn comes.
            if (lane1Active && !lane2Active && !lane3Active && !lane4Active) {
                lane1Y += 8;
            }
            
            if (lane2Active && !lane1Active && !lane3Active && !lane4Active) {
                lane2Y += 8;
            }
            
            if (lane3Active && !lane1Active && !lane2Active && !lane4Active) {
                lane3Y += 8;
            }
            
            if (lane4Active && !lane1Active && !lane2Active && !lane3Active) {
                lane4Y += 8;
            }
            
            if (coinRow1Enabled && coinRow2Enabled && coinRow3Enabled && coinRow4Enabled) {
            	coin1Y += 8;
            	coin2Y += 8;
            	coin3Y += 8;
            	coin4Y += 8;
            }
            
            // Pickups fall 10 pixels per tick, faster than the 8 used for hurdles, coins and the
            // background.
            if (incrRow1Enabled && incrRow2Enabled) {
            	incr1Y += 10;
            	incr2Y += 10;
            }
            
            powerY += 10;
            
            // The test is strictly greater than 400, so the wrap happens on the 51st tick (8 × 51
            // = 408). Each wrap adds 100 to distance.
            if (scrollY > 400) {
                scrollY = 0;
                distance += 100;               
            }
            updateHurdles();
            checkHurdleCollisions();
            checkCoinCollisions();
            checkBonusCollisions();
            checkPowerCollision();
            repaint();
            // sleep is static, so this pauses the game thread itself. An interrupt is only logged
            // and the loop carries on.
            try {
                gameThread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
                System.out.println("alex"+e);
            }
        }
    }
    
    /**
     * Places the power pickup at X 40 while its Y is between -30 and 420. On contact it shows the
     * turbo banner, plays sound 6 and takes 10 points if the score is at least 10: a score of 25
     * becomes 15, while 7 stays 7.
     */
    public void checkPowerCollision(){
    	
    	if(powerY>-30 && powerY<420){
    		powerSprite.setPosition(40,powerY);
    	}
    	
    	// With pixel-level checking, only opaque pixels count. MIDP Sprite reports no collision
    	// when either sprite is hidden, so a collected pickup can't be hit again before it
    	// respawns.
    	if (playerSprite.collidesWith(powerSprite, true)) {
    		midlet.stopSound(6);
    		midlet.playSound(6);
    		turboSprite.setVisible(true);
    		turboActive = true;
    		powerSprite.setVisible(false);
    		
    		if(score >= 10){
    			score = score - 10;
    			
    		}
    		
        } else if(powerY >= 420){
    		// This runs only on a tick without contact. The respawn reaches at most 500 pixels
    		// above the top, far less than the first start range.
    		powerY = -1 * random.nextInRange(0, 500);
    		
    		powerSprite.setVisible(true);
    	}
    }
    
    /**
     * Uses the same scheme for the two score pickups at X 180. Each hit adds 100 points and shows
     * the bonus banner, and each pickup respawns up to 3000 pixels above the top once its Y
     * reaches 420.
     */
    public void checkBonusCollisions(){
        if (incrRow1Enabled && incrRow2Enabled) {
        	if(incr1Y>-30 && incr1Y<420){
        		incrSprite1.setPosition(180,incr1Y);
        	}
        	if (playerSprite.collidesWith(incrSprite1, true)) {
        		midlet.stopSound(4);
        		midlet.playSound(4);
        		bonusSprite.setVisible(true);
        		bonusActive = true;
        		incrSprite1.setVisible(false);
        		score = score + 100;
        		
            } else if(incr1Y >= 420){
            	incr1Y = -1 * random.nextInRange(0, 3000);
            	incrSprite1.setVisible(true);
        	}
        	
        	if(incr2Y>-30 && incr2Y<420){
        		incrSprite2.setPosition(180, incr2Y);
        	}
        	if (playerSprite.collidesWith(incrSprite2, true)) {
        		midlet.stopSound(4);
        		midlet.playSound(4);
        		bonusSprite.setVisible(true);
        		bonusActive = true;
        		incrSprite2.setVisible(false);
        		score = score + 100;
        		
            } else if(incr2Y >= 420){
            	incr2Y = -1 * random.nextInRange(0, 3000);	
            	incrSprite2.setVisible(true);
        	}
        }
    }
    
    /**
     * Four coins share X 180 and are each worth 10 points. nextFrame advances a coin's animation
     * once per tick while it is in range, and a coin respawns within 200 pixels above the top
     * after passing Y 420.
     */
    public void checkCoinCollisions(){
        if (coinRow1Enabled && coinRow2Enabled && coinRow3Enabled && coinRow4Enabled) {
        		if(coin1Y>-30 && coin1Y<420){
        			coin1Sprite.setPosition(180,coin1Y);
            		coin1Sprite.nextFrame();
            		
        		}
        		// Hiding the coin on a hit means contact over several ticks scores only once,
        		// because a hidden sprite never collides.
        		if (playerSprite.collidesWith(coin1Sprite, true)) {
        			midlet.stopSound(2);
        			midlet.playSound(2);
            		coin1Sprite.setVisible(false);
            		
            		score = score + 10;
            		
                } else if(coin1Y >= 420){
                	coin1Y = -1 * random.nextInRange(0, 200);
                	coin1Sprite.setVisible(true);
            	}
        		
        		if(coin2Y>-30 && coin2Y<420){
        			coin2Sprite.setPosition(180,coin2Y);
            		coin2Sprite.nextFrame();
            		
        		}
        		if (playerSprite.collidesWith(coin2Sprite, true)) {
        			midlet.stopSound(2);
        			midlet.playSound(2);
            		coin2Sprite.setVisible(false);
            		
            		score = score + 10;
            		
                } else if(coin2Y >= 420){
                	coin2Y = -1*random.nextInRange(0, 200);
                	
                	coin2Sprite.setVisible(true);
            	}
        		
        		if(coin3Y>-30 && coin3Y<420){
        			coin3Sprite.setPosition(180,coin3Y);
            		coin3Sprite.nextFrame();
            		
        		}
        		if (playerSprite.collidesWith(coin3Sprite, true)) {
        			midlet.stopSound(2);
        			midlet.playSound(2);
            		coin3Sprite.setVisible(false);
            		
            		score = score + 10;
            		
                } else if(coin3Y >= 420){
                	coin3Y = -1 * random.nextInRange(0, 200);
                	coin3Sprite.setVisible(true);
            	}
        		
        		if(coin4Y>-30 && coin4Y<420){
        			coin4Sprite.setPosition(180,coin4Y);
            		coin4Sprite.nextFrame();
            		
        		}
        		if (playerSprite.collidesWith(coin4Sprite, true)) {
        			midlet.stopSound(2);
        			midlet.playSound(2);
            		coin4Sprite.setVisible(false);
            		
            		score = score + 10;
            		
                } else if(coin4Y >= 420) {
                	coin4Y = -1 * random.nextInRange(0, 200);
                	coin4Sprite.setVisible(true);
            	}
            
        	}
    }
    
    /**
     * The active lane's hurdle is placed at X 13 and shown while its Y is between -30 and 400, and
     * hidden otherwise. The blocks run in lane order, so a handover from lane 1, 2 or 3 lets the
     * next lane update in the same call. A handover from lane 4 to lane 1 waits for the next call.
     */
    public void updateHurdles() {
        if (lane1Active && !lane2Active && !lane3Active && !lane4Active) {
            if(lane1Y>-30 && lane1Y<400){
                hurdle1Sprite.setPosition(13,lane1Y);
                hurdle1Sprite.setVisible(true);
            } else{
            	hurdle1Sprite.setVisible(false);
            }
            
            // A hurdle is hidden from Y 400, but the turn passes only at 410 or more. The finished
            // lane respawns up to 500, 600, 800 or 1000 pixels above the top for lanes 1 to 4.
            if (lane1Y >= 410) {
            	lane1Active = false;
            	lane3Active = false;
            	lane4Active = false;
            	lane2Active = true;
            
            	int respawnY = -1 * random.nextInRange(0, 500);
            	
            	lane1Y = respawnY;
            	System.out.println("sss"+respawnY);
            }
        }
        
        if (lane2Active && !lane1Active && !lane3Active && !lane4Active) {
            if(lane2Y>-30 && lane2Y<400){
                hurdle2Sprite.setPosition(13,lane2Y);
                hurdle2Sprite.setVisible(true);
            }else{
            	hurdle2Sprite.setVisible(false);
            }
            
            if (lane2Y >= 410) {
            	lane2Active = false;
            	lane1Active = false;
            	lane4Active = false;
            	lane3Active = true;
            	
            	int respawnY = -1*random.nextInRange(0, 600);
            	
            	lane2Y = respawnY;
            	System.out.println("sss"+respawnY);
            }
            
        }
        
        if (lane3Active && !lane1Active && !lane2Active && !lane4Active) {
            if(lane3Y>-30 && lane3Y<400){
                hurdle3Sprite.setVisible(true);
                hurdle3Sprite.setPosition(13,lane3Y);
            }else{
            	hurdle3Sprite.setVisible(false);
            }
            
            if (lane3Y >=410) {
            	lane3Active = false;
            	lane2Active = false;
            	lane1Active = false;
            	lane4Active = true;
            	
            	int respawnY = -1*random.nextInRange(0, 800);
            	
            	lane3Y = respawnY;
            	System.out.println("sss"+respawnY);
            }
        }
        
        if (lane4Active && !lane1Active && !lane2Active && !lane3Active) {
            if(lane4Y>-30 && lane4Y<400){
                hurdle4Sprite.setVisible(true);
            	hurdle4Sprite.setPosition(13,lane4Y);
            }else{
            	hurdle4Sprite.setVisible(false);
            }
            
            if (lane4Y >= 410) {
            	lane4Active = false;
            	lane2Active = false;
            	lane3Active = false;
            	lane1Active = true;
            	
            	int respawnY = -1*random.nextInRange(0, 1000);
            	
            	lane4Y = respawnY;
            	System.out.println("sss"+respawnY);
            }
        }
        repaint();
    }
    
    /**
     * Draws back to front: background, coins, pickups, power, player, the active hurdle, explosion
     * and banners, the back image, and finally a rotated score label.
     */
    public void paint(Graphics g) {
        // The two copies sit 400 pixels apart and together cover the screen. At scrollY 120, one
        // copy starts at 120 and the other at -280.
        g.drawImage(background,backgroundX , scrollY,0);
        g.drawImage(background, backgroundX, scrollY - 400,0);
        
        if (coinRow1Enabled && coinRow2Enabled && coinRow3Enabled && coinRow4Enabled) {
            coin1Sprite.paint(g);
            coin2Sprite.paint(g);
            coin3Sprite.paint(g);
            coin4Sprite.paint(g); 
        }
        
        if (incrRow1Enabled && incrRow2Enabled) {
        	incrSprite1.paint(g);
        	incrSprite2.paint(g);
        }
        
        powerSprite.paint(g);
        
        if(!animating){
        	playerSprite.setPosition(playerX ,240);
            playerSprite.paint(g);
        }
        
        // Every fifth paint adds 10 to animOffsetX and steps the player frame back, sliding the
        // player right. Past 160 the animation ends at frame 0 and the offset is set to 50. The
        // first tap therefore starts from 80 and later taps from 50, which takes 12 steps (60
        // paints) to pass 160. Speed depends on how often paint runs, not on ticks.
        if (animating) {
            playerSprite.setPosition(playerX + animOffsetX, 240); 
            playerSprite.paint(g);
            animCounter++;
              if (animCounter % 5 == 0) {
            	  animOffsetX += 10;
                  playerSprite.prevFrame();
              }
              
            if (animOffsetX > 160) {
                playerSprite.prevFrame();
                System.out.println("kkkkkkkk");
                
                
                animCounter = 0;
                animOffsetX = 50;
                animating = false;
                playerSprite.setFrame(0);
               
            }
        }
        
        // Only the lane holding the turn is painted. updateHurdles has already hidden that hurdle
        // when it is out of range.
        if (lane1Active) {
            hurdle1Sprite.paint(g);
        }
        
        if (lane2Active) {
            hurdle2Sprite.paint(g);
        }
        
        if (lane3Active) {
            hurdle3Sprite.paint(g);
        }
        
        if (lane4Active) {
            hurdle4Sprite.paint(g);
        }
        
        explosionSprite.paint(g);
        bonusSprite.paint(g);
        turboSprite.paint(g);
        
        g.drawImage(backImage, 200, 250, 0);
        
        // A new mutable image starts white, so the black text gets a white backing. It is drawn
        // rotated 90 degrees at X 220 so the label runs along the right edge.
        Image scoreImg = Image.createImage(100,20);
	    Graphics sGraphics  =scoreImg.getGraphics();
	    
	    sGraphics.setColor(0,0,0);
    	sGraphics.drawString(" Score: "+score,0,0,Graphics.TOP|Graphics.LEFT);
		 
	    g.drawRegion(scoreImg,0,0,100,20,Sprite.TRANS_ROT90,220,0, 0);
    }
    
    int animOffsetX = 80; 
    int animCounter;
    
    /**
     * Loads the sound flag, high score and saved score, builds the sprites, then starts the loop
     * if running is set. Coins, pickups, explosion and banners are rebuilt on every call. The
     * background, hurdles, player and back image are built only when null, which hideNotify
     * ensures.
     */
    protected void showNotify() {
        try {
        	
            scoreStore = new ScoreStore(); 
            
            try{
    			// A read or parse failure falls back to writing a sound flag of 1. Values parsed
    			// before the failure keep their new values, and score takes savedScore only when
    			// all three succeed.
    			soundFlag = Integer.parseInt(scoreStore.getSoundSetting());
    			highScore = Integer.parseInt(scoreStore.getHighScore());
    			savedScore = Integer.parseInt(scoreStore.getSavedScore());
    			score = savedScore;
    		}catch (Exception ex) {
    			scoreStore.setSoundSetting(1);
    			soundFlag = Integer.parseInt(scoreStore.getSoundSetting());
    		} 
            
            // Only a stored 0 turns sound off; any other value turns it on.
            if(soundFlag == 0){
    			midlet.soundEnabled = false;
    		}else{
    			midlet.soundEnabled = true;
    		}
            
            if (this.background == null) {
                background = Image.createImage("/bg2.jpg");
            }
            
            if (hurdle1Sprite == null) {
                hurdle1Sprite = new Sprite(Image.createImage("/hurdle11.png"));
                hurdle1Sprite.setPosition(13,lane1Y);
            }
            
            if (hurdle2Sprite == null) {
                hurdle2Sprite = new Sprite(Image.createImage("/hurdle22.png"));
                hurdle2Sprite.setPosition(13,lane2Y);
            }
            
            if (hurdle3Sprite == null) {
                hurdle3Sprite = new Sprite(Image.createImage("/hurdle33.png"));
                hurdle3Sprite.setPosition(13,lane3Y);
            }
            
            if (hurdle4Sprite == null) {
                hurdle4Sprite = new Sprite(Image.createImage("/hurdle4.png"));
                hurdle4Sprite.setPosition(13,lane4Y);
            }

            if (playerSprite == null) {
                // The player sheet is cut into 110x96 frames. A tap animation steps backward
                // through them and then returns to frame 0.
                playerSprite = new Sprite(Image.createImage("/user2.png"), 110, 96);
                playerSprite.setPosition(playerX, 240);
                playerSprite.setFrame(0);
                playerSprite.setVisible(true);
            }
            
            coin1Sprite = new Sprite(Image.createImage("/coin.png"),18,16);
            coin1Sprite.setPosition(180,coin1Y);
            coin1Sprite.setVisible(true);
            
            coin2Sprite = new Sprite(Image.createImage("/coin.png"),18,16);
            coin2Sprite.setPosition(180,coin2Y);
            coin2Sprite.setVisible(true);
            
            coin3Sprite = new Sprite(Image.createImage("/coin.png"),18,16);
            coin3Sprite.setPosition(180,coin3Y);
            coin3Sprite.setVisible(true);
            
            coin4Sprite = new Sprite(Image.createImage("/coin.png"),18,16);
            coin4Sprite.setPosition(180,coin4Y);
            coin4Sprite.setVisible(true);
            
            incrSprite1 = new Sprite(Image.createImage("/incr.png"));
            incrSprite1.setPosition(180,incr1Y);
            incrSprite1.setVisible(true);
            
            incrSprite2 = new Sprite(Image.createImage("/incr.png"));
            incrSprite2.setPosition(180,incr2Y);
            incrSprite2.setVisible(true);
            
            powerSprite = new Sprite(Image.createImage("/power.png"));
            powerSprite.setPosition(40,powerY);
            powerSprite.setVisible(true);
            
            // The explosion sheet uses 170x96 frames and starts hidden on frame 7. showExplosion
            // rewinds it to frame 0 and shows it at this fixed spot.
            explosionSprite = new Sprite(Image.createImage("/Explosion.png"), 170, 96);
            explosionSprite.setPosition(3, 280);
            explosionSprite.setFrame(7);
            explosionSprite.setVisible(false);
            
            bonusSprite = new Sprite(Image.createImage("/gift_bonus.png"));
            bonusSprite.setPosition(150, 180);
            bonusSprite.setVisible(false);
            
            turboSprite = new Sprite(Image.createImage("/gift_turbo.png"));
            turboSprite.setPosition(150, 180);
            turboSprite.setVisible(false);
            
            if(backImage == null){       
            	backImage = Image.createImage("/back.png");
            	
            }
            
            // running is true on the first show. After hideNotify has cleared it, this call does
            // not restart the loop, and a tap in pointerPressed starts it instead.
            if (running) {
                startGame();
            }
            
        } catch (IOException e) {
            e.printStackTrace();
        }
        midlet.stopSound(1);
        midlet.playSound(1);
    }
    
	public void showExplosion(Sprite hurdleSprite) {
		explosionSprite.setFrame(0);
		explosionSprite.setVisible(true);
	}
	
	/**
	 * Also advances the banner timers each tick. A hit on the lane holding the turn hides the
	 * player, shows the explosion, stops sounds 1 to 6 and plays sound 3. It then writes the score
	 * if it beats the high score read in showNotify, pauses for a second and calls showGameOver.
	 */
	public void checkHurdleCollisions() {
		
		System.out.println("aaaa 6");
		
		if (bonusActive) {
			bonusTimer++;
			if (bonusTimer % 13 == 0) {
			bonusSprite.setVisible(false);
			}
		}
		
		if (turboActive) {
			turboTimer++;
		if (turboTimer % 13 == 0) {
			turboSprite.setVisible(false);
			}
		}
		
		if (score > 12000){
		}
		
		
		if (playerSprite.collidesWith(hurdle1Sprite, true) && lane1Active) {
			System.out.println("aaaa"+hurdle1Sprite.getX()+","+hurdle1Sprite.getY());
			playerSprite.setVisible(false);
			showExplosion(hurdle1Sprite);
			stopAllSounds();
			midlet.playSound(3);
			if(score> highScore){
				scoreStore.setHighScore(score);
			}
			try {
				// sleep is static, so this holds the game thread itself for one second before the
				// midlet's game-over screen is requested.
				gameThread.sleep(1000);
			} catch (Exception e) {
				System.out.println("vvvv" + e);
			}
			midlet.showGameOver();
		}
	
		if (playerSprite.collidesWith(hurdle2Sprite, true) && lane2Active) {
			System.out.println("bbbbbb"+hurdle2Sprite.getX()+","+hurdle2Sprite.getY());
			playerSprite.setVisible(false);
			showExplosion(hurdle2Sprite);
			stopAllSounds();
			midlet.playSound(3);
			if(score> highScore){
				scoreStore.setHighScore(score);
			}
			try {
				gameThread.sleep(1000);
			} catch (Exception e) {
				System.out.println("vvvv" + e);
			}
			midlet.showGameOver();
		}
	
		if (playerSprite.collidesWith(hurdle3Sprite, true) && lane3Active) {
			System.out.println("cccccc"+hurdle3Sprite.getX()+","+hurdle3Sprite.getY());
			playerSprite.setVisible(false);
			showExplosion(hurdle3Sprite);
			stopAllSounds();
			midlet.playSound(3);
			if(score> highScore){
				scoreStore.setHighScore(score);
			}
			try {
			gameThread.sleep(1000);
			} catch (Exception e) {
			System.out.println("vvvv" + e);
			}
			midlet.showGameOver();
		}
		
		if (playerSprite.collidesWith(hurdle4Sprite, true) && lane4Active) {
			System.out.println("ddddddd"+hurdle4Sprite.getX()+","+hurdle4Sprite.getY());
			playerSprite.setVisible(false);
			showExplosion(hurdle4Sprite);
			stopAllSounds();
			midlet.playSound(3);
			if(score> highScore){
				scoreStore.setHighScore(score);
			}
			try {
				gameThread.sleep(1000);
			} catch (Exception e) {
				System.out.println("vvvv" + e);
			}
			midlet.showGameOver();
		}
	
	}
	
	
	
    /**
     * running is set before the thread starts so that the loop's first check passes.
     */
    public void startGame() {
    	
        running = true;
        gameThread = new Thread(this);
        gameThread.start();
    }
    
    /**
     * hideNotify drops this store, and showNotify replaces it with a new one.
     */
    ScoreStore scoreStore = new ScoreStore();
    int soundFlag;
    int highScore;
    int savedScore;
    int distance;
    
    /**
     * While true, taps during play do not start the player animation.
     */
    boolean locked;
    boolean animating;
    
    /**
     * Clearing running ends the loop after its current pass. Only sounds 1 to 4 are stopped here,
     * while stopAllSounds stops 1 to 6.
     */
    public void stopGame() { 
        running = false;
        midlet.stopSound(1);
        midlet.stopSound(2);
        midlet.stopSound(3);
        midlet.stopSound(4);
    }
    
    public void stopAllSounds(){
    	midlet.stopSound(1);
    	midlet.stopSound(2);
    	midlet.stopSound(3);
    	midlet.stopSound(4);
    	midlet.stopSound(5);
    	midlet.stopSound(6);
    }
    
    /**
     * Any tap while the loop runs starts the slide animation, including a tap on the back area.
     * The back area matches where backImage is drawn at 200, 250. A tap while stopped starts the
     * loop again.
     */
    protected void pointerPressed(int x, int y) {
        System.out.println(x + "  screen coordinate levelsixth" + y );
        
        if(running && !locked){
        	animating = true;
    	}
        
        // Back button area
        if(x >= 200 && x <= 240 && y >= 250 && y <= 400){
        	stopGame();
        	midlet.leaveGameScreen();
        	midlet.showMainMenu();    
        	return;
        }
        if (!running) {
            running = true;
            startGame();
        }
    }
    
    protected void pointerReleased(int x, int y) {        
    }
    
    /**
     * Ends the loop and releases images, sprites, the thread reference and the score store.
     * showNotify must run again before paint or the loop can use them.
     */
    protected void hideNotify()
    {
    	if(running){
        	running = false;
        }
    	// The loop ends its pass before the sprites it uses are released.
    	try {
    		if (gameThread != null) {
    			gameThread.join();
    		}
    	} catch (InterruptedException e) {
    		e.printStackTrace();
    	}
    	background = null;
    	
    	playerSprite = null;
    	spareSprite = null;
    	hurdle1Sprite = null;
    	hurdle2Sprite = null;
    	hurdle3Sprite = null;
    	hurdle4Sprite = null;
    	gameThread = null;
    	auxImage1 = null;
    	auxImage2 = null;
    	coin1Sprite = null;
    	coin2Sprite = null;
    	coin3Sprite = null;
    	coin4Sprite = null;
    	explosionSprite = null;
    	incrSprite1 = null;
    	incrSprite2 = null;
    	powerSprite = null;
    	backImage = null;
    	scoreStore =null;
    	bonusSprite = null;
    	turboSprite = null;
    }
}
