/*
 * Holds no members; the private constructor keeps the class from being instantiated.
 */
package com.raltefen.tmdb.people;

public final class PeopleResources {

    private PeopleResources() {

    }
}
