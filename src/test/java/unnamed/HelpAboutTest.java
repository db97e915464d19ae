/*
 * Checks that help shows the high score held in the ScoreStore, and that a tap in the middle of
 * help or about returns to the menu.
 */
package unnamed;

import org.junit.Test;

public class HelpAboutTest {

	@Test
	public void helpShowsTheStoredHighScoreAndBothGoBackToTheMenu() {
		new ScoreStore().setHighScore(1234);
		Emulator.midlet().showHelp();
		final HelpAboutCanvas help = Emulator.shown(HelpAboutCanvas.class);
		// The field is polled rather than read once, since the test only knows it holds 1234 after
		// help has painted.
		Emulator.waitUntil("help paints the high score", new Emulator.Condition() {
			public boolean holds() {
				return help.highScore == 1234;
			}
		});
		Emulator.tap(help, 120, 200);
		Emulator.shown(MenuCanvas.class);

		Emulator.midlet().showAbout();
		Emulator.tap(Emulator.shown(AboutCanvas.class), 120, 200);
		Emulator.shown(MenuCanvas.class);
	}
}
