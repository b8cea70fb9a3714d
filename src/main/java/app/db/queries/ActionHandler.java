package app.db.queries;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback whose behaviour depends on variant: a review state update, navigation
 * builder settings, or reading integer ids from the database.
 */
public final class ActionHandler implements Function1 {
    public final int variant;

    public ActionHandler(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.variant) {
                case 0:
                    ReviewsViewState state = (ReviewsViewState) obj;
                    B8.o_2.e("state", state);
                    // Mask 59 has only bit 2 clear, so only the third argument (null) replaces a
                    // field. The other fields keep their current values.
                    return ReviewsViewState.copy$default(state, null, null, null, null, false, 59);
                case 1:
                    a2.o_2 navArgumentBuilder = (a2.o_2) obj;
                    B8.o_2.e("$this$navArgument", navArgumentBuilder);
                    a2.k_2 longType = app.data2.K_2.d;
                    a2.n_2.a_2 argumentBuilder = navArgumentBuilder.a;
                    argumentBuilder.a = (app.data2.K_2) longType;
                    // -1 is stored as the argument's default value.
                    Long defaultValue = -1L;
                    argumentBuilder.c = defaultValue;
                    argumentBuilder.d = true;
                    return Unit.INSTANCE;
                case 2:
                    app.data2.P_2 popUpToBuilder = (app.data2.P_2) obj;
                    B8.o_2.e("$this$popUpTo", popUpToBuilder);
                    popUpToBuilder.a = true;
                    return Unit.INSTANCE;
                case 3:
                    SQLiteStatement statement = (SQLiteStatement) obj;
                    B8.o_2.e("statement", statement);
                    o8.g_2 ids = new o8.g_2<>();
                    while (statement.step()) {
                        // Each id is read from column 0 as a long and narrowed to int, so values
                        // outside the int range wrap.
                        ids.add((int) statement.getLong(0));
                    }
                    return k4.b_2.d(ids);
                default:
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    B8.o_2.e("_connection", connection);
                    // A movie is included if it is followed or has at least one watch row. IN
                    // returns each movie once, even when it has several watches.
                    SQLiteStatement movieStatement = connection.prepare("SELECT tmdbMovieId FROM movies WHERE follow = 1 OR tmdbMovieId IN (SELECT movieId FROM moviewatch)");
                    ArrayList arrayList;
                    try {
                        arrayList = new ArrayList<>();
                        while (movieStatement.step()) {
                            arrayList.add(Integer.valueOf((int) movieStatement.getLong(0)));
                        }
                    } finally {
                        // Closed in finally so the statement is released even when a step or a
                        // read throws.
                        movieStatement.close();
                    }
                    return arrayList;
            }
        } catch (Throwable thrown) {
            // Any failure, including a checked exception, is rethrown unchanged, because invoke
            // cannot declare checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
