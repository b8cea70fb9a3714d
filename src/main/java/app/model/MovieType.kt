/*
 * Declares the kinds of movie; only one kind, NORMAL, exists.
 */
package app.model

enum class MovieType { NORMAL }
