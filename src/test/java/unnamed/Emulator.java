package unnamed;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import mypack.ValentineJourney;

/**
 * Runs the MIDlet once for the whole test run in MicroEmulator's headless launcher, taps its
 * screens on the event thread as the host does, and waits for what the game and event threads do.
 */
final class Emulator {

	interface Condition {
		boolean holds() throws Exception;
	}

	/** By level - 1: the intro, game, level-complete and game-over screens. */
	static final Class<?>[] INTROS = { Level1Canvas.class, LevelTwoCanvas.class, Level3Canvas.class,
			LevelIntroCanvas.class, Level5Canvas.class, Level6Canvas.class };
	static final Class<?>[] GAMES = { GameCanvas4.class, RunnerCanvas2.class, RunnerCanvas.class,
			GameCanvas.class, GameCanvas2.class, GameCanvas3.class };
	static final Class<?>[] COMPLETES = { LevelCompleteCanvas4.class, LevelCompleteCanvas2.class,
			LevelCompleteAltCanvas.class, LevelCompleteCanvas.class, LevelCompleteCanvas3.class };
	static final Class<?>[] GAME_OVERS = { GameOverCanvas4.class, GameOverCanvas2.class,
			GameOverCanvas.class, GameOverRetryCanvas.class, GameOverCanvas3.class,
			GameOverCanvas3.class };

	/** By level - 1: the names each game gives its first hurdle, explosion and loop flag. */
	static final String[] HURDLE1_Y = { "hurdle1Y", "enemyY", "hurdle1Y", "hurdleY1", "hurdle1Y", "lane1Y" };
	static final String[] EXPLOSION = { "explosion", "explosion", "explosion", "explosionSprite",
			"explosion", "explosionSprite" };
	static final String[] RUNNING = { "running", "isGameOn", "running", "running", "running", "running" };
	static final String[] THREAD = { "gameThread", "thread", "thread", "gameThread", "gameThread", "gameThread" };

	private static ValentineJourney midlet;

	private Emulator() {
	}

	static synchronized ValentineJourney midlet() {
		if (midlet == null) {
			System.setProperty("java.awt.headless", "true");
			Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system",
					"--resizableDevice", "240", "400", "mypack.ValentineJourney" });
			waitUntil("the MIDlet starts", new Condition() {
				public boolean holds() {
					return MIDletBridge.getCurrentMIDlet() instanceof ValentineJourney;
				}
			});
			midlet = (ValentineJourney) MIDletBridge.getCurrentMIDlet();
			// The logo's timer has run once the splash is on show.
			shown(SplashCanvas.class);
		}
		return midlet;
	}

	static Display display() {
		return Display.getDisplay(midlet());
	}

	/**
	 * Polls, for at most ten seconds, until the condition holds.
	 */
	static void waitUntil(String what, Condition condition) {
		long end = System.currentTimeMillis() + 10000;
		try {
			while (!condition.holds()) {
				assertTrue("timed out waiting until " + what, System.currentTimeMillis() < end);
				Thread.sleep(5);
			}
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Runs the action on the event thread, after the events already queued, and waits for it.
	 */
	static void onEventThread(final Runnable action) {
		final Throwable[] failure = new Throwable[1];
		final boolean[] done = new boolean[1];
		display().callSerially(new Runnable() {
			public void run() {
				try {
					action.run();
				} catch (Throwable t) {
					failure[0] = t;
				}
				synchronized (done) {
					done[0] = true;
					done.notifyAll();
				}
			}
		});
		synchronized (done) {
			long end = System.currentTimeMillis() + 10000;
			while (!done[0] && System.currentTimeMillis() < end) {
				try {
					done.wait(100);
				} catch (InterruptedException e) {
					throw new AssertionError(e);
				}
			}
		}
		assertTrue("the event thread ran the action", done[0]);
		if (failure[0] != null) {
			throw new AssertionError(failure[0]);
		}
	}

	/**
	 * Waits until a screen of the given class is on show and its showNotify has run, and returns
	 * it.
	 */
	static <T> T shown(final Class<T> type) {
		waitUntil(type.getSimpleName() + " is shown", new Condition() {
			public boolean holds() {
				Displayable screen = display().getCurrent();
				return type.isInstance(screen) && screen.isShown();
			}
		});
		onEventThread(new Runnable() {
			public void run() {
			}
		});
		return type.cast(display().getCurrent());
	}

	/**
	 * Taps the canvas on the event thread, as the host delivers a pointer press.
	 */
	static void tap(final Canvas canvas, final int x, final int y) {
		onEventThread(new Runnable() {
			public void run() {
				press(canvas, x, y);
			}
		});
	}

	/**
	 * Delivers a pointer press to the canvas; called on the event thread.
	 */
	static void press(Canvas canvas, int x, int y) {
		try {
			Method pointerPressed = canvas.getClass().getDeclaredMethod("pointerPressed", int.class,
					int.class);
			pointerPressed.setAccessible(true);
			pointerPressed.invoke(canvas, x, y);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Opens a level's intro the way the menu and the level-complete screens do, taps it and
	 * returns the level's running game.
	 */
	static Canvas play(int level) {
		midlet().startGame();
		for (int i = 1; i < level; i++) {
			midlet().startNextLevel();
		}
		tap((Canvas) shown(INTROS[level - 1]), 120, 200);
		return (Canvas) shown(GAMES[level - 1]);
	}

	static Object get(Object target, String name) {
		try {
			return field(target, name).get(target);
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}

	static int getInt(Object target, String name) {
		return ((Integer) get(target, name)).intValue();
	}

	static void set(Object target, String name, Object value) {
		try {
			field(target, name).set(target, value);
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}

	private static Field field(Object target, String name) {
		try {
			Field field = target.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return field;
		} catch (NoSuchFieldException e) {
			throw new AssertionError(e);
		}
	}
}
