/*
 * Returns Unit.INSTANCE from invoke for every kind, so the stored kind never changes the result.
 */
package app.db.queries;

public final class UnitSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public UnitSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return kotlin.Unit.INSTANCE;
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
