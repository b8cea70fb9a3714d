/*
 * Adds one clickable item to a lazy list. The item is sized to the app's poster width and poster
 * ratio, and tapping it sends ManageDialogAddElement(true) through the given callback so that the
 * add-element dialog opens.
 */
package app.customlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import app.common.BaseActions
import app.theme.appDimens

/**
 * Adds exactly one item. The caller's onClick must pass the action on to the view model's
 * handleAction for the dialog to appear.
 */
fun LazyListScope.customListDetailsContent(
    onClick: (BaseActions) -> Unit,
) {
    item {
        ImportTexts(
            modifier = Modifier
                .width(appDimens().posterWidth)
                .aspectRatio(appDimens().posterRatio)
                .clickable { onClick(ManageDialogAddElement(true)) },
        )
    }
}
