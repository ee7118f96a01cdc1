/*
 * Live preplay response. It adds no fields, and the getClass-based equals keeps it apart from
 * other response kinds.
 */
package app.asset;

import com.valsafen.android.api.valsatec.reponses.ValsaTecPreplayLiveResponse;

public final class PreplayLiveResponse extends PreplayResponse implements ValsaTecPreplayLiveResponse {

}
