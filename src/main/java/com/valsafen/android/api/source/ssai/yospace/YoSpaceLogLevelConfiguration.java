/*
 * Holds six debug-log switches for a Yospace session, each read through its own getter. Nothing
 * here assigns them, so on a new instance every switch is false, the Java default for boolean
 * fields.
 */
package com.valsafen.android.api.source.ssai.yospace;

/**
 * Which parts of a Yospace session write debug logs.
 */
public class YoSpaceLogLevelConfiguration {
    private boolean polling;
    private boolean id3Tags;
    private boolean parsing;
    private boolean reports;
    private boolean http;
    private boolean rawXml;

    public boolean isPollingEnabled() {
        return polling;
    }

    public boolean isId3TagsEnabled() {
        return id3Tags;
    }

    public boolean isParsingEnabled() {
        return parsing;
    }

    public boolean isReportsEnabled() {
        return reports;
    }

    public boolean isHttpEnabled() {
        return http;
    }

    public boolean isRawXmlEnabled() {
        return rawXml;
    }
}
