/*
 * Has no members and cannot be instantiated, because its constructor is private.
 */
package com.raltefen.tmdb.movie;

public final class MovieResources {
    private MovieResources() {

    }

}
