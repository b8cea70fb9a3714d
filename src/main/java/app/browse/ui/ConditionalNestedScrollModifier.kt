/*
 * Attaches a BoundedScrollConsumer to the chain on every call, so it receives scroll deltas before
 * nested content does.
 */
package app.browse.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

@Composable
fun Modifier.conditionalNestedScrollModifier(
    nestedScrollConnection: BoundedScrollConsumer
): Modifier = this.nestedScroll(nestedScrollConnection)
