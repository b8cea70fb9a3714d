package app.browse.ui;

/**
 * An action with no effect; c() only returns the shared m8.w_2.a value.
 */
public final class EmptyAction implements A8.a_2 {
    @Override
    public final Object c() {
        return m8.w_2.a;
    }
}
