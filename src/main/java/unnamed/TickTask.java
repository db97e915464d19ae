/*
 * On each timer tick, checks the menu canvas's pressed flags and calls the matching actions.
 * Several can run in one tick, in the order exit, sound, play, help, about.
 */
package unnamed;

import java.util.TimerTask;

class TickTask extends TimerTask {
    private final MenuCanvas owner;

    private TickTask(MenuCanvas owner) {
        this.owner = owner;
    }

    public void run() {
        if (owner.exitPressed) {
            owner.exitGame();
        }
        if (owner.soundPressed){
        	owner.toggleSound();
        }
        if (owner.playPressed) {
        	owner.startGame();
        }
        if (owner.helpPressed) {
        	owner.showHelp();
        }
        if (owner.aboutPressed) {
        	owner.showAbout();
        }
    }
}
