/*
 * Checks that a fresh store reads the starting values and that each of the four values can be
 * written and read back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class ScoreStoreTest {

	@Test
	public void unwrittenValuesReadAsStartingValuesAndEachValueRoundTrips() throws Exception {
		// Starts the emulator, whose in-memory record store this test works on.
		Emulator.midlet();
		ScoreStore store = new ScoreStore();
		// This read creates the store, so the delete that follows finds it. The reads after the
		// delete rebuild the records with their starting values.
		store.getLevel();
		RecordStore.deleteRecordStore("ValentineJourney");
		assertEquals("1", store.getSoundSetting());
		assertEquals("0", store.getHighScore());
		assertEquals("0", store.getSavedScore());
		assertEquals("0", store.getLevel());

		store.setSoundSetting(0);
		store.setHighScore(1234);
		store.setSavedScore(700);
		store.setLevel(3);
		ScoreStore reopened = new ScoreStore();
		assertEquals("0", reopened.getSoundSetting());
		assertEquals("1234", reopened.getHighScore());
		assertEquals("700", reopened.getSavedScore());
		assertEquals("3", reopened.getLevel());
	}
}
