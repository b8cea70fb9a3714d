package app.browse.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A details screen: its header (image, back arrow, the option buttons the header state turns on)
 * above its sections, which scroll. The collection form: [itemSelect] is the header's follow
 * option, [press] its watch option.
 */
@Composable
fun ContentDetails(
    state: HeaderDetailsViewState,
    itemSelect: () -> Unit,
    press: () -> Unit,
    navigateUp: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        HeaderDetails(
            modifier = Modifier.fillMaxWidth().height(260.dp),
            viewState = state,
            onBackPressed = navigateUp,
            onOptionFourClick = press,
            onOptionThreeClick = itemSelect,
            onOptionFiveClick = {},
            onPrimaryClick = {},
            onOptionTwoClick = {},
            onOptionOneClick = {},
            onOptionSixClick = {},
            onOptionSevenClick = {},
            onSecondaryClick = {},
        )
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            content()
        }
    }
}
