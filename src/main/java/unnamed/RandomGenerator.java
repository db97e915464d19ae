/*
 * Extends java.util.Random with rejection sampling: 15-bit draws from 0 to 32767 repeat until one
 * falls in the inclusive range.
 */
package unnamed;

import java.util.Random;

public class RandomGenerator extends Random {
    // Draws 15-bit values until one lies within [startRange, endRange].
    public int nextInRange(int startRange, int endRange) {
        int currentNum = super.next(15);
        while (currentNum < startRange || currentNum > endRange) {
            currentNum = super.next(15);
        }
        return currentNum;
    }
}
