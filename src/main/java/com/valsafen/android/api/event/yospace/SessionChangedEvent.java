package com.valsafen.android.api.event.yospace;

/**
 * The Yospace session of the player changed.
 */
public interface SessionChangedEvent extends YospaceEvent<SessionChangedEvent> {
}
