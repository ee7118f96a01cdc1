/*
 * Stores the string result of the startup player.muted query as PlayerImpl's cached muted flag.
 */
package player2;

import android.webkit.ValueCallback;

public final class MutedValueCallback implements ValueCallback<String> {

    public final PlayerImpl player;

    public MutedValueCallback(PlayerImpl player) {
        this.player = player;
    }

    @Override
    public final void onReceiveValue(String result) {
        // Anything but "true" in any letter case, e.g. "null", yields false.
        boolean value = Boolean.parseBoolean(result);
        PlayerImpl.assignMuted(player, value);
    }
}
