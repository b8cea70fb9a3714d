/*
 * Each invoke widens the stored int to a float and returns a new mutable float state holding it,
 * so a stored 16 yields a state reading 16.0f.
 */
package app.menu;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class DimensionProvider implements Function0 {
    public final int value$delegate;

    public DimensionProvider(int value) {
        value$delegate = value;
    }

    @Override
    public final Object invoke() {
        float value = this.value$delegate;
        return PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }
}
