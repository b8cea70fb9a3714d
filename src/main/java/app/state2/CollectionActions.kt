package app.state2

import app.common.BaseActions

/** Watch (or unwatch) every released movie of the collection. */
data object WatchAll : BaseActions

/** Follow (or unfollow) every movie of the collection. */
data object FollowAll : BaseActions
