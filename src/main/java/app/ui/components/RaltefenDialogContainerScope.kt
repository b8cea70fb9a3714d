package app.ui.components

/** What the profile's dialog content (ProfileComposables.ProfileDialogContent) is drawn in. */
object RaltefenDialogContainerScope
