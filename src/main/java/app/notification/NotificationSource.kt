/*
 * Exposes a ContentSelectionTracker and a FollowMovieUseCase as read-only properties.
 */
package app.notification

import app.analytics.ContentSelectionTracker
import movie.usecase.FollowMovieUseCase

interface NotificationSource  {
    val metadata: ContentSelectionTracker

    val builder: FollowMovieUseCase
}
