package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParamRecomposeAction2 implements Function2 {
    public final Modifier.a_2 modifier;
    public final ManageStatus status;
    public final String text;
    public final Function0 onClick;
    public final int changed;
    public final int changedTwo;

    public ParamRecomposeAction2(Modifier.a_2 modifier, ManageStatus status, String text, Function0 onClick, int changed, int changedTwo) {
        this.modifier = modifier;
        this.status = status;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
        this.changedTwo = changedTwo;
    }

    /**
     * Replays SearchActionBar with the stored arguments. changed gets its lowest bit set, while
     * changedTwo is passed as stored.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        SearchSections.SearchActionBar(this.modifier, this.status, this.text, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedTwo);
        return Unit.INSTANCE;
    }
}
