/*
 * Cannot be instantiated because its only constructor is private, and it declares nothing else.
 */
package com.raltefen.tmdb.tvshow;

public final class TvShowUtils {

    private TvShowUtils() {
    }
}
