/*
 * Holds optional echo-canceler and noise-suppressor effect instances, both null until assigned.
 */
package app.audio;

import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.NoiseSuppressor;

public final class AudioEffects {
    public AcousticEchoCanceler echoCanceler = null;
    public NoiseSuppressor noiseSuppressor = null;

    public AudioEffects(int id) {
    }
}
