/*
 * Draws CustomListComponents.showProgressIndicator with the stored modifier and the given
 * Composer, passing the result of C.z_2.n(1).
 */
package app.customlist;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierWrapper implements Function2 {
    public final Modifier modifier;

    public ModifierWrapper(Modifier modifier, int i) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int n = C.z_2.n(1);
        CustomListComponents.showProgressIndicator(this.modifier, composer, n);
        return Unit.INSTANCE;
    }
}
