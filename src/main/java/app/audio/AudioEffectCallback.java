/*
 * Declares a single callback that receives a player event sink.
 */
package app.audio;

import events.PlayerEventSink;

public interface AudioEffectCallback {
    void onEvent(PlayerEventSink playerEventSink);
}
