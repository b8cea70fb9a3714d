/*
 * Click-style action that launches a `CalendarScrollCoroutine` in the stored coroutine scope with
 * the stored callback, then sets the `MutableState` to the stored `ExtraTexts` value. Each invoke
 * builds a fresh coroutine object.
 */
package app.calendar;

import base.Unit;
import compose.NoOpLongCallback;
import coroutines.CoroutineLauncherKt;
import coroutines.CoroutineScope;
import functions.Function0;
import runtime.MutableState;

public final class StateSetterAction implements Function0 {
    public final ExtraTexts value;
    public final NoOpLongCallback scope;
    public final MutableState state;
    public final CoroutineScope source;

    public StateSetterAction(CoroutineScope coroutineScope, ExtraTexts extraTexts, NoOpLongCallback noOpLongCallback, MutableState mutableState) {
        this.source = coroutineScope;
        this.value = extraTexts;
        this.scope = noOpLongCallback;
        this.state = mutableState;
    }

    @Override // functions.Function0
    public final Object invoke() {
        CalendarScrollCoroutine calendarScrollCoroutine = new CalendarScrollCoroutine(this.scope, null);
        // `launch` is not awaited, so the state update on the next line runs as soon as the launch
        // call returns.
        CoroutineLauncherKt.launch(this.source, null, null, calendarScrollCoroutine, 3);
        // Runs after the launch on every invoke, whatever the coroutine later does.
        this.state.setValue(this.value);
        return Unit.INSTANCE;
    }
}
