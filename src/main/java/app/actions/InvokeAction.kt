package app.actions

import app.common.BaseActions
import app.state2.FollowAll
import app.state2.WatchAll

/** The collection header's bulk actions by index: 0 follows every movie, 1 watches every released one. */
fun invokeAction(kind: Int, onAction: (BaseActions) -> Unit): () -> Unit =
    { onAction(if (kind == 1) WatchAll else FollowAll) }
