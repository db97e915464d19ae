package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.game.Sprite;

import org.junit.Test;

public class LevelTest {

	/** By level - 1: a score that reaches the goal (level 2 ends only above 1500). */
	private static final int[] GOALS = { 700, 1510, 3000, 4500, 6000 };

	private final ScoreStore store = new ScoreStore();

	private int stored(String value) {
		return Integer.parseInt(value);
	}

	@Test
	public void reachingEachGoalLeadsThroughLevelCompleteToTheNextLevel() {
		Emulator.midlet().startGame();
		Canvas intro = (Canvas) Emulator.shown(Level1Canvas.class);
		for (int level = 1; level <= 6; level++) {
			Emulator.tap(intro, 120, 200);
			final Canvas game = (Canvas) Emulator.shown(Emulator.GAMES[level - 1]);
			int start = level == 1 ? 0 : stored(store.getSavedScore());
			assertEquals("level " + level + " starts from the stored score", start,
					Emulator.getInt(game, Emulator.SCORE[level - 1]));
			if (level == 6) {
				break;
			}
			Emulator.set(game, Emulator.SCORE[level - 1], Integer.valueOf(GOALS[level - 1]));
			Canvas complete = (Canvas) Emulator.shown(Emulator.COMPLETES[level - 1]);
			int score = Emulator.getInt(game, Emulator.SCORE[level - 1]);
			assertTrue(score >= GOALS[level - 1]);
			assertEquals(score, stored(store.getSavedScore()));
			Emulator.tap(complete, 120, 200);
			intro = (Canvas) Emulator.shown(Emulator.INTROS[level]);
		}
		Emulator.midlet().showMainMenu();
		Emulator.shown(MenuCanvas.class);
	}

	@Test
	public void crashShowsTheExplosionThenTheLevelsGameOverScreen() {
		for (int level = 1; level <= 6; level++) {
			store.setHighScore(500);
			store.setSavedScore(100 * level);
			final Canvas game = Emulator.play(level);
			final String explosion = Emulator.EXPLOSION[level - 1];
			// The high score is beaten on even levels only.
			int score = level % 2 == 0 ? 600 : 400;
			Emulator.set(game, Emulator.SCORE[level - 1], Integer.valueOf(score));
			Emulator.set(game, Emulator.HURDLE1_Y[level - 1], Integer.valueOf(240));
			Emulator.waitUntil("the explosion shows", new Emulator.Condition() {
				public boolean holds() {
					Sprite sprite = (Sprite) Emulator.get(game, explosion);
					return sprite == null || sprite.isVisible();
				}
			});
			Canvas over = (Canvas) Emulator.shown(Emulator.GAME_OVERS[level - 1]);
			assertEquals("level " + level, level % 2 == 0 ? score : 500,
					stored(store.getHighScore()));
			Emulator.tap(over, 120, 200);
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
			Canvas game = Emulator.play(level);
			Thread loop = (Thread) Emulator.get(game, Emulator.THREAD[level - 1]);
			Emulator.tap(game, 220, 300);
			Emulator.shown(MenuCanvas.class);
			assertFalse(((Boolean) Emulator.get(game, Emulator.RUNNING[level - 1])).booleanValue());
			loop.join(10000);
			assertFalse("level " + level, loop.isAlive());
		}
	}
}
