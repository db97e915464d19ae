/*
 * Runs one level of a vertical runner game on a touch canvas. A thread started from showNotify
 * ticks every 20 ms: it scrolls the background, moves hurdles, coins, bonus items and a power item
 * down the screen, checks pickups and collisions, and requests a repaint. Only one of the four
 * hurdles travels at a time, and the enemyFlag fields hand the turn from enemy to enemy2, enemy3,
 * enemy4 and back. Pickups add to score and a hurdle hit leads to the game-over screen. Passing
 * 1500 points saves the score and moves to the level-complete screen. Sprites are built in
 * showNotify and released in hideNotify, so the loop and paint expect a shown canvas.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import mypack.ValentineJourney;

public class RunnerCanvas2 extends Canvas implements Runnable{

	/**
	 * Replaced in showNotify after hideNotify sets it to null.
	 */
	ScoreStore store=new ScoreStore();
	
	 Image background = null;
	 Image backbutton = null;
	 Image still = null;
	    Image runner = null;
	    
	    Sprite gifts_bonus=null;
	    Sprite gifts_turbo=null;
	    
	    RandomGenerator random;
	    
	    Sprite explosion;
	    Sprite power = null;
	    Sprite user = null;
	    Sprite still2 = null;
	    Sprite enemy = null;
	    Sprite enemy2 = null;
	    Sprite enemy3 = null;
	    Sprite enemy4 = null;

	    Sprite coin1 = null;
	    Sprite coin2 = null;
	    Sprite coin3 = null;
	    Sprite coin4 = null;
	    
	   
	    Sprite incr1 = null;
	    Sprite incr2 = null;

	    /**
	     * Set by a tap. While true, paint slides the runner sideways in steps and clears the flag
	     * when the slide ends.
	     */
	    boolean userpauseflag;
	    boolean userflag;
	    boolean gifts_bonusFlag;
	    boolean gifts_turboFlag;
	    /**
	     * Controls the run loop. It is cleared by stopGame and hideNotify, after which the thread
	     * exits at the end of its current tick.
	     */
	    boolean isGameOn = true;
	    /**
	     * Exactly one of the four enemy flags is true at a time. It selects the hurdle that moves,
	     * is painted and can collide, starting with the first hurdle.
	     */
	    boolean enemyFlag = true;
	    boolean enemyFlag2 = false;
	    boolean enemyFlag3 = false;
	    boolean enemyFlag4 = false;
	    
	    /**
	     * The four coin flags are only ever read, always together, to gate coin movement, updates
	     * and painting. Nothing in this class clears them.
	     */
	    boolean coinFlag1 = true;
	    boolean coinFlag2 = true;
	    boolean coinFlag3 = true;
	    boolean coinFlag4 = true;
	    

	    boolean stillFlag = true;
	    boolean runnerflag = true;
	    boolean stillFlag2 = true;
	    boolean stillFlag3 = true;
	    
	
	    
	    boolean incrgroup1=true;
	    boolean incrgroup2=true;
        int soundSetting,highscore,savedScore;
        
   
	     
	    ValentineJourney midlet;
	   
	  
	    
	    /**
	     * Horizontal lane of the runner. Hurdles are placed at the same x of 13, so they line up
	     * with it.
	     */
	    int userX = 13;
	    int backX = 0;
	    int backY = 0;
	    /**
	     * Vertical hurdle positions in pixels. Negative values lie above the screen top and
	     * measure the wait before the hurdle appears.
	     */
	    int enemyY;
	    int enemyY2;
	    int enemyY3;
	    int enemyY4;
	    int coin1Y;
	    int coin2Y;
	    int coin3Y;
	    int coin4Y;
	    int incrY1;
	    int incrY2;
	    /**
	     * Scratch values used only while seeding start positions in the constructor.
	     */
	    int tempY;
	    int tempIY;
	    int tempCY1;
	   
	    int score = 0;
	    
	    /**
	     * Grows by 100 each time the background completes a 400-pixel scroll. Nothing in this
	     * class draws it.
	     */
	    int distance;
	    
        int powerY;
        int init_y;
        
	    
	    /**
	     * Sideways offset of the runner during a slide. It starts at 80 and is reset to 50 after
	     * each slide.
	     */
	    int userxpix=80;
	    int pauseusercycle;
	    
	 
    /**
     * Tick counters that checkCollisions advances while their banner flags are set, used to time
     * hiding the banners.
     */
    int gifts_bonusCycle,gifts_turboCycle;

	    Thread thread;

	    public RunnerCanvas2(Display display, ValentineJourney midlet) {
	    

	        this.midlet = midlet;
	        random = new RandomGenerator();
	     

	        // Each item starts a random distance above the screen so items arrive at different
	        // times. For example, an offset of 400 for the first hurdle takes about 67 ticks of 6
	        // pixels to reach the top edge.
	        tempY = -1 * random.nextInRange(0, 1000);
	        enemyY = tempY;

	        tempY = -1 * random.nextInRange(0, 800);
	        enemyY2 = tempY;

	        tempY = -1 * random.nextInRange(0, 600);
	        enemyY3 = tempY;

	        tempY = -1 * random.nextInRange(0, 500);
	        enemyY4 = tempY;
	        
	        tempIY=-1*random.nextInRange(0, 3000);
	        incrY1=tempIY;
	        tempIY=-1*random.nextInRange(0, 4000);
	        incrY2=tempIY;

	        tempCY1 = -1* random.nextInRange(0, 200);
	        coin1Y = tempCY1;

	        tempCY1 = -1* random.nextInRange(0, 200);
	        coin2Y = tempCY1;

	        tempCY1 = -1* random.nextInRange(0, 200);
	        coin3Y = tempCY1;

	        tempCY1 = -1* random.nextInRange(0, 200);
	        coin4Y = tempCY1;
	    
	        // The power item gets the widest range, so it can first appear much later than the
	        // other items.
	        init_y = -1 * random.nextInRange(0, 10000);
	        powerY=init_y;
	        
	    }

	    public void run() {
	        while (isGameOn) {
	            // The background moves 6 pixels per tick, the same as hurdles and coins, so they
	            // appear fixed to the ground. Bonus items and the power item move faster, at 8
	            // pixels.
	            backY = backY + 6;

	            // The extra flag tests mean a hurdle moves only when its flag is the only one set.
	            if (enemyFlag && !enemyFlag2 && !enemyFlag3 && !enemyFlag4) {
	                enemyY = enemyY + 6;
	            }

	            if (enemyFlag2 && !enemyFlag && !enemyFlag3 && !enemyFlag4) {
	                enemyY2 = enemyY2 + 6;
	            }

	            if (enemyFlag3 && !enemyFlag && !enemyFlag2 && !enemyFlag4) {
	                enemyY3 = enemyY3 + 6;
	            }

	            if (enemyFlag4 && !enemyFlag && !enemyFlag2 && !enemyFlag3) {
	                enemyY4 = enemyY4 + 6;
	            }
	            if(coinFlag1 && coinFlag2 && coinFlag3 && coinFlag4){
	            	
	            
	            coin1Y=coin1Y+6;
	            coin2Y=coin2Y+6;
	            coin3Y=coin3Y+6;
	            coin4Y=coin4Y+6;
	            
	            }
	            if(incrgroup1&&incrgroup2){
	            	incrY1=incrY1+8;
	            	incrY2=incrY2+8;
	            }
	            
	            
	            powerY=powerY+8;
	            // Wraps after one background height; paint draws a second copy 400 pixels higher,
	            // so the jump back is hidden. Example: backY goes 396, 402, then back to 0, with
	            // distance up by 100.
	            if (backY > 400) {
	                backY = 0;

	                distance = distance + 100;

	            }

	            // Hurdles are positioned before checkCollisions so the hit test uses this tick's
	            // position. Coins, bonus items and the power item then run their own pickup tests.
	            updateHurdles();
	            checkCollisions();
	            updateCoins();
	            updateIncrements();
	            updatePower();
	            this.repaint();

	            try {
	                // The 20 ms sleep caps the loop at about 50 ticks per second.
	                thread.sleep(20);

	            } catch (InterruptedException e) {
	                e.printStackTrace();
	                System.out.println("mira" + e);
	            }

	        }
	    }
	    public void updatePower() {
	    	 // The sprite moves only inside the band from -30 to 800, so it keeps its last
	    	 // position once outside it.
	    	 if(powerY>-30&&powerY<800)
	    	 power.setPosition(40,powerY);
	    	 // Pixel-level test. MIDP Sprite collision skips hidden sprites, so hiding the power
	    	 // item after a pickup stops it from counting again on later ticks.
	    	 if (user.collidesWith(power, true)) {
		            midlet.stopSound(6);
		            midlet.playSound(6);
		            gifts_turbo.setVisible(true);
		            gifts_turboFlag=true;
		            
		            power.setVisible(false);

		            // The 50-point deduction applies only when score is at least 50.
		            if (score >= 50)
		                score = score - 50;

		            
		        } else if (powerY >= 800) {
		        	 // Once past y 800, the item restarts up to 500 pixels above the screen and is
		        	 // shown again.
		        	 powerY=-1    * random.nextInRange(0, 500);
		            power.setVisible(true);
		        }
	     
	    }
		
		
		public void updateIncrements(){
			
				// Both group flags start true and are never cleared here, so this block runs every
				// tick. Each bonus item adds 100 points and shows the bonus banner, which
				// checkCollisions later hides.
				if(incrgroup1&&incrgroup2){
					
					
					
					if(incrY1>-30&&incrY1<420){
						incr1.setPosition(180, incrY1);
					}
					if (user.collidesWith(incr1, true)) {
				            midlet.stopSound(4);
				            midlet.playSound(4);
				            gifts_bonus.setVisible(true);
				            gifts_bonusFlag=true;
				            
				            incr1.setVisible(false);

				           
				                score = score + 100;

				            
				        } else if (incrY1 >= 420) {
				        	// A 3000-pixel restart range at 8 pixels per tick means a bonus item
				        	// can take up to about 375 ticks to return.
				        	incrY1=-1    * random.nextInRange(0, 3000);
				        	incr1.setVisible(true);
				        }
					
					if(incrY2>-30&&incrY2<420){
						incr2.setPosition(180, incrY2);
					}
					if (user.collidesWith(incr2, true)) {
				            midlet.stopSound(4);
				            midlet.playSound(4);
				            gifts_bonus.setVisible(true);
				            gifts_bonusFlag=true;
				            
				            incr2.setVisible(false);

				           
				                score = score + 100;

				            
				        } else if (incrY2 >= 420) {
				        	incrY2=-1    * random.nextInRange(0, 3000);
				        	incr2.setVisible(true);
				        }
					
				}
			
		}
	    
	    public void updateCoins() {
	    	
	    	// All four coins share x 180 and differ only in their random vertical offsets. Each
	    	// pickup adds 10 points and plays sound 2, which is stopped first so quick pickups
	    	// restart it.
	    	if(coinFlag1&&coinFlag2&&coinFlag3&&coinFlag4){
	    		
	        /**
	         * coin1
	         */
	      
	        	if(coin1Y>-30&&coin1Y<420){
	        		coin1.setPosition(180, coin1Y);
                    // Advances the coin animation one frame per tick while on screen. The 18 by 16
                    // frame size set in showNotify splits the coin image into frames.
                    coin1.nextFrame();
            }

	       
	        if (user.collidesWith(coin1, true)) {
	            midlet.stopSound(2);
	        	midlet.playSound(2);
	        	coin1.setVisible(false);

	            score = score + 10;

	        } else if (coin1Y >= 420) {
	            // A coin leaving at y 420 restarts at most 200 pixels above the top, so coins
	            // cycle far more often than hurdles.
	            coin1Y = -1    * random.nextInRange(0, 200);
	            coin1.setVisible(true);
	        }

	        /**
	         * coin2
	         */
	       
	        	if(coin2Y>-30&&coin2Y<420){
	        		
	            coin2.setPosition(180, coin2Y);
	            coin2.nextFrame();
	        	}
	     

	        if (user.collidesWith(coin2, true)) {
	        	 midlet.stopSound(2);
		        	midlet.playSound(2);
		        	coin2.setVisible(false);

	            score = score + 10;

	        } else if (coin2Y >= 420) {
	            coin2Y = -1    * random.nextInRange(0, 200);
	            coin2.setVisible(true);
	        }

	        /**
	         * coin3
	         */

	      
	        if(coin3Y>-30&&coin3Y<420){
	        	
	           
	            coin3.setPosition(180, coin3Y);
	            coin3.nextFrame();
	        }

	        

	        if (user.collidesWith(coin3, true)) {
	        	 midlet.stopSound(2);
		        	midlet.playSound(2);
		        	coin3.setVisible(false);

	            score = score + 10;

	        } else if (coin3Y >= 420) {
	            coin3Y = -1    * random.nextInRange(0, 200);
	            coin3.setVisible(true);
	        }

	        /**
	         * coin4
	         */

	      if(coin4Y>-30&&coin4Y<420){
	        	
	           
	            coin4.setPosition(180, coin4Y);
	            coin4.nextFrame();
	        }

	        if (user.collidesWith(coin4, true)) {
	        	 midlet.stopSound(2);
		        	midlet.playSound(2);
		        	coin4.setVisible(false);

	            score = score + 10;

	        } else if (coin4Y >= 420) {
	            coin4Y = -1    * random.nextInRange(0, 200);
	            coin4.setVisible(true);
	        }

	    	}
	    }

	    public void updateHurdles() {
	        if (enemyFlag && !enemyFlag2 && !enemyFlag3 && !enemyFlag4) {
	        
	        	// The hurdle is visible only between y -30 and 400. Outside that band it is
	        	// hidden, which also keeps it out of pixel collisions.
	        	if(enemyY>-30&&enemyY<400){
	         	 enemy.setPosition(13,enemyY);
	         	 enemy.setVisible(true);
	        	}else{
	        		enemy.setVisible(false);
	        	}
	           // At y 410 or more, the turn passes to the next hurdle and this one gets a new
	           // start offset. Example: with enemyY at 410, enemyFlag goes false, enemyFlag2 goes
	           // true, and enemyY becomes minus a value from nextInRange(0, 500).
	           if(enemyY>=410){
	        	   enemyFlag=false;
	        	   enemyFlag3=false;
	        	   enemyFlag4=false;
	        	   
	        	   enemyFlag2=true;
	        	   enemyY=-1 * random.nextInRange(0, 500);
	        	   
	        	   System.out.println("sss"+enemyY);
	        	   
	           }
	           
	           }

	        if (enemyFlag2 && !enemyFlag && !enemyFlag3 && !enemyFlag4) {
	            if(enemyY2>-30&&enemyY2<400){
	             	 enemy2.setPosition(13,enemyY2);
	             	enemy2.setVisible(true);
	             	}
	            else{
	        		enemy2.setVisible(false);
	        	}
	           if(enemyY2>=410){
	        	   enemyFlag2=false;
	         	   enemyFlag=false;
	         	   enemyFlag4=false;
	         	   
	         	   enemyFlag3=true;
	         	   enemyY2=-1 * random.nextInRange(0, 600);
	         	  
	         	   System.out.println("sss"+enemyY2);
	        	   
	        	   
	        	   
	           }
	           
	           }

	        if (enemyFlag3 && !enemyFlag && !enemyFlag2 && !enemyFlag4) {
	            if(enemyY3>-30&&enemyY3<400){
	             	 enemy3.setVisible(true);
	             	 
	             	enemy3.setPosition(13,enemyY3);
	             	}
	            else{
	        		enemy3.setVisible(false);
	        	}
	           if(enemyY3>=410){
	        	   enemyFlag3=false;
	        	   enemyFlag2=false;
	        	   enemyFlag=false;
	        	   
	        	   enemyFlag4=true;
	        	   enemyY3=-1 * random.nextInRange(0, 800);
	        	   System.out.println("sss"+enemyY3);
	        	  
			      }
	          }
	        if (enemyFlag4 && !enemyFlag && !enemyFlag2 && !enemyFlag3) {
	            if(enemyY4>-30&&enemyY4<400){
	             	 enemy4.setVisible(true);
	             	 
	             	enemy4.setPosition(13,enemyY4);
	             	}
	            else{
	        		enemy4.setVisible(false);
	        	}
	           if(enemyY4>=410){
	        	   enemyFlag4=false;
	        	   enemyFlag2=false;
	        	   enemyFlag3=false;
	        	   
	        	   // After the fourth hurdle the cycle closes and the first hurdle moves again.
	        	   enemyFlag=true;
	        	   enemyY4=-1 * random.nextInRange(0, 1000);
	        	   System.out.println("sss"+enemyY4);
	        	  
	           }
	           
	        }
	        repaint();
	    }

	   

	    public void paint(Graphics g) {
	       
	            // Two background copies, one at backY and one 400 pixels above, fill the screen
	            // while it scrolls.
	            g.drawImage(background, backX, backY, 0);
	            g.drawImage(background, backX, backY + -400, 0);
	            
	            // Drawing order sets the layering. Coins, bonus items and the power item go under
	            // the runner, hurdles over it, then the explosion, banners, back button and score
	            // on top.
	            if(coinFlag1&&coinFlag2&&coinFlag3&&coinFlag4){
	            coin1.paint(g);
	            coin2.paint(g);
	            coin3.paint(g);
	            coin4.paint(g);
	            }
	   
	            if(incrgroup1&&incrgroup2){
	            	incr1.paint(g);
		            incr2.paint(g);
	            }
	            
	            power.paint(g);
	            // Without a slide, the runner is drawn in its lane at y 240.
	            if (userpauseflag != true) {
	                user.setPosition(userX, 240);
	                user.paint(g);

	            }

	            // Every fifth paint the offset grows by 10 and the frame steps back, and past 160
	            // the slide ends. From 80 this takes 9 steps (45 paints) to reach 170. Later
	            // slides start from 50 and take 12 steps.
	            if (userpauseflag) {
	                user.setPosition(userX + userxpix, 240);
	                user.paint(g);
	                pauseusercycle++;
	                if (pauseusercycle % 5 == 0) {
	                    userxpix += 10;

	                    user.prevFrame();

	                }
	                if (userxpix > 160) {
	                    user.prevFrame();
	                    System.out.println("kkkkkkkk");
	                    pauseusercycle = 0;
	                    userxpix = 50;
	                    userpauseflag = false;

	                    user.setFrame(0);

	                }
	            }

	            // Only the hurdle whose turn it is gets painted.
	            if (enemyFlag) {
	                enemy.paint(g);
	            }

	            if (enemyFlag2) {
	                enemy2.paint(g);
	            }

	            if (enemyFlag3) {
	                enemy3.paint(g);
	            }

	            if (enemyFlag4) {
	                enemy4.paint(g);
	            }

	            
	  

	            explosion.paint(g);
	            
	            gifts_bonus.paint(g);
	            gifts_turbo.paint(g);
	            
	            
	            g.drawImage(backbutton, 200, 250, 0);
	            
	            // The score is drawn into a new 100 by 20 mutable image, which MIDP fills with
	            // white, and copied rotated 90 degrees onto x 220 as black text on a white box. A new
	            // image is made on every paint.
	            Image scoreImage = Image.createImage(100, 20);
	            Graphics scoreGraphics = scoreImage.getGraphics();
	            scoreGraphics.setColor(0, 0, 0);			
	            scoreGraphics.drawString(" Score"+ ": " + score, 0, 0,       Graphics.LEFT
	                    | Graphics.TOP);
	            
	            g.drawRegion(scoreImage, 0, 0, 100, 20, Sprite.TRANS_ROT90, 220, 0, 0);
	            	

	    }

	    protected void showNotify() {
	    	
	        try {
	        	store=new ScoreStore();
	        	try{
	        	// A sound setting of 0 disables sound in the midlet. The
	        	// run resumes from the stored level score. If any value fails to parse, the sound
	        	// setting is reset to 1 and re-read, and values after the failure keep their old
	        	// contents.
	        	soundSetting=Integer.parseInt(store.getSoundSetting());
	        	highscore=Integer.parseInt(store.getHighScore());
	        	savedScore=Integer.parseInt(store.getSavedScore());
	        	score=savedScore;
	        	}catch (Exception e) {

					store.setSoundSetting(1);
	        	  soundSetting=Integer.parseInt(store.getSoundSetting());
				}
	        	if(soundSetting==0)
	        		 midlet.soundEnabled=false;
	        	else
	        		  midlet.soundEnabled=true;
	            // Background, hurdles and runner load only when null, that is after construction
	            // or hideNotify. Coins, bonus items, power, explosion and banners are rebuilt on
	            // every show at their stored positions.
	            if (background == null) {

	                background = Image.createImage("/bg2.jpg");
	            }

	          

	            if (enemy==null) {

	                enemy = new Sprite(Image.createImage("/hurdle11.png"));
	              
	                
	                enemy.setPosition(13,enemyY);
	                
	            }

	            if (enemy2==null) {

	                enemy2 = new Sprite(Image.createImage("/hurdle22.png"));
	                enemy2.setPosition(13,enemyY2);
	              
	            }

	            if (enemy3==null) {

	                enemy3 = new Sprite(Image.createImage("/hurdle33.png"));
	                enemy3.setPosition(13,enemyY3);
	               
	            }

	            if (enemy4==null) {
	                enemy4 = new Sprite(Image.createImage("/hurdle4.png"));
	                enemy4.setPosition(13,enemyY4);
	                
	            }

	           if (user==null) {
	                // The runner image is cut into 110 by 96 frames, which the slide animation
	                // steps through.
	                user = new Sprite(Image.createImage("/user2.png"), 110, 96);
	                user.setPosition(userX, 240);
	                user.setFrame(0);
	                user.setVisible(true);

	            }

	           
	           coin1 = new Sprite(Image.createImage("/coin.png"),18,16);
	            
	            coin1.setPosition(180,coin1Y);
	            coin1.setVisible(true);

	            coin2 = new Sprite(Image.createImage("/coin.png"),18,16);
	            coin2.setPosition(180,coin2Y);
	            coin2.setVisible(true);

	            coin3 = new Sprite(Image.createImage("/coin.png"),18,16);
	            coin3.setPosition(180,coin3Y);
	            coin3.setVisible(true);

	            coin4 = new Sprite(Image.createImage("/coin.png"),18,16);
	            coin4.setPosition(180,coin4Y);
	            coin4.setVisible(true);

	           
	            
	           
	            incr1= new Sprite(Image.createImage("/incr.png"));
	           
	            incr1.setPosition(180,incrY1);
	            incr1.setVisible(true);

	            incr2= new Sprite(Image.createImage("/incr.png"));
	            
	           
	            incr2.setPosition(180,incrY2);
	            incr2.setVisible(true);
	            
	           
	            
	            power= new Sprite(Image.createImage("/power.png"));
	           
	            power.setPosition(40,powerY);
	            power.setVisible(true);
	            
	            // Explosion frames are 170 by 96. It starts hidden on frame 7 at a fixed spot, and
	            // showExplosion rewinds it to frame 0.
	            explosion = new Sprite(Image.createImage("/Explosion.png"), 170, 96);
	            explosion.setPosition(3, 280);
	            explosion.setFrame(7);
	            explosion.setVisible(false);
	            gifts_bonus = new Sprite(Image.createImage("/gift_bonus.png"));
	            
	           
	            gifts_bonus.setPosition(150, 180);
	            gifts_bonus.setVisible(false);
	      
	            gifts_turbo = new Sprite(Image.createImage("/gift_turbo.png"));
	            
	           
	            gifts_turbo.setPosition(150, 180);
	            gifts_turbo.setVisible(false);

	            if (backbutton == null) {
	                backbutton = Image.createImage("/back.png");
	            }
	            
	            // Starts the loop only if isGameOn is still set. hideNotify clears it, and after
	            // that a tap resumes the loop instead.
	            if (isGameOn) {
	                startGame();

	            }

	        } catch (IOException e) {

	            e.printStackTrace();
	        }
	     // Sound 1 is stopped and replayed on every show, even if an image failed to load.
	     midlet.stopSound(1);
	            midlet.playSound(1);
	    }

	

	    /**
	     * Rewinds the explosion to frame 0 and shows it at the position set in showNotify.
	     */
	    public void showExplosion(Sprite hurdle) {
	        explosion.setFrame(0);
	        explosion.setVisible(true);
	        
	    }

	    public void checkCollisions() {
	    	
	    	// The banner counters are never reset, so a banner hides at the next multiple of 13
	    	// (bonus) or 20 (turbo) counted ticks. For example, if the bonus count is 20 when a
	    	// pickup shows the banner, it hides 6 ticks later at 26.
	    	if(gifts_bonusFlag){
	    		
	    		gifts_bonusCycle++;
	    		if (gifts_bonusCycle % 13 == 0) {
    	
                  gifts_bonus.setVisible(false);

                }
	    	
	    	}
	    	if(gifts_turboFlag){
	    		gifts_turboCycle++ ;
	    		if (gifts_turboCycle % 20 == 0) {
	                 
	                  gifts_turbo.setVisible(false);

	                }
	    	}
	    		
	    	// Above 1500 points, the score is stored as the level score, the loop stops and the
	    	// midlet moves to the level-complete screen.
	    	if(score>1500){
	    		store.setSavedScore(score);
	    		stopGame();
	    		midlet.leaveGameScreen();
	    		midlet.showLevelComplete();
	    	}	  
	        // The flag test limits the hit to the hurdle whose turn it is. A hit hides the runner,
	        // shows the explosion, silences all sounds, plays sound 3, and stores the score as
	        // high score if it is higher.
	        if (user.collidesWith(enemy, true) && enemyFlag == true) {
	        	System.out.println("aaaa"+enemy.getX()+","+enemy.getY());
	            user.setVisible(false);
	            showExplosion(enemy);
	            stopAllSounds();
                midlet.playSound(3);
	            if(score>highscore)
	            	store.setHighScore(score);
	            // This runs on the game thread, so the one-second sleep holds the loop while the
	            // explosion shows, before switching to the game-over screen.
	            try {
	                thread.sleep(1000);
	            } catch (Exception e) {
	            	System.out.println("vvvv"+e);
	            }
	            midlet.showGameOver();
	           
	        }

	        if (user.collidesWith(enemy2, true) && enemyFlag2 == true) {
	        	System.out.println("bbbbbb"+enemy2.getX()+","+enemy2.getY());
	            user.setVisible(false);
	            showExplosion(enemy2);
	            stopAllSounds();
	            midlet.playSound(3);
	            if(score>highscore)
	            	store.setHighScore(score);
	        
	            try {
	            	
	                thread.sleep(1000);
	               
	            } catch (Exception e) {
	            	System.out.println("vvvv"+e);
	            }
	            midlet.showGameOver();
	           
	           
	        }

	        if (user.collidesWith(enemy3, true) && enemyFlag3 == true) {
	        	System.out.println("cccccc"+enemy3.getX()+","+enemy3.getY());
	            user.setVisible(false);
	            showExplosion(enemy3);
	            stopAllSounds();
                midlet.playSound(3);
                if(score>highscore)
	            	store.setHighScore(score);
	       
	            try {
	                thread.sleep(1000);
	            } catch (Exception e) {
	            	System.out.println("vvvv"+e);
	                 }
	            midlet.showGameOver();
	           

	        }

	        if (user.collidesWith(enemy4, true) && enemyFlag4 == true) {
	        	System.out.println("ddddddd"+enemy4.getX()+","+enemy4.getY());
	            user.setVisible(false);
	            showExplosion(enemy4);
	            stopAllSounds();
                midlet.playSound(3);
                if(score>highscore)
	            	store.setHighScore(score);
                try {
                    thread.sleep(1000);
                } catch (Exception e) {
                	System.out.println("vvvv"+e);
                }
                midlet.showGameOver();
	            
	           
	           
	        }

	       
	    }

	    /**
	     * Each call creates and starts a new thread running run.
	     */
	    public void startGame() {
	        isGameOn = true;
	        thread = new Thread(this);
	        thread.start();
	    }

	    /**
	     * Ends the loop and stops sounds 1 to 4. stopAllSounds also covers 5 and 6.
	     */
	    public void stopGame() {
	        isGameOn = false;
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

	  

	    protected void pointerPressed(int x, int y) {

	    	System.out.println(""+x+"  screen coordinate "+y);
	        // Any tap during play starts a slide.
	        if (isGameOn == true && userflag == false) {

	            userpauseflag = true;

	        }
	        // This tap region matches the back button drawn at (200, 250). It stops the game and
	        // returns to the main menu.
	        if(x>=200&&x<=240 && (y>=250&&y<=400)){
	        	 stopGame();
	        
	             midlet.leaveGameScreen(); 
	             midlet.showMainMenu();
	             return;
	             
	            }

	      

	            // A tap while the loop is stopped, for example after hideNotify cleared isGameOn,
	            // starts a new game thread.
	            if (isGameOn == false) {
	                isGameOn = true;
	                startGame();

	            }
	    }

	    protected void pointerReleased(int x, int y) {

	       

	    }

	 
	

	 
	   


	    protected void hideNotify() {
	    	// Clearing isGameOn lets the running thread finish its current tick and exit.
	    	if (isGameOn == true) {
	           isGameOn = false;

	           
	       }
	    	// The loop ends its tick before the sprites it uses are released.
	    	try {
	    		if (thread != null) {
	    			thread.join();
	    		}
	    	} catch (InterruptedException e) {
	    		e.printStackTrace();
	    	}
	    	 // Drops images, sprites and the store while hidden. showNotify rebuilds them when the
	    	 // canvas is shown again.
	    	 background=null;
		       user=null;
		            still2=null;
		            enemy=null;
		            enemy2=null;
		            enemy3=null;
		            enemy4=null;
		            
		            thread=null;
		            runner=null;
		            still=null;
		            coin1=null;
		            coin2=null;
		            coin3=null;
		            coin4=null;
		            explosion=null;
		            incr1=null;
		            incr2=null;
		            power=null;
		            	 backbutton = null;
		            	 store=null;
		            	 gifts_bonus=null;
		            	    gifts_turbo=null;
	    
	    }

	}
