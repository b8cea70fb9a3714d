package app.analytics

/** The analytics the view models log through, under the name some of them import. */
typealias AnalyticsManager = ContentSelectionTracker
