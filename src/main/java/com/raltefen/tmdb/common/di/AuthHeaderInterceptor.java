package com.raltefen.tmdb.common.di;

import W8.D_2;
import W8.u_2;

import b9.f_2;

/**
 * Interceptor that hands each chain to NetworkModule.
 */
public final class AuthHeaderInterceptor implements u_2 {

    @Override
    public final D_2 a(f_2 chain) {
        // Holds no state; every chain is handled by NetworkModule.interceptAuthHeader.
        return NetworkModule.interceptAuthHeader(chain);
    }

}
