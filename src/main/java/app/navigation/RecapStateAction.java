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
    public final V.o1_2 valueState;
    public final int kind;
    public final V.j0_2 flagState;

    public RecapStateAction(Object target, V.o1_2 valueState, V.j0_2 flagState, int i) {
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
                // For kind 0, flagState must actually be a V.h0_2, otherwise this cast throws.
                V.h0_2 index = (V.h0_2) this.flagState;
                index.q(index.f() + 1);
                return Unit.INSTANCE;
            default:
                m8.h_2 pair = (m8.h_2) ((AssistanceViewModel) this.target).actualisedShows.getValue();
                // A null pair gives null datas, and flagState is still set to true.
                ActualisedRecapDatas datas = pair != null ? (ActualisedRecapDatas) pair.l : null;
                ((V.j0_2) this.valueState).setValue(datas);
                this.flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
