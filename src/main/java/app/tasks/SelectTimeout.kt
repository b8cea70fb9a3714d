/*
 * Holds a select timeout in milliseconds; zero or negative means select immediately.
 */
package app.tasks

class SelectTimeout(@JvmField val timeout: Long)
