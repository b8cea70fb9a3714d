/*
 * Serves two roles, chosen by the constructor used. The one-argument constructor sets id 0 and
 * forwards an Integer and a String to a captured function. The two-argument constructor sets id 1
 * and renders StatusLabel for an ItemsRepository with the given Composer.
 */
package app.tvshow.details;

import androidx.compose.runtime.Composer;

import app.ui.status.ItemsRepository;
import app.ui.status.StatusLabel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntStringLambda implements Function2 {
    public final int id;
    public final Object target;

    public IntStringLambda(Function2 callback) {
        this.id = 0;
        this.target = callback;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.id) {
            case 0: {
                // The Integer stays boxed, so a null person reaches the target unchanged.
                Integer person = (Integer) a;
                String name = (String) b;
                B8.o_2.e("name", name);
                ((Function2<Object, Object, Unit>) this.target).invoke(person, name);
                return Unit.INSTANCE;
            }
            default: {
                // Only the Composer argument is used here; the second argument is ignored.
                Composer composer = (Composer) a;
                int updated = C.z_2.n(1);
                StatusLabel.renderStatus((ItemsRepository) this.target, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }

    public IntStringLambda(ItemsRepository manager, int statusCode) {
        this.id = 1;
        this.target = manager;
    }
}
