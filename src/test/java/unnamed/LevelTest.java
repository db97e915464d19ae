/*
 * Drives each level's screens in the one shared emulator, reaching fields by reflection through
 * Emulator. The ScoreStore outlives each test, so tests write the saved and high scores they need
 * before playing. A level starts from the saved score the previous level ended with.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class LevelTest {

	/** By level - 1: a score that reaches the goal (level 2 ends only above 1500). */
	private static final int[] GOALS = { 700, 1510, 3000, 4500, 6000 };

	/**
	 * Reads and writes the same record store that the game screens use.
	 */
	private final ScoreStore store = new ScoreStore();

	/**
	 * A failed read returns null, and parsing null throws NumberFormatException, which fails the
	 * test.
	 */
	private int stored(String value) {
		return Integer.parseInt(value);
	}

	@Test
	public void reachingEachGoalLeadsThroughLevelCompleteToTheNextLevel() {
		Emulator.midlet().startGame();
		Canvas intro = (Canvas) Emulator.shown(Level1Canvas.class);
		// One intro is tapped each pass and the next intro is reached through the level-complete
		// screen. Level 6 has no goal, so the loop stops after checking its starting score.
		for (int level = 1; level <= 6; level++) {
			Emulator.tap(intro, 120, 200);
			final Canvas game = (Canvas) Emulator.shown(Emulator.GAMES[level - 1]);
			int start = level == 1 ? 0 : stored(store.getSavedScore());
			assertEquals("level " + level + " starts from the stored score", start,
					Emulator.getInt(game, "score"));
			if (level == 6) {
				break;
			}
			// Setting the score to the goal lets the game's own loop notice it and open the
			// level-complete screen.
			Emulator.set(game, "score", Integer.valueOf(GOALS[level - 1]));
			Canvas complete = (Canvas) Emulator.shown(Emulator.COMPLETES[level - 1]);
			int score = Emulator.getInt(game, "score");
			// The loop may add points before it stops, so the score can pass the goal, but the
			// stored saved score must match it exactly.
			assertTrue(score >= GOALS[level - 1]);
			assertEquals(score, stored(store.getSavedScore()));
			Emulator.tap(complete, 120, 200);
			// INTROS is indexed by level - 1, so INTROS[level] is the next level's intro; for
			// example, level 2 leads to LevelTwoCanvas's successor, Level3Canvas.
			intro = (Canvas) Emulator.shown(Emulator.INTROS[level]);
		}
		Emulator.midlet().showMainMenu();
		Emulator.shown(MenuCanvas.class);
	}

	@Test
	public void crashShowsTheExplosionThenTheLevelsGameOverScreen() {
		for (int level = 1; level <= 6; level++) {
			// These are reset on each pass: the high score is 500, and level n starts from 100 *
			// n, for example 400 in level 4.
			store.setHighScore(500);
			store.setSavedScore(100 * level);
			final Canvas game = Emulator.play(level);
			final String explosion = Emulator.EXPLOSION[level - 1];
			// The high score is beaten on even levels only.
			int score = level % 2 == 0 ? 600 : 400;
			Emulator.set(game, "score", Integer.valueOf(score));
			// A first hurdle placed at y 240 is meant to meet the player and cause a crash.
			Emulator.set(game, Emulator.HURDLE1_Y[level - 1], Integer.valueOf(240));
			Emulator.waitUntil("the explosion shows", new Emulator.Condition() {
				public boolean holds() {
					Sprite sprite = (Sprite) Emulator.get(game, explosion);
					// A null explosion field counts as shown, so the wait then ends at once.
					return sprite == null || sprite.isVisible();
				}
			});
			Canvas over = (Canvas) Emulator.shown(Emulator.GAME_OVERS[level - 1]);
			// On level 2, the score of 600 beats 500 and is stored. On level 3, the score of 400
			// leaves 500 in place.
			assertEquals("level " + level, level % 2 == 0 ? score : 500,
					stored(store.getHighScore()));
			Emulator.tap(over, 120, 200);
			// Level 4's game-over tap replays the level with a new canvas. That canvas starts from
			// the saved score of 100 * 4 = 400, so the test goes to the menu itself.
			if (level == 4) {
				GameCanvas replay = Emulator.shown(GameCanvas.class);
				assertNotSame(game, replay);
				assertEquals(400, replay.score);
				Emulator.midlet().showMainMenu();
			}
			Emulator.shown(MenuCanvas.class);
		}
	}

	@Test
	public void backButtonReturnsToTheMenuAndStopsTheLoop() throws Exception {
		for (int level = 1; level <= 6; level++) {
			store.setSavedScore(0);
			final Canvas game = Emulator.play(level);
			Thread loop = (Thread) Emulator.get(game, Emulator.THREAD[level - 1]);
			final String running = Emulator.RUNNING[level - 1];
			final boolean[] runningAfterTap = new boolean[1];
			// The press at 220, 300 and the read of the loop flag happen in one event-thread
			// action, so the flag is seen right after the back button's handler and before any
			// later event.
			Emulator.onEventThread(new Runnable() {
				public void run() {
					Emulator.press(game, 220, 300);
					runningAfterTap[0] = ((Boolean) Emulator.get(game, running)).booleanValue();
				}
			});
			assertFalse("level " + level + " starts no loop behind the menu", runningAfterTap[0]);
			Emulator.shown(MenuCanvas.class);
			assertFalse(((Boolean) Emulator.get(game, running)).booleanValue());
			loop.join(10000);
			assertFalse("level " + level, loop.isAlive());
		}
	}

	/**
	 * The back button during the explosion hides the game while its loop sleeps in the middle of a
	 * pass: the loop still ends that pass with its sprites, and the game-over screen follows.
	 */
	@Test
	public void leavingDuringTheExplosionLetsTheLoopEndItsPass() throws Exception {
		final Thread[] loop = new Thread[1];
		final Throwable[] loopFailure = new Throwable[1];
		// Errors thrown on the loop thread would otherwise not reach the test. This handler
		// records them, and the finally block restores the previous handler.
		Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			public void uncaughtException(Thread thread, Throwable failure) {
				if (thread == loop[0]) {
					loopFailure[0] = failure;
				}
			}
		});
		try {
			for (int level = 1; level <= 6; level++) {
				store.setSavedScore(0);
				final Canvas game = Emulator.play(level);
				loop[0] = (Thread) Emulator.get(game, Emulator.THREAD[level - 1]);
				final Sprite explosion = (Sprite) Emulator.get(game, Emulator.EXPLOSION[level - 1]);
				Emulator.set(game, Emulator.HURDLE1_Y[level - 1], Integer.valueOf(240));
				Emulator.waitUntil("the explosion shows", new Emulator.Condition() {
					public boolean holds() {
						return explosion.isVisible();
					}
				});
				Emulator.tap(game, 220, 300);
				loop[0].join(10000);
				assertFalse(loop[0].isAlive());
				assertNull("level " + level, loopFailure[0]);
				Emulator.shown(Emulator.GAME_OVERS[level - 1]);
			}
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(previous);
		}
		Emulator.midlet().showMainMenu();
		Emulator.shown(MenuCanvas.class);
	}

	/**
	 * Levels 3 and 4 draw a strip with the flyer; a stored value that does not parse, read as the
	 * level is shown, leaves the strip in place, and the loop runs on as the flyer falls.
	 */
	@Test
	public void flyerLevelsRunWhenAStoredValueDoesNotParse() throws Exception {
		// Record 3 holds the saved score, and "x" makes it unparsable for the screens that read
		// it.
		RecordStore records = RecordStore.openRecordStore("ValentineJourney", true);
		records.setRecord(3, "x".getBytes(), 0, 1);
		records.closeRecordStore();
		for (int level = 3; level <= 4; level++) {
			final Canvas game = Emulator.play(level);
			Emulator.set(game, Emulator.HURDLE1_Y[level - 1], Integer.valueOf(-5000));
			// Once the hurdle is out of the way, flyY climbing past 200 shows the loop is still
			// running.
			Emulator.set(game, "flyY", Integer.valueOf(100));
			Emulator.waitUntil("the flyer falls", new Emulator.Condition() {
				public boolean holds() {
					return Emulator.getInt(game, "flyY") > 200;
				}
			});
		}
		// Writes a parsable saved score back for the tests that follow.
		store.setSavedScore(0);
		Emulator.midlet().showMainMenu();
		Emulator.shown(MenuCanvas.class);
	}
}
