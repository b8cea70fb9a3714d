package app.ui.components;

import androidx.compose.runtime.SnapshotIntStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kinds 0 and 1 are both no-ops. Any other kind returns a new mutableIntStateOf(0) on each call, never a
 * shared one.
 */
public final class EmptyLambda implements Function0 {
    public final int $$kind;

    public EmptyLambda(int kind) {
        this.$$kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.$$kind) {
            case 0 -> {
                return Unit.INSTANCE;
            }
            case 1 -> {
                return Unit.INSTANCE;
            }
            default -> {
                return SnapshotIntStateKt.mutableIntStateOf(0);
            }
        }
    }
}
