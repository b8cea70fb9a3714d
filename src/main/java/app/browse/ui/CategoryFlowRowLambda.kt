/*
 * Renders every entry of state.tagsDetails as an info label inside a flow row; invoking the
 * instance is what emits the composables.
 */
package app.browse.ui

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalLayoutApi::class)
class CategoryFlowRowLambda(val state:CardWithDetailsState,val expanded:MutableState<Boolean>,val onSelect:((Long) -> Unit)?) {
       @Composable
       operator fun invoke(scope: FlowRowScope) {
            val infoSize=state.tagsDetails
            // When onSelect is null the labels get no click handler; otherwise a click sets
            // expanded to false and does not call onSelect.
            infoSize.forEach {elt->
                showInfoLabel(elt, onClick = onSelect?.let {{expanded.value=false} }, )
            }
        }

}
