/*
 * Holds three captured objects whose types depend on kind. The four-argument constructor sets kind
 * 0, and invoke then draws ScreenHelpersKt.ScreenMenu with a modifier, a MediaType and a G_2
 * value. The three-argument constructor sets kind 1, and invoke then builds a C_2$a block from the
 * first float argument and hands it, with the scope, to L8.e_2.l.
 */
package app.navigation;

import app.state.MediaType;
import b2.C_2$a;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CoroutineLaunchLambda implements Function2 {
    public final Object scope;
    public final Object state;
    public final Object handler;
    /**
     * Only the constructors set this, so the casts in invoke always match the field types that
     * constructor stored.
     */
    public final int kind;

    public CoroutineLaunchLambda(L8.C_2 scope, t.b0_2 state, a2.p_2 handler) {
        this.kind = 1;
        this.scope = scope;
        this.state = state;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                V.h_2 composer = (V.h_2) obj;
                ((Integer) obj2).intValue();
                int n = C.z_2.n(1);
                ScreenHelpersKt.ScreenMenu((androidx.compose.ui.d_2.a_2) this.scope, (MediaType) this.state, (app.data2.G_2) this.handler, composer, n);
                return Unit.INSTANCE;
            default:
                float floatValue = ((Float) obj).floatValue();
                ((Float) obj2).floatValue();
                C_2$a c = new C_2$a(floatValue, (t.b0_2) this.state, (a2.p_2) this.handler, null);
                L8.e_2.l((L8.C_2) this.scope, null, null, c, 3);
                return Unit.INSTANCE;
        }
    }

    public CoroutineLaunchLambda(androidx.compose.ui.d_2.a_2 modifier, MediaType type, app.data2.G_2 navController, int i) {
        this.kind = 0;
        this.scope = modifier;
        this.state = type;
        this.handler = navController;
    }
}
