package com.valsafen.android.api.contentprotection;

/**
 * Lets an integration hand back the license read from a response, or fail it.
 */
public interface LicenseResponseCallback {
    void respond(byte[] license);

    void error(Throwable throwable);
}
