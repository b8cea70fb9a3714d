/*
 * Action carrying a single review string as a BaseActions.
 */
package app.db.queries

import app.common.BaseActions

data class ChangeReview(val review: String) : BaseActions
