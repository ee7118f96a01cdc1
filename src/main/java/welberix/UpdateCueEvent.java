/*
 * Cue event of the update type, built from JSON sent over the JS bridge. FACTORY parses the
 * timestamp from the event JSON and uses the dispatching cue as the event's cue.
 */
package welberix;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.texttrack.texttrackcue.UpdateEvent;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import org.json.JSONObject;

import cue.TextTrackCueImpl;
import event.EventTypeImpl;
import jsbridge2.DateUtil;
import jsbridge2.JsBridge;

public final class UpdateCueEvent extends CueEventBase<UpdateEvent> implements UpdateEvent
{	
	/**
	 * Qualified JavaScript function name for the update-event processor.
	 */
	public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.texttrackcue_UpdateEvent_processor";

	public static final EventFactory<UpdateEvent, TextTrackCueImpl> FACTORY = new EventFactory<UpdateEvent, TextTrackCueImpl>()
	{
		@Override
		public UpdateEvent createEvent(JsBridge jsBridge, EventTypeImpl type, JSONObject json, TextTrackCueImpl dispatcher)
		{
			// Only the type, the timestamp parsed from the JSON and the dispatching cue reach the
			// event.
			return new UpdateCueEvent(type, DateUtil.parseDateFromJson(json), dispatcher);
		}
	};

	public UpdateCueEvent(EventType<UpdateEvent> type, Date timeStamp, TextTrackCue cue)
	{
		super(type, timeStamp, cue);
	}

	
}
