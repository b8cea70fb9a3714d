/*
 * No-argument action whose effect depends on `$kind` and the stored `target`. Kinds 0 and 1 cast
 * `target` to `NavController` and pop its back stack. Every other kind casts it to
 * `AssistanceViewModel` and clears one named preference store.
 */
package app.navigation2;

import app.assistance.AssistanceViewModel;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearStateAction implements Function0 {
    public final int $kind;
    /**
     * Its required type follows from `$kind`; a mismatch throws `ClassCastException` only when
     * invoked.
     */
    public final Object target;

    public ClearStateAction(int i, Object obj) {
        this.$kind = i;
        this.target = obj;
    }

    @Override // functions.Function0
    public final Object invoke() {
        int i = this.$kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((NavController) obj).popBackStack();
                // The boolean result of `popBackStack` is ignored; `Unit` is returned either way.
                return Unit.INSTANCE;
            case 1:
                ((NavController) obj).popBackStack();
                return Unit.INSTANCE;
            default:
                ((AssistanceViewModel) obj).clearPreferences("raltefen_shared_prefs_user_preferences");
                return Unit.INSTANCE;
        }
    }
}
