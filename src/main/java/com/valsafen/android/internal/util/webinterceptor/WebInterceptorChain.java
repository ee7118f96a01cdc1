/*
 * Runs interceptors in insertion order and returns the first non-null response; later interceptors
 * are not consulted. It returns null when all decline or the list is empty.
 */
package com.valsafen.android.internal.util.webinterceptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class WebInterceptorChain implements WebInterceptor {
    private List<WebInterceptor> webInterceptors;

    public WebInterceptorChain(WebInterceptor... interceptors) {
        // The list is copied into an ArrayList because Arrays.asList is fixed-size and
        // addInterceptor needs add.
        List<WebInterceptor> interceptorList = new ArrayList<>(Arrays.asList(interceptors));
        this.webInterceptors = interceptorList;
    }

    public final void addInterceptor(WebInterceptor webInterceptor) {
        // An added interceptor goes at the end, so it is tried only after every earlier one
        // declines.
        this.webInterceptors.add(webInterceptor);
    }

    @Override
    public final WebInterceptorResponse shouldInterceptRequest(WebInterceptorRequest request) {
        for (WebInterceptor interceptor : webInterceptors) {
            WebInterceptorResponse response = interceptor.shouldInterceptRequest(request);
            if (response != null) {
                return response;
            }
        }
        return null;
    }
}
