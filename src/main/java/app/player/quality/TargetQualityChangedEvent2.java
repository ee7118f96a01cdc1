/*
 * An event that carries a track's target qualities as a full list, while passing the first one to
 * the base event as its single quality. parseQualities builds that list from JSON: it reads the
 * "qualities" array, takes each entry's integer id and asks the track for the matching quality.
 * The result keeps the array's order.
 */
package app.player.quality;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.AbstractTargetQualityChangedEvent;
import com.valsafen.android.api.player.track.mediatrack.quality.Quality;
import com.valsafen.android.api.player.track.mediatrack.quality.QualityList;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import event.base.QualityChangedEventBase;
import event.dispatch.AbstractMediaTrack;
import json.JsonArrayWrapper;
import json.JsonObjectWrapper;
import quality.QualityListImpl;

public class TargetQualityChangedEvent2<Q extends Quality>
    extends QualityChangedEventBase<Q, AbstractTargetQualityChangedEvent<Q>>
    implements AbstractTargetQualityChangedEvent<Q> {

    public List<Q> qualities;

    public TargetQualityChangedEvent2(EventType type, Date timestamp, ArrayList<Q> qualities) {
        // An empty list gives the base a null quality. For example, [q720, q480] passes q720.
        super(type, timestamp, qualities.size() > 0 ? qualities.get(0) : null);
        this.qualities = qualities;
    }

    @Override
    public final QualityList<Q> getQualities() {
        // Wraps the stored list in a new QualityListImpl on each call.
        return new QualityListImpl<>(this.qualities);
    }

    public static <Q extends Quality> ArrayList<Q> parseQualities(JSONObject json, AbstractMediaTrack<? extends Q> track) {
        final JsonObjectWrapper qualitiesJson = new JsonObjectWrapper(json);
        final JsonArrayWrapper qualitiesArray = new JsonArrayWrapper(qualitiesJson.getJsonArray("qualities"));
        final ArrayList<Q> qualities = new ArrayList<>();
        for (int i = 0; i < qualitiesArray.length(); i++) {
            try {
                // An entry with no readable integer id throws JSONException and is skipped, so the
                // result can be shorter than the array. Whatever findQualityById returns for an id
                // is added as is.
                final Q quality = track.findQualityById(qualitiesArray.getJsonObjectAt(i).getInt("id"));
                qualities.add(quality);
            } catch (JSONException ignored) {}
        }
        return qualities;
    }
}
