package valsatec.events;

import events.PlayerEventBase;
import com.valsafen.android.api.event.EventType;

import java.util.Date;

/**
 * Shared base for events whose factories expect a ValsaTecImpl dispatcher.
 */
public abstract class ValsaTecEvent2 extends PlayerEventBase {
    public ValsaTecEvent2(EventType type, Date timestamp) {
        super(type, timestamp);
    }
}
