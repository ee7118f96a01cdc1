/*
 * Receives a string result, parses it as a double and passes it to PlayerImpl.assignVolume; a
 * value that fails to parse is dropped without changing the volume.
 */
package player2;

import android.webkit.ValueCallback;

public final class NumberResultCallback implements ValueCallback<String> {
    public final PlayerImpl player;

    public NumberResultCallback(PlayerImpl player) {
        this.player = player;
    }

    @Override
    public void onReceiveValue(String value) {
        try {
            PlayerImpl.assignVolume(this.player, Double.parseDouble(value));
        } catch (NumberFormatException ignored) {}
    }
}
