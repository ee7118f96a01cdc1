package com.valsafen.android.api.contentprotection;

/**
 * Lets an integration send a (changed) certificate request, answer it itself, or fail it.
 */
public interface CertificateRequestCallback {
    void request(Request request);

    void respond(byte[] certificate);

    void error(Throwable throwable);
}
