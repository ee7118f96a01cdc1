package com.valsafen.android.api.contentprotection;

/**
 * Lets an integration hand back the certificate read from a response, or fail it.
 */
public interface CertificateResponseCallback {
    void respond(byte[] certificate);

    void error(Throwable throwable);
}
