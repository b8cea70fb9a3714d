/*
 * Integer-id action chosen by `$kind`. Kinds 0 and 1 treat `target` as a `NavController` and open
 * "tvshowdetails/<id>". Every other kind treats `target` as a `Function1` and forwards the same
 * Integer to it.
 */
package app.navigation2;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import screens.MovieLink;

public final class ShowDetailsNavigation implements Function1 {
    public final int $kind;
    public final Object target;

    public ShowDetailsNavigation(int i, Object obj) {
        this.$kind = i;
        this.target = obj;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        int i = this.$kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                int iIntValue = ((Integer) obj).intValue();
                MovieLink movieLink = MovieLink.TV_SHOWS;
                // For example, id 7 builds "tvshowdetails/7"; kind 1 below builds the same route.
                String strFormat = "tvshowdetails/" + iIntValue;
                NavController navController2 = (NavController) obj2;
                navController2.navigate(strFormat);
                return Unit.INSTANCE;
            case 1:
                int iIntValue2 = ((Integer) obj).intValue();
                MovieLink movieLink2 = MovieLink.TV_SHOWS;
                ((NavController) obj2).navigate("tvshowdetails/" + iIntValue2);
                return Unit.INSTANCE;
            default:
                Integer num = (Integer) obj;
                // Unboxing here makes a null id throw `NullPointerException` before the callback
                // is called.
                num.intValue();
                ((Function1) obj2).invoke(num);
                return Unit.INSTANCE;
        }
    }
}
