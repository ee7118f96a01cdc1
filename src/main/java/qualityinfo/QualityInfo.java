/*
 * Holds the id, name and bandwidth of one quality, fixed at construction; only the id is exposed,
 * and toString shows all three.
 */
package qualityinfo;

import com.valsafen.android.api.player.track.mediatrack.quality.Quality;

/**
 * A quality of a media track as the JavaScript player describes it.
 */
public class QualityInfo implements Quality {
    private final int id;
    private final String name;
    private final Long bandwidth;

    public QualityInfo(int id, String name, Long bandwidth) {
        this.id = id;
        this.name = name;
        this.bandwidth = bandwidth;
    }

    @Override
    public final int getId() {
        return id;
    }

    @Override
    public String toString() {
        // Example: id 2, name "hd" and a null bandwidth print {id=2, name='hd', bandwidth=null}.
        return "{id=" + id + ", name='" + name + "', bandwidth=" + bandwidth + "}";
    }
}
