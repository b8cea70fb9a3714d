package app.release.text;

import app.browse.ui.DialogState;
import app.calendar.StringFormatsKt;
import app.show.state.WelcomeViewState;

import peopledetails.PeopleDetailsViewState;

/**
 * Kind selects the behaviour: 0 is a last-update label, 1 resets the welcome state, 2 configures a
 * nav argument, 3 runs a query, and any other kind updates the people-details dialog state.
 */
public final class DispatchTask implements A8.l_2 {
	public final int kind;

	public DispatchTask(int i) {
		this.kind = i;
	}

	@Override
	public final Object i(Object obj) {
		try {
			switch (this.kind) {
				case 0:
					Integer daysSince = (Integer) obj;
					return StringFormatsKt.concat("Last update ", daysSince, " days ago");
				case 1:
					B8.o_2.e("it", (WelcomeViewState) obj);
					return new WelcomeViewState(0);
				case 2:
					a2.o_2 navArgument = (a2.o_2) obj;
					B8.o_2.e("$this$navArgument", navArgument);
					app.data2.S_2 navType = app.data2.K_2.j;
					a2.n_2.a_2 navArgumentBuilder = navArgument.a;
					navArgumentBuilder.a = (app.data2.K_2<Object>) (app.data2.K_2) navType;
					navArgumentBuilder.b = true;
					return m8.w_2.a;
				case 3:
					t2.a_2 _connection = (t2.a_2) obj;
					B8.o_2.e("_connection", _connection);
					// Picks at most one random favourite backdrop; without a favourite that has a
					// backdrop, the result is null.
					String str = "\n        SELECT backdropUrl\n        FROM tvshows\n        WHERE favorite = 1 AND backdropUrl IS NOT NULL\n        ORDER BY RANDOM()\n        LIMIT 1\n    ";
					final String _sql = str;
					t2.c_2 _stmt = _connection.F0(_sql);
					str = null;
					try {
						if (_stmt.v0() && !_stmt.l0(0)) {
							str = _stmt.r(0);
						}
						return str;
					} finally {
						_stmt.close();
					}
				default:
					PeopleDetailsViewState peopleDetailsViewState = (PeopleDetailsViewState) obj;
					return PeopleDetailsViewState.copy(peopleDetailsViewState, null, null, null, null, DialogState.copy$default(peopleDetailsViewState.dialogHasDisapear, true, null, 13), 16383);

			}
		} catch (Throwable thrown) {
			// Checked exceptions propagate unwrapped instead of being wrapped in a
			// RuntimeException.
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without having to declare it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
