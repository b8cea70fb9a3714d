/*
 * Pairs a genre with the flag that chooses its chip's highlight colour.
 */
package app.browse.ui

import app.data2.Genre

data class GenreState (val genre: Genre, val isSelected:Boolean)
