/*
 * Draws 2000 values from nextInRange(3, 6), checking that each lies within 3 to 6 inclusive and
 * that each of the four values appears at least once.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RandomGeneratorTest {

	@Test
	public void nextInRangeStaysWithinItsInclusiveBounds() {
		RandomGenerator random = new RandomGenerator();
		boolean[] seen = new boolean[4];
		for (int i = 0; i < 2000; i++) {
			int value = random.nextInRange(3, 6);
			assertTrue(value + " in 3..6", value >= 3 && value <= 6);
			seen[value - 3] = true;
		}
		for (int i = 0; i < seen.length; i++) {
			assertTrue("drew " + (i + 3), seen[i]);
		}
	}
}
