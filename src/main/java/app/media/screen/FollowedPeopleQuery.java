/*
 * Runs one of four unrelated one-argument operations chosen by kind: resetting a dialog flag in an
 * EpisodeViewState, taking a show's genres, reading followed people ids from the peoples table, or
 * negating an int. Any Throwable escapes unchanged through sneakyThrow.
 */
package app.media.screen;

import A8.l_2;
import app.browse.ui.DialogState;
import app.show.TvShow;
import java.util.ArrayList;

/**
 * Function1 with several variants: closes the disappear dialog, lists genres,
 * queries the followed people ids, or negates an int.
 */
public final class FollowedPeopleQuery implements l_2 {
  public final int kind;

  public FollowedPeopleQuery(int kind) {
    this.kind = kind;
  }

  @Override
  public Object i(Object singleArgument) {
    try {
      switch (kind) {
        case 0:
          EpisodeViewState state = (EpisodeViewState) singleArgument;
          B8.o_2.e("state", state);
          // Returns a new state and only reads the incoming one; its dialogHasDisapear is replaced
          // by a copy whose first flag is false.
          return EpisodeViewState.copy(state, null, DialogState.copy(state.dialogHasDisapear, false, null, 14), 2047);
        case 0x01:
          TvShow show = (TvShow) singleArgument;
          B8.o_2.e("it", show);
          return n8.t_2.H(show.listGenres);
        case 0x02:
          t2.a_2 connection = (t2.a_2) singleArgument;
          B8.o_2.e("_connection", connection);
          t2.c_2 preparedStmt = connection.F0("SELECT tmdbPeopleId FROM peoples WHERE follow = 1");
          try {
            ArrayList destination = new ArrayList();
            // Collects tmdbPeopleId values in row order, narrowing each with an int cast; when no
            // rows are followed, the list is empty.
            while (preparedStmt.v0()) {
              destination.add(Integer.valueOf((int) preparedStmt.U(0)));
            }
            return destination;
          } finally {
            // Closes the statement even when reading a row throws.
            preparedStmt.close();
          }
        default:
          int value = ((Integer) singleArgument).intValue();
          // Plain int negation: 5 gives -5, and Integer.MIN_VALUE overflows back to itself.
          return -value;
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  // rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
