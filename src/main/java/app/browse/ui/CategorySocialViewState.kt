package app.browse.ui

/**
 * Fields hold handles, not URLs. A null field hides that network's button.
 */
data class CategorySocialViewState(
  val facebook: String? = null,
  val instagram: String? = null,
  val x: String? = null,
  val youtube: String? = null,
  val tiktok: String? = null,
)
