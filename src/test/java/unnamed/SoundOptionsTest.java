/*
 * Checks that a tap on the sound options canvas that stores "0" clears soundEnabled and one that
 * stores "1" sets it, and that Emulator.play(1) overrides a changed flag with the stored value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import mypack.ValentineJourney;

public class SoundOptionsTest {

	@Test
	public void offAndOnAreStoredAndTheNextLevelFollowsTheStoredValue() {
		ValentineJourney midlet = Emulator.midlet();
		ScoreStore store = new ScoreStore();

		midlet.showSoundOptions();
		Emulator.tap(Emulator.shown(SoundOptionsCanvas.class), 120, 270);
		Emulator.shown(MenuCanvas.class);
		assertEquals("0", store.getSoundSetting());
		assertFalse(midlet.soundEnabled);

		// Set by hand so that a false afterwards can only come from the stored "0".
		midlet.soundEnabled = true;
		Emulator.play(1);
		assertFalse(midlet.soundEnabled);

		midlet.showSoundOptions();
		Emulator.tap(Emulator.shown(SoundOptionsCanvas.class), 120, 195);
		Emulator.shown(MenuCanvas.class);
		assertEquals("1", store.getSoundSetting());
		assertTrue(midlet.soundEnabled);
	}
}
