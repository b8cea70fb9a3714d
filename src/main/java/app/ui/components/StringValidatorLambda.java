package app.ui.components;

import app.browse.ui.DialogState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import peopledetails.PeopleDetailsViewState;

/**
 * Kind selects both the input type and the result; a mismatched input throws ClassCastException.
 */
public final class StringValidatorLambda implements Function1 {
    public final int $$kind;

    public StringValidatorLambda(int kind) {
        this.$$kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.$$kind) {
            case 0 -> {
                String it = (String) p0;
                B8.o_2.e("it", it);
                // Kind 0 ignores the string's content and returns Unit.
                return Unit.INSTANCE;
            }
            case 1 -> {
                W1.a_2 extras = (W1.a_2) p0;
                return new b2.a_2(androidx.lifecycle.F_2.a(extras));
            }
            default -> {
                PeopleDetailsViewState state = (PeopleDetailsViewState) p0;
                B8.o_2.e("state", state);
                // Only the dialog state is rebuilt, from the current dialogHasDisapear with false
                // passed in. The other fields come through the copy defaults.
                return PeopleDetailsViewState.copy$default(state, null, null, null, null, DialogState.copy$default(state.dialogHasDisapear, false, null, 11), 16383);
            }
        }
    }
}
