package app.db.queries;

/**
 * Every kind returns the same m8.w_2.a value.
 */
public final class UnitSupplier implements A8.a_2 {
    public final int kind;

    public UnitSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                return m8.w_2.a;
            default:
                return m8.w_2.a;
        }
    }
}
