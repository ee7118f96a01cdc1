/*
 * Reports either an error type with message, or a result of type T.
 */
package com.valsafen.android.internal.bridge;

import jsbridge.ErrorType;

public interface JavaScriptCallbackInterface<T> {

    void onError(ErrorType errorType, String message);

    void onSucces(T object);

}
