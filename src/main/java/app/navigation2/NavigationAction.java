/*
 * A no-argument action whose arg changes type with kind. Kind 0 takes a NavController and opens
 * the FAQ route. Kind 1 takes a view model and clears its loading flag. Any other kind takes the
 * generated database and returns a new JoinsDao over it. A mismatched arg fails at its cast.
 */
package app.navigation2;

import androidx.navigation.NavController;
import app.database.joins.JoinsDao;
import app.follow.ui.CompagnieDetailsVM;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import screens.MovieLink;
import com.raltefen.memorieyes.core.database.AppDatabase_Impl;

public final class NavigationAction implements Function0 {
    public final int kind;
    public final Object arg;

    public NavigationAction(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        Object arg = this.arg;
        switch (kind) {
            case 0: {
                NavController navController2 = (NavController) arg;
                MovieLink link = MovieLink.TV_SHOWS;
                navController2.navigate("faq", null, null);
                return Unit.INSTANCE;
            }
            case 1: {
                CompagnieDetailsVM vm = (CompagnieDetailsVM) arg;
                vm.setLoading(false);
                return Unit.INSTANCE;
            }
            default: {
                AppDatabase_Impl database = (AppDatabase_Impl) arg;
                return new JoinsDao(database);
            }
        }
    }
}
