package app.navigation;

import app.assistance.AssistanceViewModel;
import com.raltefen.memorieyes.core.common.domain.model.ActualisedRecapDatas;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 hands the current step to target and then increments the index. Any other kind copies the
 * l field of actualisedShows into valueState and sets flagState to true.
 */
public final class RecapStateAction implements Function0 {
    public final Object target;
    public final androidx.compose.runtime.State valueState;
    public final int kind;
    public final androidx.compose.runtime.MutableState flagState;

    public RecapStateAction(Object target, androidx.compose.runtime.State valueState, androidx.compose.runtime.MutableState flagState, int i) {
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
                // For kind 0, flagState must actually be a androidx.compose.runtime.MutableIntState, otherwise this cast throws.
                androidx.compose.runtime.MutableIntState index = (androidx.compose.runtime.MutableIntState) this.flagState;
                index.setIntValue(index.getIntValue() + 1);
                return Unit.INSTANCE;
            default:
                kotlin.Pair pair = (kotlin.Pair) ((AssistanceViewModel) this.target).actualisedShows.getValue();
                // A null pair gives null datas, and flagState is still set to true.
                ActualisedRecapDatas datas = pair != null ? (ActualisedRecapDatas) pair.getFirst() : null;
                ((androidx.compose.runtime.MutableState) this.valueState).setValue(datas);
                this.flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
