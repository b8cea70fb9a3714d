/*
 * Holds optional social links. The second factory fills only facebook, x and tiktok, so instagram
 * and youtube keep their null defaults.
 */
package app.browse.ui

data class CategorySocialViewState(
  val facebook: String? = null,
  val instagram: String? = null,
  val x: String? = null,
  val youtube: String? = null,
  val tiktok: String? = null,
)

/** The form TvShowDetailsLoader builds. */
fun CategorySocialViewState(state: Int?, faceBookLink: String?, twitterLink: String?, tiktokLink: String?) =
    CategorySocialViewState(facebook = faceBookLink, x = twitterLink, tiktok = tiktokLink)
