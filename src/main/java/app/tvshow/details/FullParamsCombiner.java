/*
 * Function2 that, when invoked with a Composer, calls TvShowDetailsContent again with the state,
 * the two booleans and the eleven callbacks captured at construction. The two changed words become
 * the callee's change-flag arguments. The first is ORed with 1 before both pass through
 * updateChangedFlags.
 */
package app.tvshow.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FullParamsCombiner implements Function2 {
    public final TvShowDetailsState second;
    public final boolean tenth;
    public final boolean eleventh;
    public final Function1 tenth2;
    public final Function1 eighth2;
    public final Function1 eleventh2;
    public final Function1 twelfth2;
    public final Function1 second2;
    public final Function2 eighth;
    public final Function0 ninth;
    public final Function2 ninth2;
    public final Function0 thirteenth2;
    public final Function0 seventh;
    /**
     * Flags word for the first parameter group; ORing 1 sets its lowest bit, so a stored 6 is
     * passed on as 7 and a stored 7 stays 7.
     */
    public final int changed;
    /**
     * Second flags word, passed through updateChangedFlags without the extra bit.
     */
    public final int changed1;

    /**
     * The constructor parameter order equals the argument order used in invoke. Reordering either
     * one without the other would hand callbacks to the wrong TvShowDetailsContent parameters.
     */
    public FullParamsCombiner(TvShowDetailsState tvShowDetailsState, boolean z, boolean z2, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function2 function2, Function0 function0, Function2 function22, Function0 function02, Function0 function03, int i, int i2) {
        this.second = tvShowDetailsState;
        this.tenth = z;
        this.eleventh = z2;
        this.tenth2 = function1;
        this.eighth2 = function12;
        this.eleventh2 = function13;
        this.twelfth2 = function14;
        this.second2 = function15;
        this.eighth = function2;
        this.ninth = function0;
        this.ninth2 = function22;
        this.thirteenth2 = function02;
        this.seventh = function03;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        TvShowDetailsScreenKt.TvShowDetailsContent(this.second, this.tenth, this.eleventh, this.tenth2, this.eighth2, this.eleventh2, this.twelfth2, this.second2, this.eighth, this.ninth, this.ninth2, this.thirteenth2, this.seventh, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
