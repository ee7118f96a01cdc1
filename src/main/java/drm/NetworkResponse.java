/*
 * Carries a response for the content protection Response interface: the originating request, URL,
 * status, status text, headers and body. Each value is set once by the constructor and returned
 * unchanged by its getter.
 */
package drm;

import com.valsafen.android.api.contentprotection.Request;
import com.valsafen.android.api.contentprotection.Response;

import java.util.HashMap;
import java.util.Map;

public final class NetworkResponse implements Response {

    private final Request request;
    private final String url;
    private int status;
    private final String statusText;
    private final Map<String, String> headers;
    private final byte[] body;

    /**
     * The raw HashMap is stored as Map<String, String> with no check on its entries. Both it and
     * the body array are kept by reference, so later changes made by the caller show through the
     * getters.
     */
    public NetworkResponse(final Request request, final String url, final int status, final String statusText, final HashMap headers, final byte[] body) {
        this.request = request;
        this.url = url;
        this.status = status;
        this.statusText = statusText;
        this.headers = headers;
        this.body = body;
    }

    @Override
    public byte[] getBody() {
        return body;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public Request getRequest() {
        return request;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public String getStatusText() {
        return statusText;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
