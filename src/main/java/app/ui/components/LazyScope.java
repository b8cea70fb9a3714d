package app.ui.components;

public final class LazyScope implements A8.l_2 {
    public final int kind;
    public final A8.l_2 content;

    public LazyScope(int kind, A8.l_2 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object i(Object obj) {
        // kind 0 expects a C.H_2 scope. Any other kind expects a non-null Integer, which is
        // unboxed before content runs and would throw NullPointerException on null.
        switch (kind) {
            case 0:
                {
                    C.H_2 scope = (C.H_2) obj;
                    B8.o_2.e("$this$LazyRow", scope);
                    content.i(scope);
                    return m8.w_2.a;
                }
            default:
                {
                    Integer value = (Integer) obj;
                    value.intValue();
                    content.i(value);
                    return m8.w_2.a;
                }
        }
    }
}
