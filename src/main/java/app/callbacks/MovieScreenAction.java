package app.callbacks;

/**
 * Re-invokes SeasonScreen with the five captured callbacks.
 */
public final class MovieScreenAction implements A8.p_2 {
    public final A8.l_2 callbackOne;
    public final A8.l_2 callbackTwo;
    public final A8.l_2 callbackThree;
    public final A8.a_2 actionOne;
    public final A8.a_2 actionTwo;

    public MovieScreenAction(A8.l_2 callbackOne, A8.l_2 callbackTwo, A8.l_2 callbackThree, A8.a_2 actionOne, A8.a_2 actionTwo, int flags) {
        this.callbackOne = callbackOne;
        this.callbackTwo = callbackTwo;
        this.callbackThree = callbackThree;
        this.actionOne = actionOne;
        this.actionTwo = actionTwo;
    }

    @Override
    public final Object g(Object composerObject, Object changedObject) {
        V.h_2 composer = (V.h_2) composerObject;
        ((Integer) changedObject).getClass();
        // The changed value is always built from the constant 1. The incoming one is only checked
        // by the cast.
        int changed = C.z_2.n(1);
        A8.a_2 actionOne = this.actionOne;
        A8.a_2 actionTwo = this.actionTwo;
        SeasonScreenKt.SeasonScreen(callbackOne, callbackTwo, this.callbackThree, actionOne, actionTwo, composer, changed);
        return m8.w_2.a;
    }
}
