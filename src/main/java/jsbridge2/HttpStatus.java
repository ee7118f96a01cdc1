/*
 * Maps numeric status codes to constants that carry their reason phrase. Each constant pairs a
 * code with its phrase, and fromCode looks a number up among them.
 */
package jsbridge2;

/**
 * HTTP status codes with their reason phrases, for responses built for the web view.
 */
public enum HttpStatus {
    OK(200, "OK"),
    CREATED(201, "Created"),
    NO_CONTENT(204, "No Content"),
    PARTIAL_CONTENT(206, "Partial Content"),
    MOVED_PERMANENTLY(301, "Moved Permanently"),
    FOUND(302, "Found"),
    NOT_MODIFIED(304, "Not Modified"),
    BAD_REQUEST(400, "Bad Request"),
    UNAUTHORIZED(401, "Unauthorized"),
    FORBIDDEN(403, "Forbidden"),
    NOT_FOUND(404, "Not Found"),
    INTERNAL_SERVER_ERROR(500, "Internal Server Error"),
    BAD_GATEWAY(502, "Bad Gateway"),
    SERVICE_UNAVAILABLE(503, "Service Unavailable"),
    /**
     * The code 0 marks a status not in the table, and fromCode falls back to it.
     */
    UNKNOWN(0, "Unknown");

    private final int code;
    private final String reasonPhrase;

    HttpStatus(int code, String reasonPhrase) {
        this.code = code;
        this.reasonPhrase = reasonPhrase;
    }

    public int getCode() {
        return code;
    }

    public String getReasonPhrase() {
        return reasonPhrase;
    }

    /**
     * The lookup scans the constants in declaration order and returns the first whose code
     * matches. Any unlisted code maps to UNKNOWN: for example, fromCode(418) returns UNKNOWN with
     * code 0 and phrase "Unknown".
     */
    public static HttpStatus fromCode(int code) {
        for (HttpStatus status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return UNKNOWN;
    }
}
