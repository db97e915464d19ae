package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import mypack.ValentineJourney;

/**
 * Falling-object runner. The loop in run moves every object down by a fixed step each tick, about
 * every 20 ms, then checks pickups and hurdle hits.
 */
public class GameCanvas2 extends Canvas implements Runnable {
	ValentineJourney j;
	ScoreStore ss=new ScoreStore();
	/**
	 * Exactly one of l1..l4 is true at a time and picks the active hurdle; r keeps the loop
	 * running.
	 */
	boolean r=true, l1=true, l2=false, l3=false, l4=false;
	Image b = null, b1 = null, b2 = null;
	Sprite pp = null, pl = null, pm = null, h1 = null, h2 = null, h3 = null, h4 = null, coin1 = null, coin2 = null, coin3 = null, coin4 = null,
			i1 = null, i2 = null;
	int bb = 0, ss1, giftTicks;
	RandomGenerator r1;
	Image bi = null;
	boolean x, sp1 = true, sp2 = true, sp3 = true, sp4 = true,cc1=true,cc2=true,cc3=true,cc4=true;
	int bs=0, w;
	int px = 13, h1y, h2y, h3y, h4y, c1y, c2y, c3y, c4y, i1y, i2y, z, ps = 0, py, d = 0;
	int mx = 60, fx, as;
	Thread t;
	Sprite gifts = null, bi1;
	boolean incr1=true,incr2=true;
	boolean giftimg=false;
	int highs,soundSetting,ii,sc;
	public GameCanvas2(Display d, ValentineJourney j) {
		this.j = j;
		r1 = new RandomGenerator();
		// Negated random offsets start objects above the screen. A draw of 350 puts h1 at y=-350,
		// 35 ticks of +10 before it reaches y=0.
		w = -1 * r1.nextInRange(0, 1000);
		h1y = w;
		w = -1 * r1.nextInRange(0, 800);
		h2y = w;
		w = -1 * r1.nextInRange(0, 600);
		h3y = w;
		w = -1 * r1.nextInRange(0, 500);
		h4y = w;
		z = -1 * r1.nextInRange(0, 3000);
		i1y = z;
		z = -1 * r1.nextInRange(0, 4000);
		i2y = z;
		as = -1 * r1.nextInRange(0, 200);
		c1y = as;
		as = -1 * r1.nextInRange(0, 200);
		c2y = as;
		as = -1 * r1.nextInRange(0, 200);
		c3y = as;
		as = -1 * r1.nextInRange(0, 200);
		c4y = as;
		ii = -1 * r1.nextInRange(0, 10000);
		py = ii;
	}

	public void run() {
		while (r) {
			// bb scrolls the background and wraps once past 400; d grows by 100 on each wrap.
			bb += 10;
			if (l1 && !l2 && !l3 && !l4) {
				h1y = h1y + 10;
			} if (l2 && !l1 && !l3 && !l4) {
				h2y = h2y + 10;
			} if (l3 && !l2 && !l1 && !l4) {
				// Hurdle h3 falls at 8 pixels per tick; the others fall at 10.
				h3y = h3y + 8;
			} if (l4 && !l2 && !l3 && !l1) {
				h4y = h4y + 10;
			}
			if(cc1 && cc2 && cc3 && cc4){
			c1y = c1y + 10;
			c2y = c2y + 10;
			c3y = c3y + 10;
			c4y = c4y + 10;
			}
			if(incr1 && incr2){
			i1y = i1y + 12;
			i2y = i2y + 12;
			}
			py = py + 12;
			if (bb > 400) {
				bb = 0;
				d = d + 100;
			}
			update();
			update_h();
			updateCoins();
			updateIngredients();
			repaint();
			try {
				// sleep is static and pauses the calling thread, which is the loop thread here.
				t.sleep(20);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}
		}
	}
public void updateIngredients(){
	if (incr1&&incr2) {
		// Position is only updated inside -30..420; outside that band the sprite keeps its last
		// position.
		if (i1y > -30 && i1y < 420) {
			i1.setPosition(180, i1y);
		}
		// Pixel-level test. MIDP sprites collide only while visible, so hiding i1 below stops
		// repeat scoring until it respawns.
		if (pl.collidesWith(i1, true)) {
			j.stopSound(4);
			j.playSound(4);
			gifts.setVisible(true);
			giftimg=true;
			i1.setVisible(false);
			// An ingredient is worth 100 points; a coin is worth 10.
			ss1 = ss1 + 100;
		} else {
			if (i1y >= 420) {
				// Past the bottom the ingredient respawns above the screen and is shown again.
				i1y = -1*r1.nextInRange(0, 3000);
				i1.setVisible(true);
			}
		}
		if (i2y > -30 && i2y < 420) {
			i2.setPosition(180, i2y);
		}
		if (pl.collidesWith(i2, true)) {
			j.stopSound(4);
			j.playSound(4);
			gifts.setVisible(true);
			giftimg=true;
			i2.setVisible(false);
			ss1 = ss1 + 100;
		} else {
			if (i2y >= 420) {
				i2y = -1*r1.nextInRange(0, 3000);
				i2.setVisible(true);
			}
		}
	}
}
	public void updateCoins() {
		if(cc1 && cc2 && cc3 && cc4){
		if (c1y > -30 && c1y < 420) {
			coin1.setPosition(180, c1y);
			coin1.nextFrame();
		}
		// Same rule as for ingredients: once hit, the coin is hidden and cannot score again until
		// it respawns past y=420.
		if (pl.collidesWith(coin1, true)) {
			j.stopSound(2);
			j.playSound(2);
			coin1.setVisible(false);
			ss1 = ss1 + 10;
		} else {
			if (c1y >= 420) {
				c1y = -1*r1.nextInRange(0, 200);
				coin1.setVisible(true);
			}
		}
		if (c2y > -30 && c2y < 420) {
			coin2.setPosition(180, c2y);
			coin2.nextFrame();
		}
		if (pl.collidesWith(coin2, true)) {
			j.stopSound(2);
			j.playSound(2);
			coin2.setVisible(false);
			ss1 = ss1 + 10;
		} else {
			if (c2y >= 420) {
				c2y = -1*r1.nextInRange(0, 200);

				coin2.setVisible(true);
			}
		}
		if (c3y > -30 && c3y < 420) {
			coin3.setPosition(180, c3y);
			coin3.nextFrame();
		}
		if (pl.collidesWith(coin3, true)) {
			j.stopSound(2);
			j.playSound(2);
			coin3.setVisible(false);
			ss1 = ss1 + 10;
		} else {
			if (c3y >= 420) {

				c3y =-1* r1.nextInRange(0, 200);
				coin3.setVisible(true);
			}
		}
		if (c4y > -30 && c4y < 420) {
			coin4.setPosition(180, c4y);
			coin4.nextFrame();
		}
		if (pl.collidesWith(coin4, true)) {
			j.stopSound(2);
			j.playSound(2);
			coin4.setVisible(false);
			ss1 = ss1 + 10;
		} else {
			if (c4y >= 420) {

				c4y = -1*r1.nextInRange(0, 200);
				coin4.setVisible(true);
			}
		}
	}
	}

	/**
	 * Hurdles cycle h1→h2→h3→h4→h1. A hurdle is hidden from y=400 and hands over at 410,
	 * restarting at a new negative offset.
	 */
	public void update() {
		if (l1 && !l2 && !l3 && !l4) {
			if (h1y > -30 && h1y < 400) {
				h1.setPosition(13, h1y);
				h1.setVisible(true);
			} else {
				h1.setVisible(false);
			}
			if (h1y >= 410) {
				l1 = false;
				l3=false;
				l4=false;
				l2 = true;
				int w = -1 * r1.nextInRange(0, 500);
				h1y = w;
				System.out.println("sss" + w);
			}
		}

		if (l2 && !l1 && !l3 && !l4) {
			if (h2y > -30 && h2y < 400) {
				h2.setPosition(13, h2y);
				h2.setVisible(true);
			} else {
				h2.setVisible(false);
			}
			if (h2y >= 410) {
				l2 = false;

				l1 = false;

				l4 = false;
				l3 = true;
				int w = -1 * r1.nextInRange(0, 600);

				h2y = w;
				System.out.println("sss" + w);
			}
		}
		if (l3 && !l1 && !l2 && !l4) {
			if (h3y > -30 && h3y < 400) {
				h3.setVisible(true);
				h3.setPosition(13, h3y);
			} else {
				h3.setVisible(false);
			}
			if (h3y >= 410) {

				l3 = false;
				l2 = false;
				l1 = false;
				l4 = true;
				int w = -1 * r1.nextInRange(0, 800);

				h3y = w;
				System.out.println("sss" + w);
			}
		}
		if (l4 && !l1 && !l2 && !l3) {
			if (h4y > -30 && h4y < 400) {
				h4.setVisible(true);
				h4.setPosition(13, h4y);
			} else {
				h4.setVisible(false);
			}
			if (h4y >= 410) {
				l4 = false;

				l2 = false;

				l3 = false;
				l1 = true;
				int w = -1 * r1.nextInRange(0, 1000);
				h4y = w;
				System.out.println("sss" + w);
			}
		}
		repaint();
	}

	public void paint(Graphics g) {
		// Two copies 400 pixels apart cover the strip while bb runs 0..400.
		g.drawImage(b, bs, bb, 0);
		g.drawImage(b, bs, -400 + bb, 0);
        if(cc1 && cc2 && cc3 && cc4){
		coin1.paint(g);
		coin2.paint(g);
		coin3.paint(g);
		coin4.paint(g);
        }
        if(incr1&&incr2){
		i1.paint(g);
		i2.paint(g);
        }
		pp.paint(g);
		// The jump advances per paint call. mx steps 60→140 by 10 every 5 paints and ends after 8
		// steps (fx=40).
		if(!x){
		pl.setPosition(px, 240);
		pl.paint(g);
		}
		if (x) {
			
            pl.setPosition(px+mx, 240);
			pl.paint(g);
			fx++;
			if (fx % 5 == 0) {
				mx = mx + 10;
				pl.prevFrame();
			}
			if (mx > 130) {
				pl.prevFrame();
				System.out.println("kkkkkkkk");
				fx = 0;
				mx = 60;
				x = false;
				pl.setFrame(0);
			}
		}
		if (l1) {
			h1.paint(g);
		}
		if (l2) {
			h2.paint(g);
		}
		if (l3) {
			h3.paint(g);
		}
		if (l4) {
			h4.paint(g);
		}

		bi1.paint(g);
		gifts.paint(g);
		g.drawImage(bi, 200, 250, 0);

		// Score is drawn into a 100x20 image, then rotated 90° onto x=220 so it reads vertically.
		Image img = Image.createImage(100, 20);

		Graphics g1 = img.getGraphics();
		g1.setColor(0, 0, 0);

		g1.drawString(" Score: " + ss1, 0, 0, Graphics.TOP | Graphics.LEFT);
		g.drawRegion(img, 0, 0, 100, 20, Sprite.TRANS_ROT90, 220, 0, 0);
	}
	
	/**
	 * If any stored value fails to parse, sound is reset to 1; score and high score keep what was
	 * read before the failure.
	 */
	protected void showNotify(){
		try {
			ss=new ScoreStore();
			try {
				String sce = ss.getSoundSetting();
				soundSetting = Integer.parseInt(sce);
				String highscore = ss.getHighScore();
				highs = Integer.parseInt(highscore);
				String score = ss.getSavedScore();
				sc = Integer.parseInt(score);
				ss1=sc;
			} catch (Exception e) {
				ss.setSoundSetting(1);
				String sce = ss.getSoundSetting();
				soundSetting = Integer.parseInt(sce);
			}
				
			// Setting 0 mutes; any other value turns sound on.
			if (soundSetting == 0) {
				j.soundEnabled = false;
			} else {
				j.soundEnabled = true;
			}
			if (b == null) {
				b = Image.createImage("/bg.jpg");
			}
			if (h1 == null) {
				h1 = new Sprite(Image.createImage("/hurdle1.png"));
				h1.setPosition(13, h1y);
			}
			if (h2 == null) {
				h2 = new Sprite(Image.createImage("/hurdle2.png"));
				h2.setPosition(13, h2y);
			}
			if (h3 == null) {
				h3 = new Sprite(Image.createImage("/hurdle3.png"));
				h3.setPosition(13, h3y);
			}
			if (h4 == null) {
				h4 = new Sprite(Image.createImage("/hurdle4.png"));
				h4.setPosition(13, h4y);
			}
			if (pl == null) {
				pl = new Sprite(Image.createImage("/user2.png"), 110, 96);
				pl.setPosition(px, 240);
				pl.setFrame(7);
				pl.setVisible(true);
			}
			// These sprites are rebuilt on every show; the null-checked ones are rebuilt only
			// after hideNotify clears them.
			coin1 = new Sprite(Image.createImage("/coin.png"), 18, 16);
			coin1.setFrame(0);
			coin1.setVisible(true);
			coin2 = new Sprite(Image.createImage("/coin.png"), 18, 16);
			coin2.setPosition(180, c2y);
			coin2.setVisible(true);
			coin3 = new Sprite(Image.createImage("/coin.png"), 18, 16);
			coin3.setPosition(180, c3y);
			coin3.setVisible(true);
			coin4 = new Sprite(Image.createImage("/coin.png"), 18, 16);
			coin4.setPosition(180, c4y);
			coin4.setVisible(true);
			i1 = new Sprite(Image.createImage("/incr.png"));
			i1.setPosition(180, i1y);
			i1.setVisible(true);
			i2 = new Sprite(Image.createImage("/incr.png"));
			i2.setPosition(180, i2y);
			i2.setVisible(true);
			pp = new Sprite(Image.createImage("/power.png"));
			pp.setPosition(40, py);
			pp.setVisible(true);
			bi1 = new Sprite(Image.createImage("/Explosion.png"), 170, 96);
			bi1.setPosition(3, 280);
			bi1.setFrame(7);
			bi1.setVisible(false);
			gifts=new Sprite(Image.createImage("/gift_bonus.png"));
			gifts.setPosition(150, 180);
			gifts.setVisible(false);
			if (bi == null) {

				bi = Image.createImage("/back.png");

			}

			// r is true on first show; after hideNotify clears it, only a tap restarts the loop.
			if (r) {
				startThread();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Stopping first makes sound 1 restart from its beginning.
		j.stopSound(1);
		j.playSound(1);
	}
	public void showExplosion(Sprite ss){
		bi1.setFrame(0);	
		bi1.setVisible(true);
	}
	
	
	public void update_h() {
		if(giftimg){
			giftTicks++;
			// giftTicks is never reset, so a gift stays up between 1 and 13 ticks depending on
			// when it was picked up.
			if(giftTicks%13==0){
				gifts.setVisible(false);
			}
		}
		// Score is saved before stopping. Clearing r ends the loop only after the rest of this
		// tick.
		if(ss1>=6000){
			ss.setSavedScore(ss1);
			stopGame();
			j.leaveGameScreen();
			j.showLevelComplete();
		}	
		// Only the active hurdle can end the game.
		if (pl.collidesWith(h1, true) && l1) {

			System.out.println("aaaa" + h1.getX() + "," + h1.getY());
			pl.setVisible(false);
			showExplosion(h1);
			resetLevelSwitches();
			j.playSound(3);
			ss.setSavedScore(ss1);
			String s = ss.getHighScore();
        	// Only this branch re-reads the stored high score; the others compare with highs as
        	// last loaded.
        	highs = Integer.parseInt(s);
			if (ss1 > highs) {
                  ss.setHighScore(ss1);
			}
		
			try {
				// This runs on the loop thread, so the one-second pause holds the explosion on
				// screen before game over.
				t.sleep(1000);
			} catch (Exception ex) {
				System.out.println("vvvv" + ex);
			}
			j.showGameOver();   
	}
		if (pl.collidesWith(h2, true) && l2) {

			System.out.println("bbbbbb" + h2.getX() + "," + h2.getY());
			pl.setVisible(false);
			showExplosion(h2);
			resetLevelSwitches();
			j.playSound(3);
			ss.setSavedScore(ss1);
			if (ss1 > highs) {

               ss.setHighScore(ss1);			}
			try {
				t.sleep(1000);
			} catch (Exception ex) {
				System.out.println("vvvv" + ex);
			}
			j.showGameOver();
		}
		if (pl.collidesWith(h3, true) && l3) {

			System.out.println("cccccc" + h3.getX() + "," + h3.getY());
			pl.setVisible(false);
			showExplosion(h3);
			resetLevelSwitches();
			j.playSound(3);
			ss.setSavedScore(ss1);
			if (ss1 > highs) {

               ss.setHighScore(ss1);			}
			try {
				t.sleep(1000);
			} catch (Exception ex) {
				System.out.println("vvvv" + ex);
			}
			j.showGameOver();
		}
		if (pl.collidesWith(h4, true) && l4) {

			System.out.println("ddddddd" + h4.getX() + "," + h4.getY());
			pl.setVisible(false);
			showExplosion(h4);
			resetLevelSwitches();
			 
			j.playSound(3);
			ss.setSavedScore(ss1);
			if (ss1 > highs) {

               ss.setHighScore(ss1);			}
			try {
				t.sleep(1000);
			} catch (Exception ex) {
				System.out.println("vvvv" + ex);
			}
			j.showGameOver();
		}
		
	}

	/**
	 * r is set before the thread starts so the new loop does not exit at once. Each call creates a
	 * new thread.
	 */
	public void startThread() {
		r = true;
		t = new Thread(this);
		t.start();
	}

	public void stopGame() {
		r = false;

		j.stopSound(1);
		j.stopSound(2);
		j.stopSound(3);
		j.stopSound(4);
		j.stopSound(5);
		j.stopSound(6);
	}

	/**
	 * A tap while running starts a jump; a tap while stopped restarts the loop.
	 */
	protected void pointerPressed(int x, int y) {
		System.out.println(x + "  screen coordinate level fifth " + y);
		
		if (r) {
			this.x = true;

		}
		
		// back button
		if(x>=200 && x<=240 && y>=250 && y<=400 ){
			stopGame();
			j.leaveGameScreen();
			j.showMainMenu();
			return;
		}
		if (!r) {
			r = true;

			startThread();
		}

	}
	public void resetLevelSwitches(){
	j.stopSound(1);
	j.stopSound(2);
	j.stopSound(3);
	j.stopSound(4);
	j.stopSound(5);
	j.stopSound(6);
	}
	protected void pointerReleased(int x, int y) {

	}

	/**
	 * Clearing r ends the loop after its current tick; nulled sprites are rebuilt by showNotify.
	 */
	protected void hideNotify() {
		if (r) {
			r = false;

		}
		// The loop ends its tick before the sprites it uses are released.
		try {
			if (t != null) {
				t.join();
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		b=null;
		pl=null;
		pp=null;
		pm=null;
		h1=null;
		h2=null;
		h3=null;
		h4=null;
		t=null;
		b1=null;
		b2=null;
		coin1=null;
		coin2=null;
		coin3=null;
		coin4=null;
		bi1=null;
		i1=null;
		i2=null;
		bi=null;
		ss=null;
		gifts=null;

	}
}
