/*
 * Holds five unrelated single-argument functions picked by the kind given to the constructor, and
 * any kind outside 0 to 3 runs the default branch. The branches build a last-update label, reset a
 * welcome state, declare a nullable string navigation argument, read one random favorite show
 * backdrop from a caller-supplied SQLite connection, and update a people-details state's dialog.
 * Failures are passed through rethrow unchanged.
 */
package app.release.text;

import app.browse.ui.DialogState;
import app.calendar.StringFormatsKt;
import app.show.state.WelcomeViewState;

import peopledetails.PeopleDetailsViewState;

public final class DispatchTask implements kotlin.jvm.functions.Function1 {
	public final int kind;

	public DispatchTask(int i) {
		this.kind = i;
	}

	@Override
	public final Object invoke(Object obj) {
		try {
			switch (this.kind) {
				case 0:
					Integer daysSince = (Integer) obj;
					return StringFormatsKt.concat("Last update ", daysSince, " days ago");
				case 1:
					kotlin.jvm.internal.Intrinsics.checkNotNullParameter((WelcomeViewState) obj, "it");
					// The incoming state is only null-checked; the result is a fresh
					// WelcomeViewState(0) whatever the input held.
					return new WelcomeViewState(0);
				case 2:
					androidx.navigation.NavArgumentBuilder navArgument = (androidx.navigation.NavArgumentBuilder) obj;
					kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navArgument, "$this$navArgument");
					androidx.navigation.NavType navType = androidx.navigation.NavType.StringType;
					androidx.navigation.NavArgumentBuilder navArgumentBuilder = navArgument;
					navArgumentBuilder.setType(navType);
					navArgumentBuilder.setNullable(true);
					return kotlin.Unit.INSTANCE;
				case 3:
					androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) obj;
					kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection, "_connection");
					String str = "\n        SELECT backdropUrl\n        FROM tvshows\n        WHERE favorite = 1 AND backdropUrl IS NOT NULL\n        ORDER BY RANDOM()\n        LIMIT 1\n    ";
					final String _sql = str;
					androidx.sqlite.SQLiteStatement _stmt = _connection.prepare(_sql);
					// str is reused as the result and reset to null, so a query with no matching
					// row returns null.
					str = null;
					try {
						if (_stmt.step() && !_stmt.isNull(0)) {
							str = _stmt.getText(0);
						}
						return str;
					} finally {
						_stmt.close();
					}
				default:
					PeopleDetailsViewState peopleDetailsViewState = (PeopleDetailsViewState) obj;
					return PeopleDetailsViewState.copy(peopleDetailsViewState, null, null, null, null, DialogState.copy(peopleDetailsViewState.getDialogHasDisapear(), true, null, 13), 16383);

			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without having to declare it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
