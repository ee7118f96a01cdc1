/*
 * Reads and replaces the player's bitrate strategy and target buffer through paired getters and
 * setters.
 */
package com.valsafen.android.api.abr;

/**
 * The player's adaptive bitrate settings.
 */
public interface Abr {
    AbrStrategyConfiguration getAbrStrategy();

    int getTargetBuffer();

    void setAbrStrategy(AbrStrategyConfiguration abrStrategyConfiguration);

    void setTargetBuffer(int targetBuffer);
}
