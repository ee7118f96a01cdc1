package com.valsafen.android.api.contentprotection;

/**
 * The HTTP method of a certificate or license request.
 */
public enum RequestMethod {
    GET,
    POST,
    PUT,
    DELETE,
    HEAD,
    OPTIONS,
    PATCH
}
