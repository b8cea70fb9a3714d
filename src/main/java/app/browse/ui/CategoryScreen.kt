/*
 * Builds three sections, each wrapped in a CategoryContainer with a localized title and an icon.
 * The first is a wrapping grid of provider tiles and the second a horizontally scrolling row of
 * list providers. The third is a row of social-media buttons. Each social button appears only when
 * its handle in the view state is non-null. A tap first runs the caller's callback, then opens the
 * profile link through the system.
 */
package app.browse.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.media.util.ComposeHelpers
import app.media.util.ComposeHelpers.Companion.currentColorPalette
import app.media.util.ComposeHelpers.Companion.currentCornerShapes
import app.media.util.ComposeHelpers.Companion.currentLocalShapes
import app.tvshows.setup.LanguageProvider
import app.tvshows.setup.LanguageProvider.getLocalConfig
import app.tvshows.setup.LanguageProvider.getLocalLanguage
import app.ui.components.HorizontalList

/**
 * FlowRow starts a new row after five tiles, so eleven providers lay out as rows of 5, 5 and 1,
 * centred, with the same theme spacing between columns and rows.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun showCategories(
    viewState: CategoryProvidersViewState,
    action: (title: String, url: String) -> Unit
) = CategoryContainer(
    title = LanguageProvider.current().category.inStreaming,
    icon = LanguageProvider.images().categoryIcon,
    content = {
        FlowRow(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.spacedBy(ComposeHelpers.currentLocalDimens().flowRowSpacing),
            verticalArrangement = Arrangement.spacedBy(ComposeHelpers.currentLocalDimens().flowRowSpacing),
            maxItemsInEachRow = 5
        ) {
            // CustomListsContent emits one tile per provider straight into this FlowRow and passes
            // each tile's name and link to action.
            CustomListsContent(
                viewState = viewState,
                onSubmit = action
            )
        }
    }
)

/**
 * The row content lambda is remembered on both listProviders and action, so it is rebuilt only
 * when the list or the callback changes.
 */
@Composable
fun showListProviders(
    listProviders: List<ListProvider>,
    action: (ListProvider) -> Unit
) = CategoryContainer(
    modifier = Modifier
        .padding(top = ComposeHelpers.currentLocalDimens().containerPadding)
        .padding(horizontal = ComposeHelpers.currentLocalDimens().containerPadding),
    title = LanguageProvider.current().filter.byProviderTitle,
    icon = LanguageProvider.images().categoryIcon,
    content = {
        HorizontalList(
            content = remember(listProviders, action) { { listProviderItems(listProviders, action) } }
        )
    }
)

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CategoryScreen(
  viewState: CategorySocialViewState,
  onLinkClick: () -> Unit,
) {
  CategoryContainer(
    title = getLocalLanguage().category.socialMedia,
    icon = getLocalConfig().socialIcon,
    content = {
      FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(currentLocalShapes().separationLarge, Alignment.CenterHorizontally),
        ) {
        // Each handle is appended to its platform's profile address. A null handle leaves its
        // button out, so the row holds between zero and five buttons.
        viewState.facebook?.let {
          SocialLinkButton(
            iconRes = getLocalConfig().facebookIcon,
            url = "https://www.facebook.com/$it",
            onClick = onLinkClick
          )
        }
        viewState.instagram?.let {
          SocialLinkButton(
            iconRes = getLocalConfig().instagramIcon,
            url = "https://www.instagram.com/$it",
            onClick = onLinkClick
          )
        }
        // This button replaces the default surface color with black.
        viewState.x?.let {
          SocialLinkButton(
            iconRes = getLocalConfig().xIcon,
            url = "https://www.x.com/$it",
            color = Color.Black,
            onClick = onLinkClick
           )
        }
        viewState.youtube?.let {
          SocialLinkButton(
            iconRes = getLocalConfig().youtubeIcon,
            url = "https://www.youtube.com/$it",
            onClick = onLinkClick
          )
        }
        // Only this address puts an @ before the handle.
        viewState.tiktok?.let {
          SocialLinkButton(
            iconRes = getLocalConfig().tiktokIcon,
            url = "https://www.tiktok.com/@$it",
            onClick = onLinkClick
          )
        }
      }
    }
  )
}

/**
 * A square button sized by the theme's size50 value, with the component surface color unless a
 * color is passed.
 */
@Composable
fun SocialLinkButton(
  iconRes: Int,
  url: String,
  color: Color = currentColorPalette().componentSurface,
  onClick: () -> Unit,
) {
  // The context is captured during composition because the click lambda runs later, outside
  // composition, and needs it to start the activity.
  val context = LocalContext.current
  // The click lambda is remembered on onClick, context and url, so it is recreated only when one
  // of them changes.
  Surface(
    modifier = Modifier.size(currentLocalShapes().size50),
    shape = currentCornerShapes().roundedMedium,
    shadowElevation = 2.dp,
    onClick = remember(onClick, context, url) {
      {
        // The caller's callback runs first, before the activity is started.
        onClick()
        // ACTION_VIEW on the parsed URL hands the link to whichever installed activity can display
        // it.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
      }
    },
    color = color
  ) {
    Image(
      painter = painterResource(iconRes),
      contentDescription = null,
      modifier = Modifier.fillMaxSize()
    )
  }
}

