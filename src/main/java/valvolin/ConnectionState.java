package valvolin;

import serialization.JsonFieldName;

public enum ConnectionState {
    @JsonFieldName("unavailable")
    UNAVAILABLE,
    @JsonFieldName("available")
    AVAILABLE,
    @JsonFieldName("connecting")
    CONNECTING,
    @JsonFieldName("connected")
    CONNECTED
}
