/*
 * The game's MIDlet and its start. It shows one screen at a time, each a new canvas in full-screen
 * mode, keeps the level being played and plays the game's six sounds: 1 level music, 2 coin,
 * 3 crash, 4 pickup, 5 game over and 6 power.
 */
package mypack;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

import unnamed.AboutCanvas;
import unnamed.GameCanvas;
import unnamed.GameCanvas2;
import unnamed.GameCanvas3;
import unnamed.GameCanvas4;
import unnamed.GameOverCanvas;
import unnamed.GameOverCanvas2;
import unnamed.GameOverCanvas3;
import unnamed.GameOverCanvas4;
import unnamed.GameOverRetryCanvas;
import unnamed.HelpAboutCanvas;
import unnamed.Level1Canvas;
import unnamed.Level3Canvas;
import unnamed.Level5Canvas;
import unnamed.Level6Canvas;
import unnamed.LevelCompleteAltCanvas;
import unnamed.LevelCompleteCanvas;
import unnamed.LevelCompleteCanvas2;
import unnamed.LevelCompleteCanvas3;
import unnamed.LevelCompleteCanvas4;
import unnamed.LevelIntroCanvas;
import unnamed.LevelTwoCanvas;
import unnamed.LogoCanvas;
import unnamed.MenuCanvas;
import unnamed.RunnerCanvas;
import unnamed.RunnerCanvas2;
import unnamed.SoundOptionsCanvas;
import unnamed.SplashCanvas;

public class ValentineJourney extends MIDlet {

	/**
	 * Sound files by sound number - 1.
	 */
	private static final String[] SOUND_FILES = { "/music.wav", "/coin.wav", "/crash.wav",
			"/pickup.wav", "/gameover.wav", "/power.wav" };

	public boolean soundEnabled = true;

	public boolean levelSaved;

	private Display display;

	/**
	 * The level being played, from 1 to 6.
	 */
	private int level = 1;

	/**
	 * The level's game canvas while it is played.
	 */
	private Canvas game;

	private final Player[] players = new Player[SOUND_FILES.length];

	protected void startApp() {
		display = Display.getDisplay(this);
		show(new LogoCanvas(display, this));
	}

	protected void pauseApp() {
	}

	public void destroyApp(boolean unconditional) {
		notifyDestroyed();
	}

	private void show(Canvas canvas) {
		canvas.setFullScreenMode(true);
		display.setCurrent(canvas);
	}

	public void onLogoFinished() {
		show(new SplashCanvas(display, this));
	}

	public void showMainMenu() {
		show(new MenuCanvas(display, this));
	}

	public void showSoundOptions() {
		show(new SoundOptionsCanvas(display, this));
	}

	public void setSoundEnabled(boolean enabled) {
		soundEnabled = enabled;
	}

	public void showHelp() {
		show(new HelpAboutCanvas(display, this));
	}

	public void showAbout() {
		show(new AboutCanvas(display, this));
	}

	public void startGame() {
		level = 1;
		showLevelIntro();
	}

	public void startNextLevel() {
		level++;
		showLevelIntro();
	}

	private void showLevelIntro() {
		switch (level) {
		case 1:
			show(new Level1Canvas(display, this));
			break;
		case 2:
			show(new LevelTwoCanvas(display, this));
			break;
		case 3:
			show(new Level3Canvas(display, this));
			break;
		case 4:
			show(new LevelIntroCanvas(display, this));
			break;
		case 5:
			show(new Level5Canvas(display, this));
			break;
		default:
			show(new Level6Canvas(display, this));
		}
	}

	public void playLevel() {
		switch (level) {
		case 1:
			game = new GameCanvas4(display, this);
			break;
		case 2:
			game = new RunnerCanvas2(display, this);
			break;
		case 3:
			game = new RunnerCanvas(display, this);
			break;
		case 4:
			game = new GameCanvas(display, this);
			break;
		case 5:
			game = new GameCanvas2(display, this);
			break;
		default:
			game = new GameCanvas3(display, this);
		}
		show(game);
	}

	/**
	 * Called by a game as it ends or is left, to release its canvas.
	 */
	public void leaveGameScreen() {
		game = null;
	}

	/**
	 * Level 6 has no goal, so it has no level-complete screen.
	 */
	public void showLevelComplete() {
		switch (level) {
		case 1:
			show(new LevelCompleteCanvas4(display, this));
			break;
		case 2:
			show(new LevelCompleteCanvas2(display, this));
			break;
		case 3:
			show(new LevelCompleteAltCanvas(display, this));
			break;
		case 4:
			show(new LevelCompleteCanvas(display, this));
			break;
		default:
			show(new LevelCompleteCanvas3(display, this));
		}
	}

	public void showGameOver() {
		switch (level) {
		case 1:
			show(new GameOverCanvas4(display, this));
			break;
		case 2:
			show(new GameOverCanvas2(display, this));
			break;
		case 3:
			show(new GameOverCanvas(display, this));
			break;
		case 4:
			show(new GameOverRetryCanvas(display, this));
			break;
		default:
			show(new GameOverCanvas3(display, this));
		}
	}

	/**
	 * Plays a sound from its beginning while sound is on, each time with a new player, as a
	 * player stops for good at its first stop. The player it replaces is closed.
	 */
	public void playSound(int sound) {
		if (!soundEnabled) {
			return;
		}
		try {
			if (players[sound - 1] != null) {
				players[sound - 1].close();
			}
			players[sound - 1] = Manager.createPlayer(
					getClass().getResourceAsStream(SOUND_FILES[sound - 1]), "audio/x-wav");
			players[sound - 1].start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Stops a sound; the next play starts it from its beginning.
	 */
	public void stopSound(int sound) {
		try {
			if (players[sound - 1] != null) {
				players[sound - 1].stop();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
