/*
 * Runs a vertically scrolling runner game on a touch canvas: a background thread ticks about every
 * 20 ms, moving hurdles, coins, boost pickups and a flyer down the screen, then checks what the
 * player touches and requests a repaint. `paint` advances the jump and boost animations, drawing
 * the player at an x offset that grows every fifth paint call, while taps in `pointerPressed`
 * start a jump or a boost and resume the loop. State is shared between the loop thread and the UI
 * thread through plain fields. `showNotify` loads saved settings and images and starts the loop,
 * and `hideNotify` stops it and releases every sprite.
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
 * Called on two threads: `run` on its own thread and `paint`/`pointerPressed` on the UI thread,
 * with no locking between them.
 */
public class RunnerCanvas extends Canvas implements Runnable {
  Image background = null;

  Sprite player = null;

  Sprite spareSprite = null;

  /**
   * Only one hurdle is active at a time; they take turns in the order 1, 2, 3, 4 and back to 1.
   */
  Sprite hurdle1 = null;
  Sprite hurdle2 = null;
  Sprite hurdle3 = null;
  Sprite hurdle4 = null;

  /**
   * The four coins all sit at x 180 and move together; each falls and respawns on its own y.
   */
  Sprite coin1 = null;
  Sprite coin2 = null;
  Sprite coin3 = null;
  Sprite coin4 = null;

  Sprite boost1 = null;
  Sprite boost2 = null;

  Sprite flyer = null;
  Sprite stripe;

  Image spareImageA = null;
  Image spareImageB = null;

  Image backButton = null;

  Sprite explosion;

  Sprite powerSprite = null;
  RandomGenerator random;

  Thread thread;
  ScoreStore scores = new ScoreStore();

  Sprite giftBonus = null, giftTurbo = null;
  ValentineJourney journey;
  /**
   * Ground x of the player; y stays at 240 throughout, and a jump only adds `jumpX` to x.
   */
  int playerX = 13;
  /**
   * Grows by 8 each tick and wraps to 0 once it passes 400, so it stays within 0..408.
   */
  int bgX = 0;
  int bgY = 0;
  int hurdle1Y;
  int hurdle2Y;
  int hurdle3Y;
  int hurdle4Y;
  int coin1Y, coin2Y, coin3Y, coin4Y;
  int boost1Y, boost2Y;
  int tempCoinOffset;
  int tempOffset;
  int tempBoostOffset;
  int flyY, flyStartY;
  /**
   * Counts paint calls while boosting; `jumpPower` rises on every fifth one.
   */
  int stretchTicks;
  int powerY;
  int powerStartY;

  int bgStep;

  /**
   * `savedScore` is read from the store in `showNotify` and becomes the starting `score`.
   */
  int score = 0, savedScore, highScore;

  int spareCounter = 0;
  /**
   * Counts loop ticks after a boost pickup; the bonus gift hides whenever it reaches a multiple of
   * 13.
   */
  int bonusTicks;
  int turboTicks;
  /**
   * X offset added to the player during a jump or boost: it starts at 80, and the jump ends once
   * it passes 160.
   */
  int jumpX = 80;
  /**
   * Rises from 20 by 10 per step while boosting; the boost ends at 100.
   */
  int jumpPower = 20;
  /**
   * Counts paint calls, not loop ticks, so the jump's length depends on how often the screen is
   * painted.
   */
  int jumpTicks;
  /**
   * Loaded from the store; 0 turns sound off for the journey.
   */
  int soundOn;

  boolean jumping;
  boolean hurdle1Active = true;
  boolean hurdle2Active = false;
  boolean hurdle3Active = false;
  boolean hurdle4Active = false;
  /**
   * Coins only move, update and paint while all four of these are true.
   */
  boolean coinRow1Active = true;
  boolean coinRow2Active = true;
  boolean coinRow3Active = true;
  boolean coinRow4Active = true;

  boolean powerEnabledE = true;
  boolean powerEnabledA = true;
  boolean powerEnabledM = true;

  boolean spareFlag = true;

  boolean boostRow1Active = true;
  boolean boostRow2Active = true;
  boolean giftBonusShown  = false;
  /**
   * True while a boost is under way and `jumpPower` is below 100; it blocks the flyer checks from
   * moving the player.
   */
  boolean blocked;
  /**
   * True while the player stands on the flyer at x 113 after a jump landed on it.
   */
  boolean landing= false;
  /**
   * Set when a jump hits the stripe, so that the same tick's flyer landing check is skipped.
   */
  boolean stripeCollided = false;
  boolean boosting = false;
  boolean turboActive = false;
  /**
   * Set on landing on the flyer; `paint` draws a boost only while this is true.
   */
  boolean midAir;
  boolean resetPending = false;
  /**
   * Loop flag for `run`; clearing it ends the loop after its current tick.
   */
  boolean running = true;

  /**
   * Every moving object starts at a negated random offset, above the top edge, so objects enter at
   * staggered times. For example, a hurdle starting at -500 and moving 8 per tick reaches the
   * visible band (y > -30) after about 59 ticks.
   */
  public RunnerCanvas(Display display, ValentineJourney journey) {
    this.journey = journey;
    random = new RandomGenerator();
    tempOffset = -1 * random.nextInRange(0, 1000);
    hurdle1Y = tempOffset;
    tempOffset = -1 * random.nextInRange(0, 800);
    hurdle2Y = tempOffset;
    tempOffset = -1 * random.nextInRange(0, 600);
    hurdle3Y = tempOffset;
    tempOffset = -1 * random.nextInRange(0, 500);
    hurdle4Y = tempOffset;
    tempBoostOffset = -1 * random.nextInRange(0, 3000);
    boost1Y = tempBoostOffset;
    tempBoostOffset = -1 * random.nextInRange(0, 4000);
    boost2Y = tempBoostOffset;
    tempCoinOffset = -1 * random.nextInRange(0, 200);
    coin1Y = tempCoinOffset;
    tempCoinOffset = -1 * random.nextInRange(0, 200);
    coin2Y = tempCoinOffset;
    tempCoinOffset = -1 * random.nextInRange(0, 200);
    coin3Y = tempCoinOffset;
    tempCoinOffset = -1 * random.nextInRange(0, 200);
    coin4Y = tempCoinOffset;
    flyStartY = -1 * random.nextInRange(0, 300);
    flyY = flyStartY;
    powerStartY = -1 * random.nextInRange(0,10000);
    powerY = powerStartY;
  }

  /**
   * Each tick moves the objects, then updates hurdles, hurdle hits, coins, boosts and the flyer,
   * in that order, then repaints and sleeps 20 ms.
   */
  public void run() {
    while (running == true) {

      // With bgY at 0 it takes 51 steps of 8 to exceed 400 (408), at which point it resets below.
      bgY = bgY + 8;

      // Each condition holds only for the one active hurdle, so only that hurdle's y moves; the
      // others wait at their reset offsets.
      if (hurdle1Active && !hurdle2Active && !hurdle3Active && !hurdle4Active) {
        hurdle1Y = hurdle1Y + 8;
      }
      if (hurdle2Active && !hurdle1Active && !hurdle3Active && !hurdle4Active) {
        hurdle2Y = hurdle2Y + 8;
      }
      if (hurdle3Active && !hurdle1Active && !hurdle2Active && !hurdle4Active) {
        hurdle3Y = hurdle3Y + 8;
      }
      if (hurdle4Active && !hurdle1Active && !hurdle2Active && !hurdle3Active) {
        hurdle4Y = hurdle4Y + 8;
      }

      // Boost pickups move 10 per tick, a little faster than the 8 of coins and hurdles.
      if (coinRow1Active && coinRow2Active && coinRow3Active && coinRow4Active) {
        coin1Y = coin1Y + 8;
        coin2Y = coin2Y + 8;
        coin3Y = coin3Y + 8;
        coin4Y = coin4Y + 8;

      }
      if (boostRow1Active && boostRow2Active) {
        boost1Y = boost1Y + 10;
        boost2Y = boost2Y + 10;

      }

      flyY = flyY + 8;
      powerY=powerY+10;
      if (bgY > 400) {
        bgY = 0;
        // `bgStep` counts background wraps in steps of 100.
        bgStep = bgStep + 100;

      }
      // `updateHurdles` runs before `checkCollisions` so the hurdle hit test sees this tick's
      // positions and visibility.
      updateHurdles();
      checkCollisions();
      updateCoins();
      updateBoosts();
      checkFlyCollision();

      this.repaint();
      try {
        // `sleep` is static and pauses the calling thread, which is this loop's thread.
        this.thread.sleep(20);
      }
      catch (InterruptedException ex) {
        ex.printStackTrace();
      }
    }
  }

  /**
   * Handles the flyer and the stripe that moves with it at the same y: during a jump, touching the
   * stripe throws the player back to the ground, while touching the flyer lands the player on it
   * at x 113.
   */
  public void checkFlyCollision() {
    // Wraps the flyer back to -250 once it reaches 420; positions are not set again until it
    // climbs past -250, so it keeps its last spot for one tick.
    if (flyY >= 420) {
      int offset = -1 * random.nextInRange(0, 500);
      flyY = -250;
      flyer.setVisible(true);
    }

    if (flyY > -250 && flyY < 420) {
      flyer.setPosition(120, flyY);
      stripe.setPosition(116, flyY);
      if(flyer.isVisible()){
        // Besides a pixel hit, it counts when the flyer's vertical span crosses y 300. With a
        // 40-tall flyer at flyY 270, 310 > 300 and 270 < 300 both hold, so a jump ends here.
        if (player.collidesWith(stripe, true) || (flyY + flyer.getHeight() > 300 && flyY < 300)) {
          if (jumping && !blocked) {
            System.out.println("colide stripe    " + flyY);
            player.setPosition(13, 240);
            jumping = false;
            player.setFrame(0);
            stripeCollided = true;
          }
        }
        // Skipped after a stripe hit, so one jump can't both fail and land.
        if (!stripeCollided) {
          // The same span test at y 270: a 40-tall flyer at flyY 240 gives 280 > 270 and 240 <
          // 270, so it lands, while 280 < 300 keeps it out of the stripe case above.
          if (player.collidesWith(flyer, true) || (flyY + flyer.getHeight() > 270 && flyY < 270)) {
            if (jumping && !blocked) {
              System.out.println("l    " + flyY);
              player.setPosition(113, 240);
              midAir =true;
              jumping = false;
              landing = true;
              player.setFrame(0);
            }

          }
        }
      }
    }
  }

  /**
   * Moves and tests the two boost pickups. A hit plays sound 4, shows the bonus gift, hides the
   * pickup and adds 100; a pickup that passed 420 respawns up to 3000 above the top.
   */
  public void updateBoosts() {
    if (boostRow1Active && boostRow2Active) {
      // Outside -30..420 the sprite is not moved and keeps its last position.
      if (boost1Y > -30 && boost1Y < 420) {
        boost1.setPosition(180, boost1Y);
      }
      // The hit adds 100 only once, since `Sprite.collidesWith` reports nothing while either
      // sprite is hidden, and the pickup is hidden on that same step.
      if (player.collidesWith(boost1, true)) {
        journey.stopSound(4);
        journey.playSound(4);
        giftBonus.setVisible(true);
        giftBonusShown = true;
        boost1.setVisible(false);
        score = score + 100;
      }
      else {
        // The respawn happens only on ticks with no hit; it also makes the hidden pickup visible
        // again.
        if (boost1Y >= 420) {
          boost1Y = -1 * random.nextInRange(0, 3000);
          boost1.setVisible(true);
        }
      }
      if (boost2Y > -30 && boost2Y < 420) {
        boost2.setPosition(180, boost2Y);
      }
      if (player.collidesWith(boost2, true)) {
        journey.stopSound(4);
        journey.playSound(4);
        giftBonus.setVisible(true);
        giftBonusShown = true;
        boost2.setVisible(false);
        score = score + 100;
      }
      else {
        if (boost2Y >= 420) {
          boost2Y = -1 * random.nextInRange(0, 3000);
          boost2.setVisible(true);
        }
      }
    }
  }

  /**
   * Same scheme as `updateBoosts` for the four coins, worth 10 each and respawning up to 200 above
   * the top; `nextFrame` animates each 18x16 coin only while it is inside the -30..420 band.
   */
  public void updateCoins() {
    if (coinRow1Active && coinRow2Active && coinRow3Active && coinRow4Active) {
      //interact with coin
      if (coin1Y > -30 && coin1Y < 420) {
        coin1.setPosition(180, coin1Y);
        coin1.nextFrame();
      }
      // Stop-then-play restarts sound 2 so that back-to-back pickups each sound.
      if (player.collidesWith(coin1, true)) {
        journey.stopSound(2);
        journey.playSound(2);
        coin1.setVisible(false);

        score = score + 10;
      }
      else {
        if (coin1Y >= 420) {
          coin1Y = -1 * random.nextInRange(0, 200);
          coin1.setVisible(true);
        }
      }
      if (coin2Y > -30 && coin2Y < 420) {
        coin2.setPosition(180, coin2Y);
        coin2.nextFrame();
      }
      if (player.collidesWith(coin2, true)) {
        journey.stopSound(2);
        journey.playSound(2);
        coin2.setVisible(false);

        score = score + 10;
      }
      else {
        if (coin2Y >= 420) {
          coin2Y = -1 * random.nextInRange(0, 200);
          coin2.setVisible(true);
        }
      }
      if (coin3Y > -30 && coin3Y < 420) {
        coin3.setPosition(180, coin3Y);
        coin3.nextFrame();
      }
      if (player.collidesWith(coin3, true)) {
        journey.stopSound(2);
        journey.playSound(2);
        coin3.setVisible(false);

        score = score + 10;
      }
      else {
        if (coin3Y >= 420) {
          coin3Y = -1 * random.nextInRange(0, 200);
          coin3.setVisible(true);
        }
      }
      if (coin4Y > -30 && coin4Y < 420) {
        coin4.setPosition(180, coin4Y);
        coin4.nextFrame();
      }
      if (player.collidesWith(coin4, true)) {
        journey.stopSound(2);
        journey.playSound(2);
        coin4.setVisible(false);
        score = score + 10;
      }
      else {
        if (coin4Y >= 420) {
          coin4Y = -1 * random.nextInRange(0, 200);
          coin4.setVisible(true);
        }
      }
    }
  }

  /**
   * Shows the active hurdle inside -30..400 and hides it outside; once it reaches 410 it passes
   * the turn to the next hurdle and goes back above the top.
   */
  public void updateHurdles() {
    if (hurdle1Active && !hurdle2Active && !hurdle3Active && !hurdle4Active) {
      if (hurdle1Y > -30 && hurdle1Y < 400) {
        hurdle1.setPosition(13, hurdle1Y);
        hurdle1.setVisible(true);
      }
      else {
        hurdle1.setVisible(false);
      }
      // After the handoff the next block's condition is already true, so hurdle 2 is handled in
      // this same call; only the hurdle 4 to hurdle 1 handoff waits for the next call, since
      // hurdle 1's block has already run.
      if (hurdle1Y >= 410) {
        hurdle1Active = false;
        hurdle3Active = false;
        hurdle4Active = false;
        hurdle2Active = true;
        hurdle1Y = -1 * random.nextInRange(0, 500);
      }

    }
    if (hurdle2Active && !hurdle1Active && !hurdle3Active && !hurdle4Active) {
      if (hurdle2Y > -30 && hurdle2Y < 400) {
        hurdle2.setPosition(13, hurdle2Y);
        hurdle2.setVisible(true);
      }
      else {
        hurdle2.setVisible(false);
      }
      if (hurdle2Y >= 410) {
        hurdle2Active = false;
        hurdle1Active = false;
        hurdle4Active = false;
        hurdle3Active = true;
        hurdle2Y = -1 * random.nextInRange(0, 600);
      }

    }

    if (hurdle3Active && !hurdle1Active && !hurdle2Active && !hurdle4Active) {
      if (hurdle3Y > -30 && hurdle3Y < 400) {
        hurdle3.setVisible(true);
        hurdle3.setPosition(13, hurdle3Y);
      }
      else {
        hurdle3.setVisible(false);
      }
      if (hurdle3Y >= 410) {
        hurdle3Active = false;
        hurdle2Active = false;
        hurdle1Active = false;
        hurdle4Active = true;
        hurdle3Y = -1 * random.nextInRange(0, 800);
      }

    }

    if (hurdle4Active && !hurdle1Active && !hurdle2Active && !hurdle3Active) {
      if (hurdle4Y > -30 && hurdle4Y < 400) {
        hurdle4.setVisible(true);
        hurdle4.setPosition(13, hurdle4Y);
      }
      else {
        hurdle4.setVisible(false);
      }
      if (hurdle4Y >= 410) {
        hurdle4Active = false;
        hurdle2Active = false;
        hurdle3Active = false;
        hurdle1Active = true;
        hurdle4Y = -1 * random.nextInRange(0, 1000);
      }
    }
    // A second repaint request per tick, on top of the one in `run`.
    repaint();
  }

  /**
   * Draw order decides what overlaps: background, coins, boosts, flyer, stripe, player, hurdles,
   * explosion, gifts, back button, score. The jump and boost state machines also step here, once
   * per paint call.
   */
  public void paint(Graphics g) {
    g.drawImage(background, bgX, bgY, 0); //bg
    // A second background copy drawn 400 above the first fills the top as bgY grows; at bgY 200
    // they are drawn at 200 and -200.
    g.drawImage(background, bgX, -400 + bgY, 0); //bg
   
    if (coinRow1Active && coinRow2Active && coinRow3Active && coinRow4Active) {
      coin1.paint(g);
      coin2.paint(g);
      coin3.paint(g);
      coin4.paint(g);
    }

    if (boostRow1Active && boostRow2Active) {
      boost1.paint(g);
      boost2.paint(g);
    }
    flyer.paint(g);
    stripe.paint(g);
    // Idle on the ground: drawn at x 13, since `playerX` is 13.
    if (!jumping && !landing && !boosting) {
      player.setPosition(playerX, 240);
      player.paint(g);
    }
    // Standing on the flyer: the player stays at x 113 until a boost or a reset.
    if((!jumping && landing) && !blocked ) {
      player.setPosition(113, 240);
      player.paint(g);
      // At exactly 340 both this branch and the next run; only this one clears `landing`.
      if(flyer.getY()>=340){
        jumping=false;
        landing=false;
        resetPending= true;
        jumpPower=20;
        jumpX=80;
      }
      if(flyer.getY()<=340){
          System.out.println("999999999");
          player.setPosition(113, 240);
          player.paint(g);
          resetPending= true;
          jumpPower=20;
          jumpX=80;
      }
    }
    else if (blocked) {
    }
    // Boost from the flyer: x is 120 + jumpX and `jumpPower` climbs 20→100 in 8 steps of 10, one
    // every 5 paint calls, so about 40 paints; then the player returns to x 13 on frame 0.
    if (boosting && midAir) {
      player.setPosition(120 + jumpX, 240);
      player.paint(g);
      stretchTicks++;
      if (jumpPower < 100) {
        blocked = true;
      }
      else {
        blocked = false;
      }

      if (stretchTicks % 5 == 0) {
        jumpPower = jumpPower + 10;
        player.nextFrame();
      }
      if (jumpPower >= 100) {
        System.out.println("hummmmmmmm");
        boosting = false;
        landing = false;
        jumping=false;
        resetPending = true;
        player.setPosition(13, 240);
        player.setFrame(0);
        jumpPower = 20;
      }
    }
    else if (jumping) {
     System.out.println(" x1 == "+jumpX);
      // A jump from jumpX 80 gains 10 every fifth paint; after 9 steps it is 170 > 160, about 45
      // paint calls, and the player resets.
      player.setPosition(playerX + jumpX, 240);
      player.paint(g);
      jumpTicks++;
      if (jumpTicks % 5 == 0) {
        jumpX = jumpX + 10;
        player.prevFrame();
       
          // The gift is only visible after a boost pickup, so this redraw at 113 can happen only
          // while it shows.
          if(player.collidesWith(giftBonus, true)){
            player.setPosition(113, 240);
            player.paint(g);
          }
        if (jumpX > 160) {
          player.prevFrame();

          jumpTicks = 0;
          jumpX = 80;
          jumping = false;
          boosting = false;
          landing= false;
          resetPending = true;
          stripeCollided=false;
          player.setFrame(0);

        }
      }
    }

    // Hurdles are drawn after the player, so they cover it.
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
    giftTurbo.paint(g);
    g.drawImage(backButton, 200, 250, 0);
    // score text is drawn off-screen, then copied rotated onto the canvas
    Image tempImage = Image.createImage(100, 20);
    Graphics gTemp = tempImage.getGraphics();
    gTemp.setColor(0,0,0);
    gTemp.drawString(" Score: " + score, 0, 0, Graphics.TOP | Graphics.LEFT);
    // `TRANS_ROT90` turns the 100x20 text image into a 20x100 strip drawn with its top-left at
    // (220, 0).
    g.drawRegion(tempImage, 0, 0, 100, 20, Sprite.TRANS_ROT90, 220, 0, 0);
    // Back at ground x 13, the per-jump flags are cleared so the next jump starts fresh.
    if(player.getX()==13){
      stripeCollided=false;
      midAir=false;
      blocked=false;
    }
  }

  /**
   * The first tap starts a jump; a tap while standing on the flyer starts a boost. A tap in the
   * back-button area leaves the game, and a tap after the loop stopped restarts it.
   */
  protected void pointerPressed(int x12, int x1y){

    // Both branches test `running`, so a tap that resumes a stopped loop does not also jump,
    // because the resume check comes last.
    if (running && !landing&&!jumping) {
      jumping = true;
      System.out.println(x12 + "  screen next coordinate 1 " + x1y);
      jumpX = 80;
      stripeCollided = false;
    }
    if (running && landing && !boosting) {
      boosting = true;
      System.out.println(x12 + "  screen next coordinate 2 " + x1y);
    }
    //back button
    if (x12>=200 && x12<=240 && x1y>=250 && x1y<=400) {
      // The box matches the back button drawn at (200, 250).
      stopGame();
      journey.leaveGameScreen();
      //go to main page
      journey.showMainMenu();
      return;
    }
    // After `hideNotify` clears `running`, `showNotify` does not restart the loop, so the first
    // tap resumes play.
    if (!running) {
      running = true;
      startThread();
    }
  }

  /**
   * Called each time the canvas is shown: it reopens the store, restores the sound setting, high
   * score and saved score, loads images and sprites, then starts the loop if `running` is still
   * set.
   */
  protected void showNotify() {

    try {
      scores = new ScoreStore();

      try {
        // Any parse or read failure lands in the catch, which writes sound setting 1 and reads it
        // back; `highScore` and `score` then keep their earlier values.
        soundOn = Integer.parseInt(scores.getSoundSetting());
        highScore = Integer.parseInt(scores.getHighScore());
        savedScore = Integer.parseInt(scores.getSavedScore());
        score = savedScore;
      }
      catch (Exception ex) {
        //rms not present

        scores.setSoundSetting(1);
        soundOn = Integer.parseInt(scores.getSoundSetting());
      }
      stripe = new Sprite(Image.createImage("/strip.png"));

      if (soundOn == 0) {
        journey.soundEnabled = false;
      }
      else {
        journey.soundEnabled = true;
      }
      // The objects guarded by null checks are the ones `hideNotify` clears, so they are rebuilt
      // after each hide; the others are rebuilt on every show.
      if (background == null) {

        background = Image.createImage("/bg3.jpg");
      }
      if (hurdle1 == null) {

        hurdle1 = new Sprite(Image.createImage("/hurdle11.png"));
        hurdle1.setPosition(13, hurdle1Y);
      }
      if (hurdle2 == null) {

        hurdle2 = new Sprite(Image.createImage("/hurdle22.png"));
        hurdle2.setPosition(13, hurdle2Y);
      }
      if (hurdle3 == null) {

        hurdle3 = new Sprite(Image.createImage("/hurdle33.png"));
        hurdle3.setPosition(13, hurdle3Y);
      }
      if (hurdle4 == null) {

        hurdle4 = new Sprite(Image.createImage("/hurdle4.png"));
        hurdle4.setPosition(13, hurdle4Y);
      }

      if (player == null) {

        //player
        player =
            new Sprite(Image.createImage(
            "/user2.png"), 110, 96);
        player.setPosition(playerX, 240);
        player.setFrame(0);
        player.setVisible(true);
      }

      //coins
      coin1 = new Sprite(Image.createImage("/coin.png"), 18, 16);
      // The coins are created new here on every show, picking up the current coin y values.
      coin1.setPosition(180, coin1Y);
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

      boost1 = new Sprite(Image.createImage("/incr.png"));
      boost1.setPosition(180, boost1Y);
      boost1.setVisible(true);

      boost2 = new Sprite(Image.createImage("/incr.png"));
      boost2.setPosition(180, boost2Y);
      boost2.setVisible(true);

      //fly
      flyer = new Sprite(Image.createImage("/fly.jpg"));
      flyer.setPosition(120, flyY);
      flyer.setVisible(true);

      powerSprite = new Sprite(Image.createImage("/power.png"));
      powerSprite.setPosition(40, powerY);
      powerSprite.setVisible(true);
      // Explosion frames are 170x96; it waits hidden on frame 7 until `showExplosion`.
      explosion = new Sprite(Image.createImage("/Explosion.png"), 170, 96);
      explosion.setPosition(3, 280);
      explosion.setFrame(7);
      explosion.setVisible(false);

      //gift
      giftBonus = new Sprite(Image.createImage("/gift_bonus.png"));
      giftBonus.setPosition(150, 180);
      giftBonus.setVisible(false);

      giftTurbo = new Sprite(Image.createImage("/gift_turbo.png"));
      giftTurbo.setPosition(150, 180);
      giftTurbo.setVisible(false);

      //back
      if (backButton == null) {

        backButton = Image.createImage("/back.png");
      }

      // `running` starts true, so the first show starts the loop; after a hide it is false, and
      // `pointerPressed` restarts it.
      if (running) {
        startThread();
      }
    }
    catch (IOException ex) {
      ex.printStackTrace();
    }
    // Runs even after an image load fails, restarting sound 1.
    journey.stopSound(1);
    journey.playSound(1);
  }

  /**
   * Rewinds the explosion to frame 0 and shows it at its fixed spot; the hurdle argument is not
   * used.
   */
  public void showExplosion(Sprite hurdle) {
    explosion.setFrame(0);
    explosion.setVisible(true);

  }

  /**
   * Hides the bonus and turbo gifts on their 13-tick counters and ends the level at 3000 points.
   * On any hurdle hit it hides the player, shows the explosion, plays sound 3, raises the stored
   * high score if beaten and waits one second before game over.
   */
  public void checkCollisions() {
    System.out.println("l  3  " + jumping);
    if(giftBonusShown){
     bonusTicks++;
     if(bonusTicks%13==0){
       giftBonus.setVisible(false);
     }
    }
    if(turboActive){
      turboTicks++;
      if(turboTicks%13==0){
        giftTurbo.setVisible(false);
      }
    }
    // Saves the score so that the next `showNotify` continues from it, then stops the loop.
    if (score>=3000 ) {
     scores.setSavedScore(score);
     stopGame();
     journey.leaveGameScreen();
     journey.showLevelComplete();
    }
    if (flyer.isVisible()) {
      if (player.collidesWith(flyer, true) || (flyY + flyer.getHeight() > 230 && flyY < 245)) {
        if (jumping ) {
        }
      }
    }

    //hurdle 1
    if (player.collidesWith(hurdle1, true) && hurdle1Active) {
      player.setVisible(false);
      showExplosion(hurdle1);
      stopAllSounds();
      journey.playSound(3);
      // Only this branch rereads the stored high score; the others compare against the value
      // loaded in `showNotify`.
      highScore = Integer.parseInt(scores.getHighScore());
      if (score > highScore) {
        scores.setHighScore(score);
      }
      try {
        // Called from `run`, this pauses the game loop for one second, so no further ticks run
        // before game over.
        this.thread.sleep(1000);
      }
      catch (Exception ex1) {
      }
      journey.showGameOver();
    }

    //hurdle 2

    if (player.collidesWith(hurdle2, true) && hurdle2Active) {
      player.setVisible(false);
      showExplosion(hurdle2);
      stopAllSounds();
      journey.playSound(3);
      if (score > highScore) {

        scores.setHighScore(score);
      }
      try {
        this.thread.sleep(1000);
      }
      catch (Exception ex1) {
      }
      journey.showGameOver();
    }

    //hurdle3
    if (player.collidesWith(hurdle3, true) && hurdle3Active) {
      player.setVisible(false);
      showExplosion(hurdle3);
      stopAllSounds();
      journey.playSound(3);
      if (score > highScore) {

        scores.setHighScore(score);
      }
      try {
        this.thread.sleep(1000);
      }
      catch (Exception ex1) {
        System.out.println("vvvv" + ex1);
      }
      journey.showGameOver();
    }

    //hurdle4

    if (player.collidesWith(hurdle4, true) && hurdle4Active) {
      player.setVisible(false);
      showExplosion(hurdle4);
      stopAllSounds();
      journey.playSound(3);
      if (score > highScore) {

        scores.setHighScore(score);
      }
      try {
        this.thread.sleep(1000);
      }
      catch (Exception ex1) {
      }
      journey.showGameOver();
    }

  }

  /**
   * Each call starts a new thread on this canvas; `running` is set first so the new loop enters
   * its while.
   */
  public void startThread() {
    running = true;

    thread = new Thread(this);
    thread.start();
  }

  /**
   * Clears the loop flag and stops sounds 1 to 4; the loop ends after its current tick.
   */
  public void stopGame() {
    running = false;
    journey.stopSound(1);
    journey.stopSound(2);
    journey.stopSound(3);
    journey.stopSound(4);
  }

  /**
   * Stops sounds 1 to 6, including 5 and 6, which `stopGame` leaves alone.
   */
  public void stopAllSounds() {
    journey.stopSound(1);
    journey.stopSound(2);
    journey.stopSound(3);
    journey.stopSound(4);
    journey.stopSound(5);
    journey.stopSound(6);

  }

  protected void pointerReleased(int x1, int y1) {

  }

  /**
   * Stops the loop, waits for it, then drops every image, sprite, the thread and the store, so the
   * next `showNotify` must rebuild them.
   */
  protected void hideNotify() {
    if (running) {
      running = false;
    }
    // The loop ends its tick before the sprites it uses are released.
    try {
      if (thread != null) {
        thread.join();
      }
    }
    catch (InterruptedException e) {
      e.printStackTrace();
    }
    // After `join`, the loop thread can no longer read these fields.
    background = null;

    player = null;

    spareSprite = null;

    hurdle1 = null;
    hurdle2 = null;
    hurdle3 = null;
    hurdle4 = null;

    thread = null;

    spareImageA = null;
    spareImageB = null;

    coin1 = null;
    coin2 = null;
    coin3 = null;
    coin4 = null;

    explosion = null;

    boost1 = null;
    boost2 = null;

    flyer = null;
    powerSprite = null;

    backButton = null;
    scores = null;

    giftBonus = null;
    giftTurbo = null;
  }
}
