/*
 * Provides composable text helpers that pick a TextStyle from currentLocalItems (or take one as a
 * parameter), default their color to currentColorPalette.textColor and pass everything to
 * showLabel, which renders it with Text. The row helpers place icons and labels in a Row centred
 * vertically and size the icons from the style's font size through textUnitToDp. Several names are
 * overloaded with different parameter lists, so the named arguments at a call site decide which
 * version runs. Three overloads near the end forward to the earlier showIconLabel, to StyledText
 * or to showLabel.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import app.media.util.ComposeHelpers.Companion.currentColorPalette
import app.media.util.ComposeHelpers.Companion.currentLocalItems
import app.media.util.ComposeHelpers.Companion.currentLocalShapes
import app.media.util.ComposeHelpers.Companion.textUnitToDp
import app.ui.modifiers.conditionnal

// Draws a String or an AnnotatedString; any other label type draws nothing.
@Composable
fun showLabel(
    modifier: Modifier = Modifier,
    style: TextStyle,
    label: Any,
    color: Color,
    maxLines: Int,
    overflow: TextOverflow,
    textAlign: TextAlign = TextAlign.Start
) {
    // Text has separate overloads for String and AnnotatedString, so each branch relies on the
    // smart cast to reach the matching one. The two branches pass identical arguments, so a change
    // to one needs the same change in the other.
    when (label) {
        is AnnotatedString -> {
            Text(
                label, modifier = modifier, color = color, textAlign = textAlign, overflow = overflow,
                maxLines = maxLines, style = style
            )
        }

        is String -> {
            Text(
                label, modifier = modifier, color = color, textAlign = textAlign, overflow = overflow,
                maxLines = maxLines, style = style
            )
        }
    }
}

@Composable
fun showStyledText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = currentColorPalette.textColor,
    style: TextStyle,
    maxLines: Int = 2,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    textAlign: TextAlign = TextAlign.Start,
    emphasized: Boolean = false
) {
    // The weight is always replaced: emphasized=true gives ExtraBold and false gives SemiBold. Any
    // fontWeight already set in style is discarded.
    showLabel(
        modifier = modifier,
        style = style.copy(fontWeight = if (emphasized) FontWeight.ExtraBold else FontWeight.SemiBold),
        label = text,
        color = color,
        maxLines = maxLines,
        overflow = overflow,
        textAlign = textAlign
    )
}

/**
 * Places an optional leading icon before a label that may be a String or an AnnotatedString.
 */
@Composable
fun showIconLabel(
    modifier: Modifier = Modifier,
    icon: Int?,
    text: Any,
    style: TextStyle = currentLocalItems.body,
    color: Color = currentColorPalette.textColor,
    tint: Color? = null,
    maxLines: Int = 2,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    spacing: Dp = currentLocalShapes.iconTextSpacing
) {
    // spacedBy only puts the gap between children, so with icon=null the label is the only child
    // and no gap appears.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is kept no taller than the text's font size.
        val iconHeight = textUnitToDp(style.fontSize)
        if (icon != null) {
            // heightIn(max) keeps a smaller icon at its own height and only caps taller ones. A
            // null tint falls back to the text color, so tint=null with color=red gives a red
            // icon.
            Icon(
                painterResource(icon), contentDescription = null,
                Modifier.heightIn(max = iconHeight),
                tint = tint ?: color
            )
        }
        // No modifier is passed, so the label sizes to its content and textAlign stays at
        // showLabel's default of Start.
        showLabel(
            style = style, label = text, color = color,
            maxLines = maxLines, overflow = overflow
        )
    }
}

@Composable
fun showKeyValueRow(
    value: String,
    key: String,
    modifier: Modifier = Modifier,
    rightStyle: TextStyle = currentLocalItems.body,
    leftStyle: TextStyle = currentLocalItems.body,
    rightColor: Color = currentColorPalette.textColor,
    leftColor: Color = currentColorPalette.textColor
) {
    // fillMaxWidth is added to the caller's modifier, so this row always spans its parent, and
    // SpaceBetween pushes the key to the start edge and the value to the end edge.
    Row(
        modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // key is drawn on the left with leftStyle and leftColor even though value is the first
        // parameter, so positional callers must pass the value first.
        showLabel(
            style = leftStyle,
            label = key,
            color = leftColor,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // The Spacer is a third child, so SpaceBetween also places free space around it. The gap
        // between key and value is therefore keyValueSpacing plus that extra space.
        Spacer(Modifier.width(currentLocalShapes.keyValueSpacing))
        // Both sides are limited to one line with an ellipsis, so a long value is cut off instead
        // of wrapping.
        showLabel(
            style = rightStyle,
            label = value,
            color = rightColor,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

@Composable
fun showColoredText(
    modifier: Modifier = Modifier,
    text: Any,
    color: Color = currentColorPalette.textColor,
    maxLines: Int = 2,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    textAlign: TextAlign = TextAlign.Start,
    dark: Boolean = false
) {
    // dark only swaps body for bodyEmphasized; color is applied separately and is unaffected.
    val newStyle = if (dark) currentLocalItems.bodyEmphasized else currentLocalItems.body
    showLabel(
        modifier = modifier,
        style = newStyle,
        label = text,
        color = color,
        maxLines = maxLines,
        overflow = overflow,
        textAlign = textAlign
    )
}

@Composable
fun showThemedText(
    modifier: Modifier = Modifier,
    text: Any,
    color: Color = currentColorPalette.textColor,
    maxLines: Int = 2,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    textAlign: TextAlign = TextAlign.Start
) {
    // Uses the same primary style as showPrimaryText, which differs only in taking text as its
    // first parameter.
    val style = currentLocalItems.primary
    showLabel(
        modifier = modifier,
        style = style,
        label = text,
        color = color,
        maxLines = maxLines,
        overflow = overflow,
        textAlign = textAlign
    )
}

@Composable
fun showToggleText(
    modifier: Modifier = Modifier,
    text: Any,
    color: Color = currentColorPalette.textColor,
    maxLines: Int = 2,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    textAlign: TextAlign = TextAlign.Start,
    selected: Boolean = false
) {
    // selected only chooses captionSelected over caption, so the whole selected look lives in
    // those two styles.
    val newStyle =
        if (selected) {
            currentLocalItems.captionSelected
        } else {
            currentLocalItems.caption
        }
    showLabel(
        modifier = modifier,
        style = newStyle,
        label = text,
        color = color,
        maxLines = maxLines,
        overflow = overflow,
        textAlign = textAlign
    )
}

@Composable
fun showModifiedText(
    modifier: Modifier = Modifier,
    text: Any,
    color: Color = currentColorPalette.textColor,
    maxLines: Int = 2,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    textAlign: TextAlign = TextAlign.Start,
    selected: Boolean = false
) {
    // This is the label and labelSelected counterpart of showToggleText. The other
    // showModifiedText overloads take a String and different options, so named arguments such as
    // selected, style or isTitle decide which one a call reaches.
    val newStyle =
        if (selected) {
            currentLocalItems.labelSelected
        } else {
            currentLocalItems.label
        }
    showLabel(
        modifier = modifier,
        style = newStyle,
        label = text,
        color = color,
        maxLines = maxLines,
        overflow = overflow,
        textAlign = textAlign
    )
}

@Composable
fun showSecondaryText(
    modifier: Modifier = Modifier,
    text: Any,
    color: Color = currentColorPalette.textColor,
    maxLines: Int = 2,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    textAlign: TextAlign = TextAlign.Start
) {
    // The secondary style is also what the heading overload of showModifiedText uses when
    // isSecondary is set.
    val style = currentLocalItems.secondary
    showLabel(
        modifier = modifier,
        style = style,
        label = text,
        color = color,
        maxLines = maxLines,
        overflow = overflow,
        textAlign = textAlign
    )
}

@Composable
fun showTertiaryText(
    modifier: Modifier = Modifier,
    text: Any,
    color: Color = currentColorPalette.textColor,
    maxLines: Int = 2,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    textAlign: TextAlign = TextAlign.Start
) {
    // Apart from the tertiary style, this is the same as showSecondaryText and showThemedText.
    val style = currentLocalItems.tertiary
    showLabel(
        modifier = modifier,
        style = style,
        label = text,
        color = color,
        maxLines = maxLines,
        overflow = overflow,
        textAlign = textAlign
    )
}

/**
 * Renders an optional leading image or icon, the label and an optional trailing icon in one row.
 * Every parameter except textAlign, overflow and spacing has to be supplied by the caller.
 */
@Composable
fun showTitleRow(
    modifier: Modifier,
    icon: Int?,
    iconStart: Int?,
    iconEnd: Int?,
    text: Any,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle,
    color: Color,
    tint: Color?,
    iconEndTint: Color,
    maxLines: Int,
    expand: Boolean,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    spacing: Dp = currentLocalShapes.titleRowSpacing
) {
    // Computed once, outside the Row, and shared by the start and end icons, so both follow
    // style.fontSize.
    val iconHeight = textUnitToDp(style.fontSize)
    // With expand=true the arrangement becomes SpaceBetween and spacing is ignored. With
    // expand=false, spacing separates each pair of children that is present.
    Row(
        modifier = modifier,
        horizontalArrangement = if (expand) Arrangement.SpaceBetween else Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An untinted start image takes precedence over the tinted icon.
        if (iconStart != null) {
            Image(
                painter = painterResource(iconStart),
                contentDescription = null,
                modifier = Modifier.heightIn(max = iconHeight)
            )
        } else if (icon != null) {
            // Reached only when iconStart is null; tint falls back to color here as in
            // showIconLabel.
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.heightIn(max = iconHeight),
                tint = tint ?: color
            )
        }
        // With expand=true, conditionnal(expand) applies weight(1f), so the label takes the width
        // the icons leave and iconEnd ends up at the far edge.
        showLabel(
            modifier = Modifier.conditionnal(expand) { weight(1f) },
            style = style,
            label = text,
            color = color,
            maxLines = maxLines,
            overflow = overflow,
            textAlign = textAlign
        )
        // The end icon gets a fixed height(iconHeight) instead of a cap, and it is always tinted
        // with iconEndTint, never with tint or color.
        if (iconEnd != null) {
            Icon(
                painter = painterResource(iconEnd),
                contentDescription = null,
                modifier = Modifier.height(iconHeight),
                tint = iconEndTint
            )
        }
    }
}

/**
 * Puts the label first and an optional trailing icon after it. The default expand=true weights the
 * label, so the icon sits at the end edge of the row.
 */
@Composable
fun showIconToggleRow(
    modifier: Modifier = Modifier,
    icon: Int?,
    text: Any,
    style: TextStyle,
    color: Color,
    iconTint: Color = currentColorPalette.textColor,
    maxLines: Int = 2,
    expand: Boolean = true,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    spacing: Dp = currentLocalShapes.iconTextSpacing
) {
    val iconHeight = textUnitToDp(style.fontSize)
    Row(
        modifier = modifier,
        horizontalArrangement = if (expand) Arrangement.SpaceBetween else Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        showLabel(
            modifier = Modifier.conditionnal(expand) { weight(1f) },
            style = style,
            label = text,
            color = color,
            maxLines = maxLines,
            overflow = overflow
        )
        if (icon != null) {
            // Tinted with iconTint, which defaults to the palette text color independently of the
            // color given to the label.
            Icon(
                painterResource(icon), contentDescription = null,
                Modifier.height(iconHeight),
                tint = iconTint
            )
        }
    }
}

/** showIconLabel in the names the section labels use (icon tint, gap). */
@Composable
fun showIconLabel(
    iconRes: Int?,
    text: Any,
    textStyle: TextStyle,
    colorIconOff: Color? = null,
    world: Dp = currentLocalShapes.iconTextSpacing,
    modifier: Modifier = Modifier,
) = showIconLabel(modifier = modifier, icon = iconRes, text = text, style = textStyle, tint = colorIconOff, spacing = world)

/** showModifiedText as the sections call it: the text first, auto-sized between style and secondaryStyle. */
@Composable
fun showModifiedText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = currentColorPalette.textColor,
    style: TextStyle,
    secondaryStyle: TextStyle = style,
    alignment: Alignment = Alignment.CenterStart,
) = StyledText(text, modifier, color, style, minStyle = secondaryStyle, alignment = alignment)

/** showModifiedText as a section heading: title, secondary or bold label style. */
@Composable
fun showModifiedText(
    text: String,
    isTitle: Boolean = false,
    isSecondary: Boolean = false,
    bold: Boolean = false,
    color: Color = currentColorPalette.textColor,
) = showLabel(
    style = when {
        // Checked in order, so isTitle wins when both isTitle and isSecondary are true. bold then
        // replaces the chosen style's weight with Bold, so isSecondary=true with bold=true gives
        // the secondary style in Bold.
        isTitle -> currentLocalItems.subtitle
        isSecondary -> currentLocalItems.secondary
        else -> currentLocalItems.label
    }.let { if (bold) it.copy(fontWeight = FontWeight.Bold) else it },
    label = text,
    color = color,
    maxLines = 2,
    overflow = TextOverflow.Ellipsis
)

@Composable
fun showPrimaryText(
    text: Any,
    modifier: Modifier = Modifier,
    color: Color = currentColorPalette.textColor,
    maxLines: Int = 2,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    textAlign: TextAlign = TextAlign.Start
) {
    // Same rendering as showThemedText, with text as the first parameter so positional calls can
    // lead with the text.
    showLabel(
        modifier = modifier,
        style = currentLocalItems.primary,
        label = text,
        color = color,
        maxLines = maxLines,
        overflow = overflow,
        textAlign = textAlign
    )
}
