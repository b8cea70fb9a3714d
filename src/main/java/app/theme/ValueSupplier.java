/*
 * Returns a freshly built ThemeDimens on each invoke when kind is 0, and Unit for every other
 * kind.
 */
package app.theme;

public final class ValueSupplier implements kotlin.jvm.functions.Function0 {

    public ValueSupplier(int i10) {
        this.kind = i10;
    }

    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return new ThemeDimens();
            }
            default: {
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
