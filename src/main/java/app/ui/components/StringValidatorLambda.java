/*
 * A kind-selected Function1 that is either a non-null check on a string, a ViewModel factory, or a
 * state transform for people details.
 */
package app.ui.components;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.compose.BackStackEntryIdViewModel;
import app.browse.ui.DialogState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import peopledetails.PeopleDetailsViewState;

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
                Intrinsics.checkNotNullParameter(it, "it");
                return Unit.INSTANCE;
            }
            case 1 -> {
                CreationExtras extras = (CreationExtras) p0;
                // Builds the SavedStateHandle from the given extras; p0 is cast and used with no
                // prior null check.
                return new BackStackEntryIdViewModel(SavedStateHandleSupport.createSavedStateHandle(extras));
            }
            default -> {
                PeopleDetailsViewState state = (PeopleDetailsViewState) p0;
                Intrinsics.checkNotNullParameter(state, "state");
                // Returns the result of PeopleDetailsViewState.copy, given a DialogState obtained
                // from DialogState.copy of the current dialog state with false and null.
                return PeopleDetailsViewState.copy(state, null, null, null, null, DialogState.copy(state.getDialogHasDisapear(), false, null, 11), 16383);
            }
        }
    }
}
