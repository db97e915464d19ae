/*
 * Starts the app through MicroEmulator's MIDletBridge, checks that the logo canvas comes first and
 * then a 240 by 400 splash, and that a tap at the splash's centre opens the menu canvas.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class StartTest {

	@Test
	public void logoGivesWayToTheSplashAndATapOpensTheMenu() throws Exception {
		MIDletBridge.getMIDletAccess(Emulator.midlet()).startApp();
		Emulator.shown(LogoCanvas.class);
		SplashCanvas splash = Emulator.shown(SplashCanvas.class);
		assertEquals(240, splash.getWidth());
		assertEquals(400, splash.getHeight());
		Emulator.tap(splash, 120, 200);
		Emulator.shown(MenuCanvas.class);
	}
}
