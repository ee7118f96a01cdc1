package com.valsafen.android.api.abr;

/**
 * How the player picks qualities: its strategy type, serialized to the JavaScript player as
 * player.abr.strategy.
 */
public class AbrStrategyConfiguration {
    private final String type;

    private AbrStrategyConfiguration(String type) {
        this.type = type;
    }

    public static class Builder {
        private String type = "bandwidth";

        public AbrStrategyConfiguration build() {
            return new AbrStrategyConfiguration(type);
        }
    }
}
