/*
 * Checks the midlet's sound against the running source lines of every mixer Java Sound reports:
 * each playSound(2) runs a new line, a second play replaces the running one, stopSound stops it,
 * and nothing runs while soundEnabled is false.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.Line;
import javax.sound.sampled.Mixer;

import org.junit.Test;

import mypack.ValentineJourney;

/**
 * Sounds, seen as the running source lines of Java Sound's mixers.
 */
public class SoundTest {

	@Test
	public void everyPlayStartsALineAndAStopStopsIt() {
		ValentineJourney midlet = Emulator.midlet();
		midlet.showMainMenu();
		Emulator.shown(MenuCanvas.class);
		// Lines still running from earlier steps would break the exact counts below, so the test
		// waits until none runs.
		Emulator.waitUntil("no sound runs", new Emulator.Condition() {
			public boolean holds() {
				return runningLines().isEmpty();
			}
		});
		midlet.soundEnabled = true;

		midlet.playSound(2);
		DataLine first = onlyRunningLine();
		midlet.stopSound(2);
		assertFalse(first.isRunning());
		midlet.playSound(2);
		DataLine second = onlyRunningLine();
		assertNotSame(first, second);
		midlet.playSound(2);
		// A second play while one runs still leaves exactly one running line, and a different one,
		// so the earlier line must have stopped.
		assertNotSame(second, onlyRunningLine());
		midlet.stopSound(2);

		midlet.soundEnabled = false;
		midlet.playSound(2);
		assertEquals(0, runningLines().size());
		midlet.soundEnabled = true;
	}

	private static DataLine onlyRunningLine() {
		List<DataLine> lines = runningLines();
		// Fails the test unless exactly one line runs, so each call checks the count as well as
		// fetching the line.
		assertEquals(1, lines.size());
		return lines.get(0);
	}

	private static List<DataLine> runningLines() {
		List<DataLine> running = new ArrayList<DataLine>();
		for (Mixer.Info info : AudioSystem.getMixerInfo()) {
			for (Line line : AudioSystem.getMixer(info).getSourceLines()) {
				if (line instanceof DataLine && ((DataLine) line).isRunning()) {
					running.add((DataLine) line);
				}
			}
		}
		return running;
	}
}
