/*
 * Fired by the SoundOptionsCanvas Timer shortly after a tap. It applies the choice the canvas
 * flagged by calling soundOn or soundOff.
 */
package unnamed;

import java.util.TimerTask;

class SoundToggleTask extends TimerTask {
	
    	    private final SoundOptionsCanvas owner;
    	    
    	    SoundToggleTask(SoundOptionsCanvas owner) {
    	        this.owner = owner;
    	    }

    	    /**
    	     * Each handler cancels the owner's Timer and shows the main menu.
    	     */
    	    public void run() {

    	        if (owner.onPressed) {
    	        	
    	            owner.soundOn();
    	            
    	        }

    	        if (owner.offPressed) {
    	        	
    	            owner.soundOff();

    	        }
    	    }
    	}
