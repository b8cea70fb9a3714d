package app.ui.components;

public final class LongValueHandler implements A8.a_2 {

    public final A8.l_2 onValue;
    public final V.j0_2 state;

    public LongValueHandler(A8.l_2 onSelect, V.j0_2 state) {
        this.onValue = onSelect;
        this.state = state;
    }

    @Override
    public final Object c() {
        // The value is read when c runs, not when built, so the latest state is sent. null passes
        // through, and a non-Long value throws ClassCastException.
        Long val = (Long) this.state.getValue();
        this.onValue.i(val);
        return m8.w_2.a;
    }
}
