/*
 * Cue event of the enter type, built from JSON sent over the JS bridge. FACTORY parses the
 * timestamp from the event JSON and uses the dispatching cue as the event's cue.
 */
package welberix;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.texttrack.texttrackcue.EnterEvent;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import org.json.JSONObject;

import cue.TextTrackCueImpl;
import event.EventTypeImpl;
import jsbridge2.DateUtil;
import jsbridge2.JsBridge;

public final class EnterCueEvent2 extends CueEventBase<EnterEvent> implements EnterEvent
{	

	public static final EventFactory<EnterEvent, TextTrackCueImpl> FACTORY = new EventFactory<EnterEvent, TextTrackCueImpl>()
	{
		@Override
		public EnterEvent createEvent(JsBridge jsBridge, EventTypeImpl type, JSONObject json, TextTrackCueImpl dispatcher)
		{
			// Only the type, the timestamp parsed from the JSON and the dispatching cue reach the
			// event.
			return new EnterCueEvent2(type, DateUtil.parseDateFromJson(json), dispatcher);
		}
	};

	public EnterCueEvent2(EventType<EnterEvent> type, Date timeStamp, TextTrackCue cue)
	{
		super(type, timeStamp, cue);
	}
}
