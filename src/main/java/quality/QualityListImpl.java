package quality;

import com.valsafen.android.api.player.track.mediatrack.quality.Quality;
import com.valsafen.android.api.player.track.mediatrack.quality.QualityList;

import qualityinfo.QualityInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Wraps the given list without copying it, so later changes to that list show through here.
 */
public final class QualityListImpl<T extends Quality> implements QualityList {
    private List<T> qualityList = null;

    public QualityListImpl(List<T> qualityList) {
        this.qualityList = qualityList;
    }

    /**
     * Returns the number of qualities in this list.
     *
     * @return The number of qualities.
     */
    @Override
    public int length() {
        return qualityList.size();
    }

    /**
     * Gets the quality at the given index.
     *
     * @param i the position in the list
     * @return the quality at position i
     */
    @Override
    public Quality getItem(int i) {
        return qualityList.get(i);
    }

    /**
     * Returns the entry of this list that equals the given quality.
     *
     * @param quality the quality to find.
     * @return the matching quality.
     */
    public QualityInfo findQuality(T quality) {
        // The entry is found by equals of the element type, so the returned object may be a
        // different instance from the argument.
        int qualityIndex = qualityList.indexOf(quality);
        try {
            return (QualityInfo) qualityList.get(qualityIndex);
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    /**
     * Returns an iterator over the quality list.
     * <p>
     * The iterator iterates over a copy of the list.
     *
     * @return An iterator over the quality list.
     */
    @Override
    public Iterator<T> iterator() {
        // Because the iterator walks a snapshot, changing the list while iterating neither shows
        // up nor throws ConcurrentModificationException.
        return new ArrayList<>(qualityList).iterator();
    }

    /**
     * @return the string representation of this {@link QualityListImpl}.
     */
    @Override
    public String toString() {
        return "QualityListImpl{" +
                "qualityList=" + qualityList +
                '}';
    }

    public QualityListImpl() {
        // Always throws a NullPointerException, so a list must be given through the other
        // constructor.
        throw null;
    }
}
