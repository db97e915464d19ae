/*
 * A stand-in for an audio device, for machines that have none: it offers Java Sound one silent
 * mixer, whose clips play nothing. It lies on the test classpath only.
 */
package silentaudio;

import javax.sound.sampled.Mixer;
import javax.sound.sampled.spi.MixerProvider;

public class SilentMixerProvider extends MixerProvider {

	private static final SilentMixer MIXER = new SilentMixer();

	public Mixer.Info[] getMixerInfo() {
		return new Mixer.Info[] { MIXER.getMixerInfo() };
	}

	public Mixer getMixer(Mixer.Info info) {
		if (info != null && !info.equals(MIXER.getMixerInfo())) {
			throw new IllegalArgumentException("not this provider's mixer: " + info);
		}
		return MIXER;
	}
}
