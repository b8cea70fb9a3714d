/*
 * Replays ActionNotationKt.RatingStars with a captured star count, float rating and value-change
 * handler whenever invoked with a Composer.
 */
package app.browse.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SliderContent implements Function2 {
    public final int count;
    public final float rating;
    public final Function1 onValueChange;
    public final int changed;
    public final int defaults;

    /**
     * changed1 is stored as defaults and forwarded last, after the composer and the updated
     * changed flags.
     */
    public SliderContent(int i, float f, Function1 onValueChange, int changed, int changed1) {
        this.count = i;
        this.rating = f;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaults = changed1;
    }

    @Override public final Object invoke(Object composerArg, Object integer) {
        Composer composer = (Composer) composerArg;
        ((Integer) integer).getClass();
        // The low bit is ORed into changed before updateChangedFlags on every replay.
        int value = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ActionNotationKt.RatingStars(
            this.count, this.rating, this.onValueChange,
            composer, value, this.defaults
        );
        return Unit.INSTANCE;
    }
}
