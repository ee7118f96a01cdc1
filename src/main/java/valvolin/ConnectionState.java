/*
 * Connection states of the cast bridge, which Gson reads and writes as the lowercase names given.
 */
package valvolin;

import com.google.gson.annotations.SerializedName;

public enum ConnectionState {
    @SerializedName("unavailable")
    UNAVAILABLE,
    @SerializedName("available")
    AVAILABLE,
    @SerializedName("connecting")
    CONNECTING,
    @SerializedName("connected")
    CONNECTED
}
