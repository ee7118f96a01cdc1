package jsbridge2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * Dates as the JavaScript player sends them: ISO 8601 strings, and event times in milliseconds.
 */
public final class DateUtil {
    private static final String[] ISO_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss"
    };

    private DateUtil() {
    }

    /** Parses an ISO 8601 date; no date for an empty text, and an unreadable one throws IllegalArgumentException. */
    public static Date parseDate(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        for (String pattern : ISO_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return format.parse(text);
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        throw new IllegalArgumentException("Not an ISO 8601 date: " + text);
    }

    /** The time an event was fired, from its "date" field in milliseconds; now when absent. */
    public static Date parseDateFromJson(JSONObject event) {
        if (event == null || !event.has("date")) {
            return new Date();
        }
        Object date = event.opt("date");
        if (date instanceof Number) {
            return new Date(((Number) date).longValue());
        }
        return parseDate(String.valueOf(date));
    }
}
