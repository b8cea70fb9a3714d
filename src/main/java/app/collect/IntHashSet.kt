/*
 * Empty subclass; every set operation comes from HashSetBase.
 */
package app.collect

class IntHashSet : HashSetBase()
