/*
 * A memberless final class; the private constructor blocks all outside instantiation.
 */
package com.raltefen.tmdb.common;

public final class CommonResources {

    private CommonResources() {
        // no op
    }

}
