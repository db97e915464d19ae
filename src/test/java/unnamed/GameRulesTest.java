package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.game.Sprite;

import org.junit.Test;

public class GameRulesTest {

	/**
	 * Level 1: a slide takes the player into the coin lane; a coin adds 10 and a pickup 100, and
	 * each stays hidden until it falls past y 420 and respawns. They are sent down from y 400, so
	 * that the sprite, which stays where it was last placed, respawns below the player.
	 */
	@Test
	public void coinsAndPickupsScoreOnceUntilTheyRespawn() {
		GameCanvas4 game = (GameCanvas4) Emulator.play(1);
		game.hurdle1Y = -5000;
		game.coin2Y = game.coin3Y = game.coin4Y = game.incr2Y = -5000;
		game.incr1Y = -5000;
		takeOnceUntilRespawn(game, "coin1Y", "coin1", 10);
		game.coin1Y = -5000;
		takeOnceUntilRespawn(game, "incr1Y", "incr1", 110);
		leave();
	}

	private void takeOnceUntilRespawn(final GameCanvas4 game, final String y, String name,
			final int score) {
		final Sprite sprite = (Sprite) Emulator.get(game, name);
		Emulator.tap(game, 120, 100);
		Emulator.set(game, y, Integer.valueOf(232));
		Emulator.waitUntil(name + " is taken", new Emulator.Condition() {
			public boolean holds() {
				return game.score == score && !sprite.isVisible();
			}
		});
		Emulator.set(game, y, Integer.valueOf(400));
		Emulator.waitUntil(name + " respawns", new Emulator.Condition() {
			public boolean holds() {
				return sprite.isVisible();
			}
		});
		assertTrue(Emulator.getInt(game, y) < 400);
		assertEquals(score, game.score);
	}

	/**
	 * Power takes its points only from a score that covers them: 10 in level 6 and 50 in level 2.
	 * It is sent down from below the player, where its sprite then waits to respawn.
	 */
	@Test
	public void powerTakesPointsOnlyFromAScoreThatCoversThem() {
		takePower(6, "lane1Y", "powerSprite", 400, 10);
		takePower(2, "enemyY", "power", 790, 50);
	}

	private void takePower(int level, String hurdleY, String power, int belowPlayer, int cost) {
		Canvas game = Emulator.play(level);
		Emulator.set(game, hurdleY, Integer.valueOf(-5000));
		Emulator.set(game, "score", Integer.valueOf(cost + 15));
		Emulator.set(game, "powerY", Integer.valueOf(230));
		waitForPower(game, power, false);
		assertEquals(15, Emulator.getInt(game, "score"));
		Emulator.set(game, "powerY", Integer.valueOf(belowPlayer));
		waitForPower(game, power, true);
		Emulator.set(game, "score", Integer.valueOf(cost - 1));
		Emulator.set(game, "powerY", Integer.valueOf(230));
		waitForPower(game, power, false);
		assertEquals(cost - 1, Emulator.getInt(game, "score"));
		leave();
	}

	private void waitForPower(final Canvas game, final String power, final boolean visible) {
		Emulator.waitUntil(power + " visible: " + visible, new Emulator.Condition() {
			public boolean holds() {
				return ((Sprite) Emulator.get(game, power)).isVisible() == visible;
			}
		});
	}

	/**
	 * Level 1: a hurdle that falls past y 410 hands the turn on, 1 to 2 to 3 to 4 to 1, and
	 * respawns above the screen, up to 500, 600, 800 and 1000 pixels.
	 */
	@Test
	public void hurdlesTakeTurnsAndRespawnPast410() {
		final GameCanvas4 game = (GameCanvas4) Emulator.play(1);
		game.hurdle1Y = 405;
		waitForTurn(game, 2);
		assertTrue(game.hurdle1Y <= 0 && game.hurdle1Y >= -500);
		game.hurdle2Y = 405;
		waitForTurn(game, 3);
		assertTrue(game.hurdle2Y <= 0 && game.hurdle2Y >= -600);
		game.hurdle3Y = 405;
		waitForTurn(game, 4);
		assertTrue(game.hurdle3Y <= 0 && game.hurdle3Y >= -800);
		game.hurdle4Y = 405;
		waitForTurn(game, 1);
		assertTrue(game.hurdle4Y <= 0 && game.hurdle4Y >= -1000);
		leave();
	}

	private void waitForTurn(final GameCanvas4 game, final int hurdle) {
		Emulator.waitUntil("hurdle " + hurdle + " has the turn", new Emulator.Condition() {
			public boolean holds() {
				boolean[] active = { game.hurdle1Active, game.hurdle2Active, game.hurdle3Active,
						game.hurdle4Active };
				for (int i = 0; i < active.length; i++) {
					if (active[i] != (i == hurdle - 1)) {
						return false;
					}
				}
				return true;
			}
		});
	}

	/**
	 * A tap while running slides (level 1) or jumps (level 3); once the screen has been hidden
	 * and shown again the loop is stopped, and a tap restarts it.
	 */
	@Test
	public void tapsSlideOrJumpWhileRunningAndRestartAStoppedLoop() throws Exception {
		final GameCanvas4 game = (GameCanvas4) Emulator.play(1);
		game.hurdle1Y = -5000;
		Emulator.tap(game, 120, 100);
		Emulator.waitUntil("the player slides right", new Emulator.Condition() {
			public boolean holds() {
				return game.player.getX() > 13;
			}
		});
		Emulator.waitUntil("the slide ends", new Emulator.Condition() {
			public boolean holds() {
				return !game.boosting && game.player.getX() == 13;
			}
		});

		Thread stopped = game.gameThread;
		Emulator.display().setCurrent(new AboutCanvas(Emulator.display(), Emulator.midlet()));
		Emulator.shown(AboutCanvas.class);
		Emulator.display().setCurrent(game);
		Emulator.shown(GameCanvas4.class);
		assertFalse(game.running);
		stopped.join(10000);
		assertFalse(stopped.isAlive());
		Emulator.tap(game, 120, 100);
		assertTrue(game.running);
		assertFalse(game.boosting);
		assertTrue(game.gameThread.isAlive());
		assertNotSame(stopped, game.gameThread);

		RunnerCanvas runner = (RunnerCanvas) Emulator.play(3);
		Emulator.tap(runner, 120, 100);
		assertTrue(runner.jumping);
		leave();
	}

	private void leave() {
		Emulator.midlet().showMainMenu();
		Emulator.shown(MenuCanvas.class);
	}
}
