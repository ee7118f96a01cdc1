/*
 * Models a date range cue: on top of the base cue's id, times and content it holds a class, start
 * and end dates, a duration and a planned duration, an end-on-next flag, three SCTE-35 byte arrays
 * and typed custom attributes. Only the start date is fixed at construction. DateRangeParser fills
 * the other fields through the setters, first when TextTrackCueFactory builds the cue and again on
 * each UPDATE event for this cue, because init registers a handler that re-parses the event's JSON
 * into this object. equals and hashCode extend the base cue's versions with all of these fields
 * and compare byte arrays by content.
 */
package cue;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.track.texttrack.texttrackcue.TextTrackCueEventTypes;
import com.valsafen.android.api.player.track.texttrack.cue.DateRangeCue;
import com.valsafen.android.internal.event.EventProcessor;

import event.AbstractEventBridge;

import privemex.CueJsonParser;

import json.JsonObjectWrapper;

import java.text.ParseException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * A text track cue carrying date range attributes.
 */
public final class DateRangeCueImpl extends TextTrackCueImpl implements DateRangeCue{
    private String attributeClass;
    private final Date startDate;
    private Date endDate;
    private Double duration;
    private Double plannedDuration;
    private boolean endOnNext;
    private byte[] scte35Cmd;
    private byte[] scte35In;
    private byte[] scte35Out;
    private CustomAttributesImpl customAttributes;
    private static final String TAG = "b";

    /**
     * The base constructor calls init, so this runs before this class's constructor body assigns
     * startDate; the handler must not depend on fields set there.
     */
    @Override
    public void init() {
        AbstractEventBridge eventDispatcher = this.getPlayerEventDispatcher();
        eventDispatcher.addHandler(this, TextTrackCueEventTypes.UPDATE, new EventProcessor() {
            public void handle(Event event, JsonObjectWrapper parameters) {
                try {
                    // populate sets attributeClass before it parses endDate, so an update whose
                    // endDate fails to parse still replaces the class. The fields after it keep
                    // their old values.
                    DateRangeParser.populate(CueJsonParser.parseType(parameters.getJsonObject()), DateRangeCueImpl.this);
                } catch (ParseException ex) {
                    // updates with an unparsable date are ignored
                }
            }
        }, eventDispatcher.eventProcessorsMap);
    }


    public final void setDuration(Double duration) {
        this.duration = duration;
    }

    public final void setAttributeClass(String attributeClass) {
        this.attributeClass = attributeClass;
    }

    public final void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    /**
     * The map is wrapped, not copied, so later changes made to it through the caller's reference
     * show through getCustomAttributes.
     */
    public final void setCustomAttributes(HashMap customAttributes) {
        this.customAttributes = new CustomAttributesImpl(customAttributes);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null) {
            Class otherClass = other.getClass();
            if (DateRangeCueImpl.class == otherClass) {
                if (!super.equals(other)) {
                    return false;
                } else {
                    DateRangeCueImpl cue = (DateRangeCueImpl)other;
                    // Byte arrays are compared by content with Arrays.equals, so two cues decoded
                    // from the same Base64 text are equal even though they hold different array
                    // instances.
                    return this.endOnNext == cue.endOnNext && Objects.equals(this.attributeClass, cue.attributeClass) && Objects.equals(this.startDate, cue.startDate) && Objects.equals(this.endDate, cue.endDate) && Objects.equals(this.duration, cue.duration) && Objects.equals(this.plannedDuration, cue.plannedDuration) && Arrays.equals(this.scte35Cmd, cue.scte35Cmd) && Arrays.equals(this.scte35Out, cue.scte35Out) && Arrays.equals(this.scte35In, cue.scte35In) && Objects.equals(this.customAttributes, cue.customAttributes);
                }
            }
        }

        return false;
    }

    public final void setEndOnNext(boolean endOnNext) {
        this.endOnNext = endOnNext;
    }

    public final void setScte35Cmd(byte[] scte35Cmd) {
        this.scte35Cmd = scte35Cmd;
    }

    public final String getAttributeClass() {
        return this.attributeClass;
    }


    public final DateRangeCue.CustomAttributes getCustomAttributes() {
        return this.customAttributes;
    }

    public final Double getDuration() {
        return this.duration;
    }

    public final Date getEndDate() {
        return this.endDate;
    }

    public final Double getPlannedDuration() {
        return this.plannedDuration;
    }

    public final byte[] getScte35Cmd() {
        return this.scte35Cmd;
    }

    public final byte[] getScte35In() {
        return this.scte35In;
    }

    public final byte[] getScte35Out() {
        return this.scte35Out;
    }

    public final Date getStartDate() {
        return this.startDate;
    }

    public final void setPlannedDuration(Double plannedDuration) {
        this.plannedDuration = plannedDuration;
    }

    public int hashCode() {
        int superHash = super.hashCode();
        Object boxedEndOnNext = this.endOnNext;
        // The scalar fields go through Objects.hash. The three arrays are folded in afterwards
        // with Arrays.hashCode, so the hash depends on their content, as equals does.
        int result = Objects.hash(superHash, this.attributeClass, this.startDate, this.endDate, this.duration, this.plannedDuration, boxedEndOnNext, this.customAttributes) * 31;
        int arrayHash = Arrays.hashCode(this.scte35Cmd);
        result = (result + arrayHash) * 31;
        arrayHash = Arrays.hashCode(this.scte35Out);
        result = (result + arrayHash) * 31;
        arrayHash = Arrays.hashCode(this.scte35In);
        return result + arrayHash;
    }

    public final void setScte35In(byte[] scte35In) {
        this.scte35In = scte35In;
    }

    public final boolean isEndOnNext() {
        return this.endOnNext;
    }

    public final void setScte35Out(byte[] scte35Out) {
        this.scte35Out = scte35Out;
    }

    /**
     * startDate is parsed by the caller; TextTrackCueFactory falls back to a plain cue when that
     * parse fails.
     */
    public DateRangeCueImpl(AbstractEventBridge playerEventDispatcher, String jsObjectRef, String id, double startTime, double endTime, JSONObject content, Date startDate) {
        super(playerEventDispatcher, jsObjectRef, id, startTime, endTime, content);
        this.startDate = startDate;
    }

    /**
     * Gives typed lookups over the parsed custom attributes. A missing key yields null. A key
     * stored with another type makes the cast throw ClassCastException. For example, getString on
     * a key the parser stored as a Double throws.
     */
    public final class CustomAttributesImpl implements DateRangeCue.CustomAttributes {
        private Map<String, Object> customAttributesHash;

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (other != null) {
                Class otherClass = other.getClass();
                if (CustomAttributesImpl.class == otherClass) {
                    DateRangeCueImpl.CustomAttributesImpl attributes = (DateRangeCueImpl.CustomAttributesImpl) other;
                    return Objects.equals(this.customAttributesHash, attributes.customAttributesHash);
                }
            }

            return false;
        }

        /**
         * Returns a read-only view, not a copy, so it reflects later changes to the underlying
         * map.
         */
        public final Map<String, Object> asMap() {
            return Collections.unmodifiableMap(this.customAttributesHash);
        }

        public byte[] getBytes(String key) {
            byte[] value;
            // A key that is present but mapped to null also returns null. The parser stores null
            // when an arraybuffer value fails to decode.
            if (this.customAttributesHash.containsKey(key)) {
                Object stored = this.customAttributesHash.get(key);
                value = (byte[]) stored;
            } else {
                value = null;
            }

            return value;
        }

        public Double getDouble(String key) {
            Double value;
            if (this.customAttributesHash.containsKey(key)) {
                Object stored = this.customAttributesHash.get(key);
                value = (Double) stored;
            } else {
                value = null;
            }

            return value;
        }

        public String getString(String key) {
            String value;
            if (this.customAttributesHash.containsKey(key)) {
                Object stored = this.customAttributesHash.get(key);
                value = (String) stored;
            } else {
                value = null;
            }

            return value;
        }

        public int hashCode() {
            Object hash = this.customAttributesHash;
            return Objects.hash(hash);
        }

        /**
         * Keeps the caller's map by reference.
         */
        public CustomAttributesImpl(HashMap customAttributes) {
            this.customAttributesHash = (Map) customAttributes;
        }

        // Not meant to be instantiated without attributes.
        public CustomAttributesImpl() {
            // "throw null" raises a NullPointerException, so this constructor can never complete.
            throw null;
        }
    }

}
