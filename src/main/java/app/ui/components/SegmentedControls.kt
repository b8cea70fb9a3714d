/*
 * Provides two compact controls. segmentedSelector draws a 150dp by 40dp dark pill with three
 * equal icon cells and a 40dp coloured indicator that slides behind the selected cell. Tapping a
 * cell only calls onStateChange, so the caller must pass the new option back as selected before
 * the indicator moves. toggleSwitch wraps a Material 3 Switch, shrunk to three quarters of its
 * width and about two thirds of its height, with every colour taken from the app theme.
 */
package app.ui.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme.colors as appColors
import app.media.util.ComposeHelpers.Companion.currentShapes as appShapes
import app.theme.AppTheme.spacing as appSpacing

@Composable
fun segmentedSelector(
    selected: SelectorOption,
    iconOne: Int,
    iconTwo: Int,
    iconThree: Int,
    onStateChange: (SelectorOption) -> Unit
) {
    // Each cell is 150dp / 3 = 50dp wide, and a 5dp inset centres the 40dp indicator in its cell
    // (5 + 40 + 5 = 50). So One, Two and Three sit at 5, 55 and 105dp, and the value animates
    // between them when selected changes.
    val selectErrorRules by animateDpAsState(
        targetValue =  when(selected) {
            SelectorOption.One -> 5.dp
            SelectorOption.Two -> 55.dp
            SelectorOption.Three -> 105.dp
        },
        label = "slct-err"
    )

    // The offsets above depend on this fixed 150dp width and on three options; changing either
    // means recomputing them.
    Box(
        modifier = Modifier
            .width(150.dp)
            .height(40.dp)
            .clip(shape = RoundedCornerShape(25))
            .background(Color.Black.copy(0.6F))
    ) {
        // Sliding indicator drawn behind the selected option
        Box(
            modifier = Modifier
                .offset(selectErrorRules, 0.dp)
                .size(40.dp)
                .clip(appShapes.chip)
                .background(
                    when (selected) {
                        // The indicator's colour switches at once with selected, while its
                        // position animates.
                        SelectorOption.One -> appColors.primary
                        SelectorOption.Two -> appColors.tertiary
                        SelectorOption.Three -> appColors.secondary
                    }
                )
        )
        Row(
            modifier = Modifier
                .fillMaxSize()) {
            // Cells are built in enum declaration order, which has to match the offsets: One on
            // the left, Two in the middle, Three on the right.
            for(opt in SelectorOption.entries) {
                val icon = when(opt) {
                    SelectorOption.One -> iconOne
                    SelectorOption.Two -> iconTwo
                    SelectorOption.Three -> iconThree
                }

                // weight(1F) splits the row into three equal 50dp cells. A null indication removes
                // the ripple, so only the sliding indicator marks the choice.
                Box(
                    modifier = Modifier
                        .weight(1F)
                        .fillMaxHeight()
                        .padding(appSpacing.small)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {onStateChange(opt)}),
                    contentAlignment = Alignment.Center) {
                    Icon(
                        painterResource(icon),
                        contentDescription = null,
                        modifier = Modifier.padding(appSpacing.small),
                        tint = Color.Unspecified
                    )
                }
            }
        }
    }
}

@Composable
fun toggleSwitch(
    enabled: Boolean,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // scale only changes how the switch is drawn, so the layout still reserves its full unscaled
    // size. Unchecked tracks are transparent, so a switch that is off shows only its border and
    // thumb.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = Modifier
            .scale(scaleX = 0.75F, scaleY = 0.65F)
            .padding(0.dp),
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedThumbColor = appColors.primary,
            uncheckedThumbColor = appColors.neutral,
            disabledCheckedThumbColor = appColors.secondary.copy(alpha = 0.4F),
            disabledUncheckedThumbColor = appColors.neutral.copy(alpha = 0.3F),
            checkedTrackColor = appColors.secondary,
            uncheckedTrackColor = Color.Transparent,
            disabledCheckedTrackColor = appColors.disabled,
            disabledUncheckedTrackColor = Color.Transparent,
            checkedBorderColor = appColors.secondary,
            uncheckedBorderColor = appColors.neutral.copy(alpha = 0.3F),
            disabledCheckedBorderColor = appColors.disabled.copy(alpha = 0.3F),
            disabledUncheckedBorderColor = appColors.disabled.copy(alpha = 0.3F),
        )
    )
}

/** The three cells of segmentedSelector, in the order they are drawn. */
enum class SelectorOption { One, Two, Three }
