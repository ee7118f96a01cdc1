/*
 * Holds one ad's timing, creative, MIME type, size, tracking events, companions, extensions and
 * freewheel parameters as passed to the constructor, which stores them without copying. No field
 * is reassigned afterwards. The uid serves only the JS reference and getUid. equals and hashCode
 * compare content and skip the uid and the bridge, and AdRemovalProcessor depends on this when it
 * removes an ad by equality.
 */
package ads;

import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.valsatec.ValsaTecAdEvent;
import com.valsafen.android.api.valsatec.ads.ValsaTecAd;
import com.valsafen.android.internal.event.InternalEventDispatcher;

import event.AbstractEventBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class AdImpl implements ValsaTecAd, InternalEventDispatcher<ValsaTecAdEvent> {

    private AbstractEventBridge playerEventDispatcher;

    /**
     * Left out of equals and hashCode; inside this class, only getJsRef and getUid read it.
     */
    private int uid;

    private double startTime;

    private double endTime;

    private double duration;

    private String apiFramework;

    private String creative;

    private String mimeType;

    private double width;

    private double height;

    /**
     * Stored as given and returned as is by getEvents, so the caller and this ad share one map;
     * the same holds for extensions and freewheel.
     */
    private HashMap<String, List<String>> events;

    /**
     * Set by an unchecked cast, so every element must be an AdImpl.
     */
    private List<AdImpl> companions;

    private List<Object> extensions;

    private HashMap<String, String> freewheel;

    public AdImpl(AbstractEventBridge playerEventDispatcher, int uid, double startTime, double endTime, double duration,
            String apiFramework, String creative, String mimeType, double width, double height,
            HashMap<String, List<String>> events, ArrayList<?> companions, List<Object> extensions,
            HashMap<String, String> freewheel) {

        this.playerEventDispatcher = playerEventDispatcher;
        this.uid = uid;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.apiFramework = apiFramework;
        this.creative = creative;
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.events = events;
        this.companions = (List<AdImpl>) companions;
        this.extensions = extensions;
        this.freewheel = freewheel;
    }

    @Override
    public <T extends ValsaTecAdEvent> void addEventListener(EventType<T> eventType, EventListener<? super T> eventListener) {

        playerEventDispatcher.addHandler(this, eventType, eventListener, playerEventDispatcher.eventListenersMap);
    }

    @Override
    public String getApiFramework() {
        return apiFramework;
    }

    @Override
    public List<ValsaTecAd> getCompanions() {
        // A new ArrayList on each call, so changes to the returned list don't reach this ad,
        // though the AdImpl elements are shared. A null companions list makes the ArrayList
        // constructor throw NullPointerException.
        return new ArrayList<>(companions);
    }

    @Override
    public String getCreative() {
        return creative;
    }

    @Override
    public double getDuration() {
        return duration;
    }

    @Override
    public double getEndTime() {
        return endTime;
    }

    @Override
    public HashMap<String, List<String>> getEvents() {
        return events;
    }

    @Override
    public List<Object> getExtensions() {
        return extensions;
    }

    @Override
    public HashMap<String, String> getFreeWheelParameters() {
        return freewheel;
    }

    @Override
    public double getHeight() {
        return height;
    }

    @Override
    public String getJsRef() {

        // uid 5 gives "valsaTecAndroidClient.getAd(5)".
        return new StringBuilder().append("valsaTecAndroidClient.getAd(").append(uid).append(")").toString();
    }

    @Override
    public String getMimeType() {
        return mimeType;
    }

    @Override
    public AbstractEventBridge getPlayerEventDispatcher() {
        return playerEventDispatcher;
    }

    @Override
    public double getStartTime() {
        return startTime;
    }

    public int getUid() {
        return uid;
    }

    @Override
    public double getWidth() {
        return width;
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields that equals compares, so equal ads hash alike. Two ads
        // that differ only in uid, say 4 and 9, are equal and have equal hashes.
        return Objects.hash(startTime, endTime, duration, apiFramework, creative, mimeType, width, height, events,
                companions, extensions, freewheel);
    }

    @Override
    public <T extends ValsaTecAdEvent> void removeEventListener(EventType<T> eventType, EventListener<? super T> eventListener) {
        playerEventDispatcher.removeDispatcherListener(this, eventType, eventListener);
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj)
            return true;
        // getClass is compared rather than using instanceof, so only an exact AdImpl can match.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AdImpl that = (AdImpl) obj;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        // This matches Double.equals, so it stays consistent with the boxed doubles that
        // Objects.hash uses.
        return Double.compare(that.startTime, startTime) == 0 && Double.compare(that.endTime, endTime) == 0
                && Double.compare(that.duration, duration) == 0 && Double.compare(that.width, width) == 0
                && Double.compare(that.height, height) == 0 && Objects.equals(apiFramework, that.apiFramework)
                && Objects.equals(creative, that.creative) && Objects.equals(mimeType, that.mimeType)
                && Objects.equals(events, that.events) && Objects.equals(companions, that.companions)
                && Objects.equals(extensions, that.extensions) && Objects.equals(freewheel, that.freewheel);
    }
}
