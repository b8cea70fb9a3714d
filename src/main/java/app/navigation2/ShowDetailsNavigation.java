package app.navigation2;

import app.data2.NavController2;
import base.Unit;
import functions.Function1;
import routes.MovieLink;
import strings.MessageFormat;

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
        // Kinds 0 and 1 both open TV show details for the Integer id, with target as the
        // controller. Any other kind forwards the id to target as a callback.
        switch (i) {
            case 0:
                int iIntValue = ((Integer) obj).intValue();
                MovieLink movieLink = MovieLink.TV_SHOWS;
                String strFormat = MessageFormat.format(iIntValue, "tvshowdetails/");
                NavController2 navController2 = (NavController2) obj2;
                NavController2.navigate$default(navController2, strFormat);
                return Unit.INSTANCE;
            case 1:
                int iIntValue2 = ((Integer) obj).intValue();
                MovieLink movieLink2 = MovieLink.TV_SHOWS;
                NavController2.navigate$default((NavController2) obj2, MessageFormat.format(iIntValue2, "tvshowdetails/"));
                return Unit.INSTANCE;
            default:
                Integer num = (Integer) obj;
                // Unboxing here makes a null id fail before the callback is reached.
                num.intValue();
                ((Function1) obj2).invoke(num);
                return Unit.INSTANCE;
        }
    }
}
