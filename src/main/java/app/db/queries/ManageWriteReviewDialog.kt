/*
 * Action telling whether the write-review dialog should be shown.
 */
package app.db.queries

import app.common.BaseActions

data class ManageWriteReviewDialog(
    val show: Boolean
) : BaseActions
