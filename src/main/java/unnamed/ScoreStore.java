/*
 * Keeps the sound setting, the high score, the saved score (the score a level ends with, which the
 * next level starts from) and the level in one RecordStore, one record each, as decimal strings.
 * A value never written reads as its starting value. A failure is printed and a read then returns
 * null, which the callers' parsing turns into their own fallback.
 */
package unnamed;

import javax.microedition.rms.RecordStore;

public class ScoreStore {

	private static final String STORE_NAME = "ValentineJourney";

	private static final int SOUND_SETTING = 1;
	private static final int HIGH_SCORE = 2;
	private static final int SAVED_SCORE = 3;
	private static final int LEVEL = 4;

	/**
	 * Indexed by record id - 1: sound on, and no high score, saved score or level yet.
	 */
	private static final String[] STARTING_VALUES = { "1", "0", "0", "0" };

	public String getSoundSetting() {
		return read(SOUND_SETTING);
	}

	public void setSoundSetting(int value) {
		write(SOUND_SETTING, value);
	}

	public String getHighScore() {
		return read(HIGH_SCORE);
	}

	public void setHighScore(int value) {
		write(HIGH_SCORE, value);
	}

	public String getSavedScore() {
		return read(SAVED_SCORE);
	}

	public void setSavedScore(int value) {
		write(SAVED_SCORE, value);
	}

	public String getLevel() {
		return read(LEVEL);
	}

	public void setLevel(int value) {
		write(LEVEL, value);
	}

	private String read(int recordId) {
		RecordStore store = null;
		try {
			store = open();
			return new String(store.getRecord(recordId));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			close(store);
		}
	}

	private void write(int recordId, int value) {
		RecordStore store = null;
		try {
			store = open();
			byte[] data = String.valueOf(value).getBytes();
			store.setRecord(recordId, data, 0, data.length);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			close(store);
		}
	}

	/**
	 * Opens the store, first adding the records it lacks with their starting values, so that
	 * record ids 1 to 4 always exist.
	 */
	private RecordStore open() throws Exception {
		RecordStore store = RecordStore.openRecordStore(STORE_NAME, true);
		while (store.getNumRecords() < STARTING_VALUES.length) {
			byte[] data = STARTING_VALUES[store.getNumRecords()].getBytes();
			store.addRecord(data, 0, data.length);
		}
		return store;
	}

	private void close(RecordStore store) {
		try {
			if (store != null) {
				store.closeRecordStore();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
