/*
 * Moves a stepper back one step: unless the captured step reports isFirst, invoke finds its
 * position in the view state's step list and passes the preceding step to onStepChange.
 */
package app.browse.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PreviousItemAction implements Function0 {
    public final StepperStep step;
    public final StepperViewState viewState;
    public final Function1 onStepChange;

    public PreviousItemAction(StepperStep stepperStep,
                             StepperViewState stepperViewState, Function1 function1) {
        this.step = stepperStep;
        this.viewState = stepperViewState;
        this.onStepChange = function1;
    }

    @Override public final Object invoke() {
        if (!this.step.isFirst()) {
            Function1 function1 = this.onStepChange;
            StepperViewState stepperViewState = this.viewState;
            // indexOf uses the first equal element; if the step is absent or at index 0 while
            // isFirst is false, get receives a negative index and throws.
            function1.invoke(stepperViewState.getSteps().get(stepperViewState.getSteps().indexOf(this.step) - 1));
        }
        return Unit.INSTANCE;
    }
}
