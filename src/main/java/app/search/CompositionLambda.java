/*
 * Restart lambda shared by two composables, with the constructor that is used fixing kind. The
 * list constructor sets kind 0 and re-runs the search results list. The state constructor sets
 * kind 1 and re-runs the collection screen. Both paths read and drop the Integer passed by
 * Compose.
 */
package app.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.browse.ui.CategoryListsViewState;
import app.browse.ui.CollectionScreenKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class CompositionLambda implements Function2 {
    /**
     * Set only by the constructors: 0 for the list constructor and 1 for the state constructor.
     */
    public final int kind;
    public final Object value;
    public final Function1 action;
    public final int flags;
    /**
     * Typed as the common Function supertype because kind 0 holds a Function1 and kind 1 a
     * Function2; invoke casts it back to match kind.
     */
    public final Function content;

    /**
     * Only flags is kept from the two int parameters; changed is accepted but not stored.
     */
    public CompositionLambda(CategoryListsViewState state, Function1 action, Function2 content, int changed, int flags) {
        this.kind = 1;
        this.value = state;
        this.action = action;
        this.content = content;
        this.flags = flags;
    }

    public CompositionLambda(List items, Function1 action, Function1 content, int flags) {
        this.kind = 0;
        this.value = items;
        this.action = action;
        this.content = content;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Flags serve as changed flags here, with the lowest bit set.
                SearchScreenKt2.SearchResults((List) this.value, this.action, (Function1) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // This path passes updateChangedFlags(1) as the changed flags and the stored flags
                // as the final argument.
                CollectionScreenKt.CollectionScreen((CategoryListsViewState) this.value, this.action, (Function2) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                return Unit.INSTANCE;
            }
        }
    }
}
