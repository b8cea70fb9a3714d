package app.browse.ui;

public final class ChainedAction implements A8.a_2 {
    public final int kind;
    public final A8.a_2 action;

    public ChainedAction(int kind, A8.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 0: {
                // Only kind 0 tolerates a null action; other kinds call it directly and throw
                // NullPointerException when it is null.
                if (action == null) return m8.w_2.a;
                // a present action falls through and is invoked
            }

            default: {
                action.c();
                return m8.w_2.a;
            }
        }
    }
}
