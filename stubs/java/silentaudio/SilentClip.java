/*
 * A stand-in for an audio device: a clip of the silent mixer. It plays nothing, but it does a
 * clip's work: it keeps its format and length, its position moves while it runs, it stops by
 * itself at its end (or loops), and it tells its listeners of each start and stop.
 */
package silentaudio;

import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Control;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;

public class SilentClip implements Clip {

	/** Ends the clips' runs when their time is up. */
	private static final Timer TIMER = new Timer("silent clip", true);

	private final SilentMixer mixer;

	private final List<LineListener> listeners = new Vector<LineListener>();

	private AudioFormat format;

	private int frames;

	private boolean open;

	private boolean running;

	/** The frame position while stopped, or where the current run began. */
	private long position;

	/** When the current run began, by System.nanoTime. */
	private long runStart;

	/** How many more times the run goes back to the start, or LOOP_CONTINUOUSLY. */
	private int loops;

	/** Ends the current run. */
	private TimerTask end;

	SilentClip(SilentMixer mixer) {
		this.mixer = mixer;
	}

	public void open(AudioInputStream stream) throws IOException {
		byte[] buffer = new byte[4096];
		int bytes = 0;
		for (int n; (n = stream.read(buffer)) != -1;) {
			bytes += n;
		}
		open(stream.getFormat(), buffer, 0, bytes);
	}

	public synchronized void open(AudioFormat format, byte[] data, int offset, int bufferSize) {
		this.format = format;
		frames = bufferSize / format.getFrameSize();
		position = 0;
		open = true;
		mixer.opened(this);
	}

	public void open() {
		throw new UnsupportedOperationException("a clip is opened with its data");
	}

	public void start() {
		loop(0);
	}

	public void loop(int count) {
		synchronized (this) {
			if (!open || running) {
				return;
			}
			loops = count;
			running = true;
			runFromPosition();
		}
		send(LineEvent.Type.START);
	}

	/** Begins the run's time at the current position and sets its end. */
	private void runFromPosition() {
		if (end != null) {
			end.cancel();
		}
		runStart = System.nanoTime();
		end = new TimerTask() {
			public void run() {
				stop(this);
			}
		};
		TIMER.schedule(end, Math.max(0, microseconds(frames - position) / 1000));
	}

	public void stop() {
		stop(null);
	}

	/**
	 * Stops the run, or with a task, the run that the task ends: unless it loops again.
	 */
	private void stop(TimerTask task) {
		synchronized (this) {
			if (!running || task != null && task != end) {
				return;
			}
			if (task != null && loops != 0) {
				if (loops > 0) {
					loops--;
				}
				position = 0;
				runFromPosition();
				return;
			}
			position = getLongFramePosition();
			running = false;
			end.cancel();
			notifyAll();
		}
		send(LineEvent.Type.STOP);
	}

	private void send(LineEvent.Type type) {
		LineEvent event = new LineEvent(this, type, getLongFramePosition());
		for (LineListener listener : listeners.toArray(new LineListener[0])) {
			listener.update(event);
		}
	}

	public void close() {
		stop();
		synchronized (this) {
			open = false;
		}
		mixer.closed(this);
	}

	public synchronized void drain() {
		while (running) {
			try {
				wait();
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	public void flush() {
	}

	public synchronized boolean isOpen() {
		return open;
	}

	public synchronized boolean isRunning() {
		return running;
	}

	public boolean isActive() {
		return isRunning();
	}

	public synchronized AudioFormat getFormat() {
		return format;
	}

	public synchronized int getFrameLength() {
		return frames;
	}

	public synchronized long getMicrosecondLength() {
		return microseconds(frames);
	}

	public int getBufferSize() {
		return getFrameLength() * getFormat().getFrameSize();
	}

	public int available() {
		return 0;
	}

	public int getFramePosition() {
		return (int) getLongFramePosition();
	}

	public synchronized long getLongFramePosition() {
		if (!running) {
			return position;
		}
		long played = (long) ((System.nanoTime() - runStart) / 1e9 * format.getFrameRate());
		return Math.min(frames, position + played);
	}

	public long getMicrosecondPosition() {
		return microseconds(getLongFramePosition());
	}

	public synchronized void setFramePosition(int frame) {
		position = frame;
		if (running) {
			runFromPosition();
		}
	}

	public void setMicrosecondPosition(long microseconds) {
		setFramePosition((int) (microseconds / 1e6 * getFormat().getFrameRate()));
	}

	private long microseconds(long frameCount) {
		return (long) (frameCount * 1e6 / format.getFrameRate());
	}

	/** Loops always run over the whole clip. */
	public void setLoopPoints(int start, int end) {
	}

	public float getLevel() {
		return AudioSystem.NOT_SPECIFIED;
	}

	public Line.Info getLineInfo() {
		return new DataLine.Info(Clip.class, getFormat());
	}

	public Control[] getControls() {
		return new Control[0];
	}

	public boolean isControlSupported(Control.Type control) {
		return false;
	}

	public Control getControl(Control.Type control) {
		throw new IllegalArgumentException("no controls");
	}

	public void addLineListener(LineListener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeLineListener(LineListener listener) {
		listeners.remove(listener);
	}
}
