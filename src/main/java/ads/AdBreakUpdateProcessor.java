package ads;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.valsatec.ValsaTecAdBreakEvent;
import com.valsafen.android.internal.event.EventProcessor;

import json.JsonObjectWrapper;

public final class AdBreakUpdateProcessor implements EventProcessor {

    private final AdBreakImpl adBreak;

    public AdBreakUpdateProcessor(AdBreakImpl adBreak) {
        this.adBreak = adBreak;
    }

    /**
     * Copies the break duration from the update event onto the held break. The event must be a
     * ValsaTecAdBreakEvent or the cast throws.
     */
    @Override
    public void handle(Event event, JsonObjectWrapper json) {
        ValsaTecAdBreakEvent adbreakEvent = (ValsaTecAdBreakEvent) event;
        adBreak.setDuration(adbreakEvent.getAdBreak().getDuration());
    }
}
