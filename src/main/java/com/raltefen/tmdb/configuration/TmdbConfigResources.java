/*
 * Declares an empty final class whose private constructor keeps any instance from being created.
 */
package com.raltefen.tmdb.configuration;

public final class TmdbConfigResources {
  private TmdbConfigResources() {}
}
