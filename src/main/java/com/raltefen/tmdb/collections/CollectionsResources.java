/*
 * An empty final class whose private constructor forbids outside instantiation.
 */
package com.raltefen.tmdb.collections;

public final class CollectionsResources {

    private CollectionsResources() {
        // no op
    }

}
