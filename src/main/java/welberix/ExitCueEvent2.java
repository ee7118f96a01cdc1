/*
 * Cue event of the exit type, built from JSON sent over the JS bridge. FACTORY parses the
 * timestamp from the event JSON and uses the dispatching cue as the event's cue.
 */
package welberix;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.texttrack.texttrackcue.ExitEvent;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import org.json.JSONObject;

import cue.TextTrackCueImpl;
import event.EventTypeImpl;
import jsbridge2.DateUtil;
import jsbridge2.JsBridge;

public final class ExitCueEvent2 extends CueEventBase<ExitEvent> implements ExitEvent
{	

	public static final EventFactory<ExitEvent, TextTrackCueImpl> FACTORY = new EventFactory<ExitEvent, TextTrackCueImpl>()
	{
		@Override
		public ExitEvent createEvent(JsBridge jsBridge, EventTypeImpl type, JSONObject json, TextTrackCueImpl dispatcher)
		{
			// Only the type, the timestamp parsed from the JSON and the dispatching cue reach the
			// event.
			return new ExitCueEvent2(type, DateUtil.parseDateFromJson(json), dispatcher);
		}
	};

	public ExitCueEvent2(EventType<ExitEvent> type, Date timeStamp, TextTrackCue cue)
	{
		super(type, timeStamp, cue);
	}
}
