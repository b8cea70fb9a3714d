/*
 * Runs one of two state updates chosen by kind. Kind 0 hands the current FeedbackStep to the
 * captured Function1, then increments an index. Any other kind stores the first half of the
 * AssistanceViewModel's actualised-shows pair in one state, then sets a flag state to true.
 */
package app.navigation;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Pair;

import app.assistance.AssistanceViewModel;
import com.raltefen.memorieyes.core.common.domain.model.ActualisedRecapDatas;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RecapStateAction implements Function0 {
    public final Object target;
    public final State valueState;
    public final int kind;
    public final MutableState flagState;

    public RecapStateAction(Object target, State valueState, MutableState flagState, int i) {
        this.kind = i;
        this.target = target;
        this.valueState = valueState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FeedbackStep step = (FeedbackStep) this.valueState.getValue();
                ((Function1) this.target).invoke(step);
                // For kind 0, flagState must actually be a MutableIntState, otherwise this cast throws.
                MutableIntState index = (MutableIntState) this.flagState;
                // The index moves only after the callback returns, so a callback that throws
                // leaves it unchanged.
                index.setIntValue(index.getIntValue() + 1);
                return Unit.INSTANCE;
            default:
                Pair pair = (Pair) ((AssistanceViewModel) this.target).getActualisedShows().getValue();
                // A null pair yields null data, which is still stored.
                ActualisedRecapDatas datas = pair != null ? (ActualisedRecapDatas) pair.getFirst() : null;
                ((MutableState) this.valueState).setValue(datas);
                // The flag is set after the data, so anything reacting to the flag finds the data
                // already stored.
                this.flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
