/*
 * Action carrying a single name string, typed as BaseActions.
 */
package app.search

import app.common.BaseActions

data class SearchElements(
    val name: String,
) : BaseActions
