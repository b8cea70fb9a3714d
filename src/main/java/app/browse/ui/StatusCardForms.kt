package app.browse.ui

/** The search screen's name for a status card's action state (MediaCard.kt's showStatusCard): follow, or a progress while the follow runs. */
typealias FollowButtonState = DialogFlag
