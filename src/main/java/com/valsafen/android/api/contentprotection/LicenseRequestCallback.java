package com.valsafen.android.api.contentprotection;

/**
 * Lets an integration send a (changed) license request, answer it itself, or fail it.
 */
public interface LicenseRequestCallback {
    void request(Request request);

    void respond(byte[] license);

    void error(Throwable throwable);
}
