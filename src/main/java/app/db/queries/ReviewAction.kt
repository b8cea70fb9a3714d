package app.db.queries

import app.common.BaseActions

/** The reviews action ActionRunner's variant 0 sends; no screen in the build creates that variant. */
data object ReviewAction : BaseActions
