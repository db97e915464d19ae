package unnamed;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.junit.runners.Suite.SuiteClasses;

/**
 * The whole run, in one emulator: the start first, the exit last.
 */
@RunWith(Suite.class)
@SuiteClasses({ StartTest.class, RandomGeneratorTest.class, ScoreStoreTest.class, MenuTest.class,
		SoundOptionsTest.class, SoundTest.class, HelpAboutTest.class, LevelTest.class,
		GameRulesTest.class,
		ExitTest.class })
public class AllTests {
}
