/*
 * Action that pairs a value of any type with a key string. It is covariant in T.
 */
package app.navigation

import app.common.BaseActions

data class ValidateDialog<out T>(val savedValue: T, val keySaved: String) : BaseActions
