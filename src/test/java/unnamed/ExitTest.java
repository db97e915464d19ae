package unnamed;

import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * Runs last, as the exit ends the MIDlet for the rest of the run.
 */
public class ExitTest {

	@Test
	public void exitDestroysTheMidlet() {
		Emulator.midlet().showMainMenu();
		Emulator.tap(Emulator.shown(MenuCanvas.class), 200, 300);
		Emulator.waitUntil("the MIDlet is destroyed", new Emulator.Condition() {
			public boolean holds() {
				return MIDletBridge.getMIDletContext(Emulator.midlet()) == null;
			}
		});
	}
}
