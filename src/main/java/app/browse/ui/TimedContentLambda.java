package app.browse.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes CategoryScreenKt.SocialLinkButton with the captured arguments.
 */
public final class TimedContentLambda implements Function2 {
    public final int flags;
    public final String title;
    public final long duration;
    public final Function0 action;
    public final int changed;
    public final int changedAgain;

    public TimedContentLambda(int flags, String title, long duration, Function0 action,
                         int changed, int changedAgain) {
        this.flags = flags;
        this.title = title;
        this.duration = duration;
        this.action = action;
        this.changed = changed;
        this.changedAgain = changedAgain;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Bit 0 is set on changed, e.g. 10 becomes 11; changedAgain is passed raw.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CategoryScreenKt.SocialLinkButton(flags, title, duration, action, composer, changed, changedAgain);
        return Unit.INSTANCE;
    }
}
