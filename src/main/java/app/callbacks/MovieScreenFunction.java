package app.callbacks;

/**
 * Re-invokes SeasonContent with exactly the arguments captured at construction.
 */
public final class MovieScreenFunction implements A8.p_2 {
    public final SeasonViewState state;
    public final boolean flag;
    public final A8.l_2 callbackA;
    public final A8.l_2 callbackB;
    public final A8.l_2 callbackC;
    public final A8.l_2 callbackD;
    public final A8.a_2 actionOne;
    public final A8.a_2 actionTwo;
    public final int changedFlags;

    public MovieScreenFunction(SeasonViewState state, boolean flag, A8.l_2 callbackA, A8.l_2 callbackB, A8.l_2 callbackC, A8.l_2 callbackD, A8.a_2 actionOne, A8.a_2 actionTwo, int changedFlags) {
        this.state = state;
        this.flag = flag;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.callbackD = callbackD;
        this.actionOne = actionOne;
        this.actionTwo = actionTwo;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object g(Object composerObject, Object changedObject) {
        V.h_2 composer = (V.h_2) composerObject;
        ((Integer) changedObject).intValue();
        // changedFlags is passed on with its lowest bit set, through C.z_2.n. The incoming changed
        // value is only unboxed.
        int changed = C.z_2.n(changedFlags | 1);
        SeasonScreenKt.SeasonContent(state, flag, callbackA, callbackB, callbackC, callbackD, actionOne, actionTwo, composer, changed);
        return m8.w_2.a;
    }
}
