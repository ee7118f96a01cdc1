/*
 * Common base for text-track cue events. It passes the event type and timestamp to BaseEvent and
 * keeps the cue, which getCue returns unchanged.
 */
package welberix;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.texttrack.texttrackcue.TextTrackCueEvent;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;

import java.util.Date;

import event.BaseEvent;

public abstract class CueEventBase<E extends TextTrackCueEvent<E>> extends BaseEvent<E> implements TextTrackCueEvent<E>
{
	private final TextTrackCue mCue;

	public CueEventBase(EventType<E> type, Date timeStamp, TextTrackCue cue)
	{
		super(type, timeStamp);
		mCue = cue;
	}

	@Override
	public final TextTrackCue getCue()
	{
		return mCue;
	}
}
