package com.raltefen.tmdb.common.di;

import okhttp3.Response;
import okhttp3.Interceptor;



/**
 * Interceptor that hands each chain to NetworkModule.
 */
public final class AuthHeaderInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        // Holds no state; every chain is handled by NetworkModule.interceptAuthHeader.
        return NetworkModule.interceptAuthHeader(chain);
    }

}
