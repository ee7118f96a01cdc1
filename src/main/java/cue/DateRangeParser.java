/*
 * Copies date range attributes from a cue's JSON object onto a DateRangeCueImpl through its
 * setters, decoding Base64 text into bytes. The class, end-on-next flag, SCTE-35 fields and custom
 * attributes are overwritten on each call and become null or false when absent. The end date,
 * duration and planned duration change only when the JSON supplies them. The same routine serves
 * initial construction and later UPDATE events.
 */
package cue;

import android.util.Base64;

import jsbridge2.DateUtil;

import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public final class DateRangeParser {
    private static final String TAG = "a";

    public static final int NONE = 0;

    public static void populate(JSONObject content, DateRangeCueImpl cue) throws ParseException {

        cue.setAttributeClass(content.optString("class", null));

        String endDate = content.optString("endDate", null);
        if (endDate != null) {
            // A ParseException here propagates to the caller, leaving only attributeClass updated.
            Date parsedEndDate = DateUtil.parseDate(endDate);
            cue.setEndDate(parsedEndDate);
        }
        // NaN is the sentinel for a missing or non-numeric value, so the previous duration is kept
        // in that case.
        Double duration = content.optDouble("duration", Double.NaN);
        if (!(duration.isNaN())) {
            cue.setDuration(duration);
        }

        Double plannedDuration = content.optDouble("plannedDuration", Double.NaN);
        if (!(plannedDuration.isNaN())) {
            cue.setPlannedDuration(plannedDuration);
        }

        cue.setEndOnNext(content.optBoolean("endOnNext", false));
        // Each SCTE-35 field is set to null when the key is absent or its text is not valid
        // Base64.
        byte[] decoded = content.optString("scte35Cmd", null) != null ? decodeBase64(content.optString("scte35Cmd")) : null;
        cue.setScte35Cmd(decoded);
        decoded = content.optString("scte35In", null) != null ? decodeBase64(content.optString("scte35In")) : null;
        cue.setScte35In(decoded);
        decoded = content.optString("scte35Out", null) != null ? decodeBase64(content.optString("scte35Out")) : null;
        cue.setScte35Out(decoded);
        JSONObject customAttributes = content.optJSONObject("customAttributes");
        HashMap<String, Object> parsedCustomAttributes = null;
        // Entries whose value is not a JSON object, or whose type is missing or unrecognised, are
        // skipped.
        if (customAttributes != null) {
            parsedCustomAttributes = new HashMap();

            Iterator keys = customAttributes.keys();
            while(keys.hasNext()) {
                Object elekey = keys.next();
                String key = (String) elekey;
                JSONObject customAttribute = customAttributes.optJSONObject(key);
                if (customAttribute == null) {
                    continue;
                }
                String type = customAttribute.optString("type", null);
                if (type != null) {

                    // The hash selects a case cheaply, and the equals check inside each case
                    // confirms the exact type string before the value is read.
                    switch (type.hashCode()) {
                        case -2119527363:
                            if (type.equals("daterange-ca-type_number")){
                                // optDouble without a default returns NaN for a missing value, so
                                // the key is then left out.
                                Double value = customAttribute.optDouble("value");
                                if (!value.isNaN()) {
                                    parsedCustomAttributes.put(key, value);
                                }
                            }
                            break;
                        case -1977149179:
                            if (type.equals("daterange-ca-type_string")) {
                                String stringValue = customAttribute.optString("value", null);
                                if (stringValue != null) {
                                    parsedCustomAttributes.put(key, stringValue);
                                }
                            }
                            break;
                        case 204791653:
                            if (type.equals("daterange-ca-type_arraybuffer")) {
                                String encodedValue = customAttribute.optString("value", null);

                                if (encodedValue != null) {
                                    // decodeBase64 returns null for invalid input, so the key is
                                    // then stored with a null value.
                                    parsedCustomAttributes.put(key, decodeBase64(encodedValue));
                                }
                            }
                            break;
                        default:
                    }

                }
            }
        }

        cue.setCustomAttributes(parsedCustomAttributes);
    }

    /**
     * Returns null for null or empty input, and also for text that Android's Base64 decoder with
     * DEFAULT flags rejects. For example, "AQI=" decodes to the two bytes 1 and 2.
     */
    public static byte[] decodeBase64(String encoded) {
        byte[] decodedBytes = null;
        boolean isEmpty = encoded == null || encoded.isEmpty();
        if (!isEmpty) {
            try {
                decodedBytes = Base64.decode(encoded, 0);
            } catch (IllegalArgumentException iae) {
                return null;
            }
        }
        return decodedBytes;
    }
}
