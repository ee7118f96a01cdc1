package com.valsafen.android.api.contentprotection;

/**
 * A custom DRM integration: it sees each certificate and license request and response of the
 * player and answers through the callback it is given.
 */
public interface ContentProtectionIntegration {
    void onCertificateRequest(Request request, CertificateRequestCallback callback);

    void onCertificateResponse(Response response, CertificateResponseCallback callback);

    void onLicenseRequest(Request request, LicenseRequestCallback callback);

    void onLicenseResponse(Response response, LicenseResponseCallback callback);
}
