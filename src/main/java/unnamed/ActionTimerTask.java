/*
 * Timer task that, when fired, calls onTimeout on the LogoCanvas given to its constructor.
 */
package unnamed;

import java.util.TimerTask;

class ActionTimerTask extends TimerTask {
	    private final LogoCanvas owner;

	    ActionTimerTask(LogoCanvas owner) {
	        this.owner = owner;
	    }

	    public void run() {
	        owner.onTimeout();
	    }
}
