/*
 * Dispatches on the id set by its constructors. Id 0 forwards an Integer index and a String name
 * to a captured function, widening the index to long. Id 1 renders CustomListHomeScreen with the
 * captured function. Any other id renders ISeperateFileESim with a captured String.
 */
package app.tvshow.details;

import androidx.compose.runtime.Composer;

import app.customlist.dialogs.CustomListHomeScreenKt;
import app.esim.SeperateFileESim;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LongStringLambda implements Function2 {
    public final int id;
    /**
     * A Function2 for ids 0 and 1 and a String for other ids. A mismatch fails with
     * ClassCastException inside invoke.
     */
    public final Object target;

    public LongStringLambda(Function2 callback) {
        this.id = 0;
        this.target = callback;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.id) {
            case 0: {
                int listIndex = ((Integer) a).intValue();
                String listName = (String) b;
                B8.o_2.e("name", listName);
                ((Function2<Object, Object, Unit>) this.target).invoke((long) listIndex, listName);
                return Unit.INSTANCE;
            }
            case 1: {
                // The rendering branches use only the Composer argument and ignore the second.
                Composer composer = (Composer) a;
                int updated = C.z_2.n(1);
                CustomListHomeScreenKt.CustomListHomeScreen((Function2) this.target, composer, updated);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) a;
                int updated = C.z_2.n(7);
                SeperateFileESim.ISeperateFileESim((String) this.target, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }

    public LongStringLambda(int unused, int kind, Object callback) {
        // kind becomes id: 1 selects the list screen branch, and any value other than 0 and 1
        // selects the String rendering branch.
        this.id = kind;
        this.target = callback;
    }
}
