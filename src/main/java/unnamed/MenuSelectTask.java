/*
 * On each timer tick, checks the menu canvas's pressed flags and calls the matching actions.
 * Several can run in one tick, in the order exit, sound, play, help, about.
 */
package unnamed;

import java.util.TimerTask;

class MenuSelectTask extends TimerTask {
    private final MenuCanvas owner;

    MenuSelectTask(MenuCanvas owner) {
        this.owner = owner;
    }

    public void run() {
        if (owner.exitPressed) {
            MenuCanvas.callExitGame(owner);
        }
        if (owner.soundPressed){
        	MenuCanvas.callShowSoundOptions(owner);
        }
        if (owner.playPressed) {
        	MenuCanvas.callStartGame(owner);
        }
        if (owner.helpPressed) {
        	MenuCanvas.callShowHelp(owner);
        }
        if (owner.aboutPressed) {
        	MenuCanvas.callShowAbout(owner);
        }
    }
}
