/*
 * Function2 that, invoked with a Composer, calls TvShowDetailsScreen again with the nine callbacks
 * captured at construction and a flags word built from 1.
 */
package app.tvshow.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParamsCombiner implements Function2 {
    public final Function1 first;
    public final Function1 second;
    public final Function1 third;
    public final Function1 fourth;
    public final Function2 fifth;
    public final Function1 sixth;
    public final Function2 seventh;
    public final Function0 eighth;
    public final Function0 eighth2;

    /**
     * Callbacks are stored and forwarded in parameter order: four Function1 values, a Function2, a
     * Function1, a Function2 and two Function0 values. The argument list in invoke must keep this
     * order.
     */
    public ParamsCombiner(Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function2 function2, Function1 function15, Function2 function22, Function0 function0, Function0 function02, int changed) {
        this.first = function1;
        this.second = function12;
        this.third = function13;
        this.fourth = function14;
        this.fifth = function2;
        this.sixth = function15;
        this.seventh = function22;
        this.eighth = function0;
        this.eighth2 = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        TvShowDetailsScreenKt.TvShowDetailsScreen(this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.eighth, this.eighth2, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
