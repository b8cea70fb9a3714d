/*
 * Draws a single-line label chip. labelledItem passes every argument unchanged to
 * labelledItemContent, which builds a row clipped to the label shape, filled with the background
 * colour and padded by medium spacing. The row is clickable only when onClick is given. It shows
 * bold text through showIconLabel when an icon resource is present, and plain StyledText
 * otherwise. A trailing icon is drawn only when onClick and trailingRes are both non-null.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.media.util.ComposeHelpers.Companion.currentShapes as appShapes
import app.theme.AppTheme.spacing as appSpacing
import app.theme.AppTheme.typography as appTypography
import app.media.util.ComposeHelpers.Companion.textUnitToDp
import app.ui.modifiers.conditionnal

@Composable
fun labelledItemContent(
    modifier: Modifier,
    label: String,
    iconRes: Int?,
    trailingRes: Int?,
    textStyle: TextStyle,
    background: Color,
    foreground: Color,
    onClick: (() -> Unit)?,
) {
    Row(
        modifier = modifier
            .conditionnal(onClick != null) {
                clickable { onClick?.invoke() }
            }
            .clip(appShapes.label)
            .background(background)
            .padding(appSpacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With an icon, the label is made bold by copying textStyle. Without one, it keeps
        // textStyle's own weight.
        if (iconRes != null) {
            showIconLabel(
                icon = iconRes,
                text = label,
                style = textStyle.copy(fontWeight = FontWeight.Bold),
                color = foreground,
                maxLines = 1
            )
        } else {
            StyledText(
                text = label,
                color = foreground,
                style = textStyle,
                maxLines = 1,
                softWrap = true
            )
        }

        // A trailingRes on an item with no onClick is ignored. The icon is a square sized to
        // textStyle's font size in dp, after a small spacer.
        onClick?.let {
            trailingRes?.let {
                Spacer(modifier = Modifier.width(appSpacing.small))
                Icon(
                    painterResource(it),
                    contentDescription = null,
                    modifier = Modifier.size(textUnitToDp(textStyle.fontSize)),
                    tint = Color.Unspecified
                )
            }
        }
    }
}

/**
 * Gives the defaults: label typography, and no icon, trailing icon or click handler.
 */
@Composable
@JvmName("labelledItem")
fun labelledItem(
    modifier: Modifier = Modifier,
    label: String,
    iconRes: Int? = null,
    textStyle: TextStyle = appTypography.label,
    background: Color,
    foreground: Color,
    trailingRes: Int? = null,
    onClick: (() -> Unit)? = null,
) {
    return labelledItemContent(
        modifier = modifier,
        label = label,
        iconRes = iconRes,
        trailingRes = trailingRes,
        textStyle = textStyle,
        background = background,
        foreground = foreground,
        onClick = onClick,
    )
}
