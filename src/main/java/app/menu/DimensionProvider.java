package app.menu;

import A8.a_2;
import V.q0_2;

public final class DimensionProvider implements a_2 {
    public final int value$delegate;

    public DimensionProvider(int value) {
        value$delegate = value;
    }

    @Override
    public final Object c() {
        // The int is widened to float, so 16 becomes 16.0f.
        float value = this.value$delegate;
        return new q0_2(value);
    }
}
