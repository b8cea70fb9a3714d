/*
 * Replays one of two composable calls picked by kind when g receives a composer and an Integer.
 * Kind 0 calls ButtonsKt.PrimaryButton, and any other kind calls CreditsScreenKt.CreditsList. The
 * untyped content, callback and lambda fields are cast in each branch, so their runtime types must
 * fit the kind or g throws ClassCastException.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;
import app.browse.ui.CreditsScreenKt;
import java.util.List;

public final class ComposeDispatch implements A8.p_2 {
    public final int kind;
    public final Object content;
    public final boolean enabled;
    public final Object callback;
    public final m8.c_2 lambda;
    public final int changed;
    public final int changedFlags;

    public ComposeDispatch(Object content, boolean enabled, Object callback, m8.c_2 lambda, int changedFlags, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.enabled = enabled;
        this.callback = callback;
        this.lambda = lambda;
        this.changed = changedFlags;
        this.changedFlags = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    V.h_2 composer = (V.h_2) obj;
                    ((Integer) obj2).intValue();
                    int changed = C.z_2.n(this.changed | 1);
                    A8.a_2 onClick = (A8.a_2) this.lambda;
                    int defaults = changedFlags;
                    // For the button, content must be a Modifier, callback the label String and
                    // lambda an A8.a_2.
                    ButtonsKt.PrimaryButton((Modifier) content, enabled, (String) callback, onClick, composer, changed, defaults);
                    return m8.w_2.a;
                }
            default:
                {
                    V.h_2 composer = (V.h_2) obj;
                    ((Integer) obj2).intValue();
                    int changed = C.z_2.n(this.changed | 1);
                    A8.l_2 onItem = (A8.l_2) this.lambda;
                    int defaults = changedFlags;
                    // For the credits list, content must be a List, callback an A8.q_2 and lambda
                    // an A8.l_2.
                    CreditsScreenKt.CreditsList((List) content, enabled, (A8.q_2) callback, onItem, composer, changed, defaults);
                    return m8.w_2.a;
                }
        }
    }
}
