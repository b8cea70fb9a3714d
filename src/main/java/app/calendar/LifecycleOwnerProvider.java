/*
 * Default-value factory for a composition local. Kind 0 returns
 * `CompositionLocals.provide(ExtraTexts.MOVIES)`. Every other kind throws `IllegalStateException`
 * stating that `LocalLifecycleOwner` is not present.
 */
package app.calendar;

import functions.Function0;
import locals.CompositionLocals;

public final class LifecycleOwnerProvider implements Function0 {
    public final int $kind;

    public LifecycleOwnerProvider(int i) {
        this.$kind = i;
    }

    @Override // functions.Function0
    public final Object invoke() {
        int i = this.$kind;
        // Any nonzero kind, negative included, reaches the throw.
        if (i != 0) {
            throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
        }
        return CompositionLocals.provide(ExtraTexts.MOVIES);
    }
}
