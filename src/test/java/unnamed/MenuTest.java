package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MenuTest {

	private MenuCanvas menu() {
		Emulator.midlet().showMainMenu();
		return Emulator.shown(MenuCanvas.class);
	}

	@Test
	public void eachItemOpensItsScreen() {
		Emulator.tap(menu(), 120, 80);
		Emulator.shown(Level1Canvas.class);
		Emulator.tap(menu(), 120, 150);
		Emulator.shown(SoundOptionsCanvas.class);
		Emulator.tap(menu(), 120, 205);
		Emulator.shown(HelpAboutCanvas.class);
		Emulator.tap(menu(), 120, 265);
		Emulator.shown(AboutCanvas.class);
	}

	/**
	 * Each item answers at two opposite corners of its area, and not one pixel left or right of
	 * it. The corners avoid where the sound and help areas, and the about and exit areas, overlap.
	 */
	@Test
	public void hitAreasEndAtTheirEdges() {
		Object[][] items = {
				{ "playPressed", Level1Canvas.class, new int[] { 55, 60, 183, 103 } },
				{ "soundPressed", SoundOptionsCanvas.class, new int[] { 53, 130, 183, 185 } },
				{ "helpPressed", HelpAboutCanvas.class, new int[] { 53, 225, 182, 186 } },
				{ "aboutPressed", AboutCanvas.class, new int[] { 54, 285, 171, 250 } } };
		for (int i = 0; i < items.length; i++) {
			String flag = (String) items[i][0];
			int[] corners = (int[]) items[i][2];
			for (int c = 0; c < 4; c += 2) {
				MenuCanvas menu = menu();
				int outside = c == 0 ? corners[0] - 1 : corners[2] + 1;
				Emulator.tap(menu, outside, corners[c + 1]);
				assertFalse(flag + " outside", ((Boolean) Emulator.get(menu, flag)).booleanValue());
				Emulator.tap(menu, corners[c], corners[c + 1]);
				assertTrue(flag, ((Boolean) Emulator.get(menu, flag)).booleanValue());
				Emulator.shown((Class<?>) items[i][1]);
			}
		}
		MenuCanvas menu = menu();
		Emulator.tap(menu, 149, 300);
		Emulator.tap(menu, 241, 300);
		assertFalse(menu.exitPressed);
	}
}
