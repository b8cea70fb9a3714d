/*
 * Zero-argument callback whose branch is picked by caseIndex and whose target object depends on
 * that branch. Index 0 passes the shared AuthHeaderInterceptor instance to a Function1, 1
 * navigates to the "myreviews" route, and 2 returns a new DiscoverResults built from the target
 * text on every call. Any other index sets a Compose state to null.
 */
package app.tvshow.details;

import androidx.compose.runtime.MutableState;
import app.data2.DiscoverResults;
import app.data2.NavController2;
import app.navigation.MediaCategory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchingSupplier implements Function0 {
    public final int caseIndex;
    public final Object target;

    public DispatchingSupplier(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                ((Function1) this.target).invoke(AuthHeaderInterceptor.INSTANCE);
                return Unit.INSTANCE;
            case 1: {
                MediaCategory category = MediaCategory.TV_SHOWS;
                NavController2.navigate((NavController2) this.target, "myreviews");
                return Unit.INSTANCE;
            }
            case 2:
                return new DiscoverResults((String) this.target);
            default:
                MutableState mutableState = (MutableState) this.target;
                mutableState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
