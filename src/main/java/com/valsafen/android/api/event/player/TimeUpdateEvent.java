package com.valsafen.android.api.event.player;

import java.util.Date;

/**
 * The player's time update event.
 */
public interface TimeUpdateEvent extends PlayerEvent<TimeUpdateEvent> {
    Date getCurrentProgramDateTime();

    double getCurrentTime();
}
