/*
 * Copies an IMA AdError's message, error type name and numeric error code into private fields when
 * it is constructed.
 */
package ads.ima;

import com.google.ads.interactivemedia.v3.api.AdError;

public final class ImaAdErrorInfo {

    public ImaAdErrorInfo(AdError imaAdError) {
        this.message = imaAdError.getMessage();
        this.type = imaAdError.getErrorType().name();
        this.errorCode = imaAdError.getErrorCodeNumber();
    }

    private String message;
    private String type;
    private int errorCode;

}
