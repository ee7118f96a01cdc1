// Stand-in for the RTMP client library's microphone capture (the library is not served): holds the mute state; no microphone is read.
package app.audio;

public class AudioCapture {
    public final AudioEffectCallback callback;
    /** Set while the seller has the microphone off. */
    public volatile boolean muted;

    public AudioCapture(AudioEffectCallback callback) {
        this.callback = callback;
    }
}
