/*
 * A one-argument function whose argument changes type with kind. Kind 0 marks a navigation
 * argument as nullable, and kind 1 builds a saved-state handle holder for a view model
 * initializer. Any other kind runs a query on the given SQLite connection and maps each row to a
 * TVShowEntity. That branch prepares one statement, resolves each column index by name, steps
 * through the rows into a list, and closes the statement in a finally block.
 */
package app.navigation2;

import androidx.lifecycle.SavedStateHandleSupport;
import app.data.entity.TVShowEntity;
import app.data2.NavArgument;
import app.data2.NavArgumentBuilder;
import app.data2.NavTypeBase;
import app.dbutil.CursorUtil;
import app.functions.Function1;
import app.lang.Unit;
import app.lifecycle.ViewModelExtras;
import app.sqlitedriver.SQLiteConnection;
import app.sqlitedriver.SQLiteStatement;
import app.stack.StackEntry;
import app.support.Intrinsics;
import java.util.ArrayList;

public final class TvShowLoader implements Function1 {
    public final int kind;

    public TvShowLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p) {
        // Kind is fixed at construction; each call casts p to the type its branch expects, so a
        // mismatch fails with ClassCastException.
        switch (this.kind) {
            case 0: {
                NavArgumentBuilder navArgument = (NavArgumentBuilder) p;
                Intrinsics.checkNotNullParameter("$this$navArgument", navArgument);
                NavTypeBase type = NavTypeBase.nullableType;
                NavArgument.Builder builder = navArgument.argument;
                // Type and nullability are written straight onto the builder's fields, and both
                // are set so that the argument accepts null.
                builder.type = type;
                builder.nullable = true;
                return Unit.INSTANCE;
            }
            case 1: {
                ViewModelExtras $this$initializer = (ViewModelExtras) p;
                Intrinsics.checkNotNullParameter("$this$initializer", $this$initializer);
                // The handle is built from this initializer's extras, so each new view model gets
                // its own handle in a fresh holder.
                StackEntry.HandleHolder holder = new StackEntry.HandleHolder(SavedStateHandleSupport.createSavedStateHandle($this$initializer));
                return holder;
            }
            default: {
                // Followed shows that have a review
                SQLiteConnection _connection = (SQLiteConnection) p;
                Intrinsics.checkNotNullParameter("_connection", _connection);
                final String _sql = "SELECT * FROM tvshows WHERE follow = 1 AND review IS NOT NULL";
                // The try starts right after prepare, so even a failed column lookup reaches the
                // finally that closes the statement.
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    // Looking each column up by name makes the mapping independent of the column
                    // order that SELECT * returns.
                    int _columnIndexOfTmdbShowId = CursorUtil.getColumnIndexOrThrow(_stmt, "tmdbShowId");
                    int _columnIndexOfLanguageData = CursorUtil.getColumnIndexOrThrow(_stmt, "languageData");
                    int _columnIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(_stmt, "backdropUrl");
                    int _columnIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_stmt, "posterUrl");
                    int _columnIndexOfName = CursorUtil.getColumnIndexOrThrow(_stmt, "name");
                    int _columnIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_stmt, "description");
                    int _columnIndexOfInProduction = CursorUtil.getColumnIndexOrThrow(_stmt, "inProduction");
                    int _columnIndexOfFirstAirDate = CursorUtil.getColumnIndexOrThrow(_stmt, "firstAirDate");
                    int _columnIndexOfTotalSeason = CursorUtil.getColumnIndexOrThrow(_stmt, "totalSeason");
                    int _columnIndexOfTotalEpisode = CursorUtil.getColumnIndexOrThrow(_stmt, "totalEpisode");
                    int _columnIndexOfVoteCount = CursorUtil.getColumnIndexOrThrow(_stmt, "voteCount");
                    int _columnIndexOfVoteAverage = CursorUtil.getColumnIndexOrThrow(_stmt, "voteAverage");
                    int _columnIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_stmt, "status");
                    int _columnIndexOfFollow = CursorUtil.getColumnIndexOrThrow(_stmt, "follow");
                    int _columnIndexOfFollowDate = CursorUtil.getColumnIndexOrThrow(_stmt, "followDate");
                    int _columnIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_stmt, "favorite");
                    // The local variable is spelled differently from its column; only the string
                    // whereivewatch has to match the table.
                    int _columnIndexOfWhereiwatch = CursorUtil.getColumnIndexOrThrow(_stmt, "whereivewatch");
                    int _columnIndexOfNotation = CursorUtil.getColumnIndexOrThrow(_stmt, "notation");
                    int _columnIndexOfHasDisapear = CursorUtil.getColumnIndexOrThrow(_stmt, "hasDisapear");
                    int _columnIndexOfFacebookId = CursorUtil.getColumnIndexOrThrow(_stmt, "facebookId");
                    int _columnIndexOfInstagramId = CursorUtil.getColumnIndexOrThrow(_stmt, "instagramId");
                    int _columnIndexOfXId = CursorUtil.getColumnIndexOrThrow(_stmt, "xId");
                    int _columnIndexOfReview = CursorUtil.getColumnIndexOrThrow(_stmt, "review");
                    int _columnIndexOfReviewDate = CursorUtil.getColumnIndexOrThrow(_stmt, "reviewDate");
                    int _columnIndexOfProductionCountries = CursorUtil.getColumnIndexOrThrow(_stmt, "productionCountries");
                    int _columnIndexOfLastStatusKnow = CursorUtil.getColumnIndexOrThrow(_stmt, "lastStatusKnow");
                    int _columnIndexOfLastReleaseWarnDate = CursorUtil.getColumnIndexOrThrow(_stmt, "lastReleaseWarnDate");
                    int _columnIndexOfLastActualisationDate = CursorUtil.getColumnIndexOrThrow(_stmt, "lastActualisationDate");
                    // An empty result gives an empty list, not null.
                    ArrayList _result = new ArrayList();
                    // The loop body runs once per row, for as long as step reports another row.
                    while (_stmt.step()) {
                        // The arguments follow the entity constructor's parameter order, so any
                        // reordering there must be mirrored here. Columns that may hold NULL are
                        // tested with isNull and mapped to null, while name, description, status,
                        // the season and episode totals and the flag columns are read directly.
                        // Flags become true when nonzero, so follow 1 is true and 0 is false.
                        // Integer columns are read as long and narrowed by an int cast, so values
                        // outside the int range wrap around.
                        TVShowEntity _item = new TVShowEntity((int) _stmt.getLong(_columnIndexOfTmdbShowId), _stmt.isNull(_columnIndexOfLanguageData) ? null : _stmt.getText(_columnIndexOfLanguageData), _stmt.isNull(_columnIndexOfBackdropUrl) ? null : _stmt.getText(_columnIndexOfBackdropUrl), _stmt.isNull(_columnIndexOfPosterUrl) ? null : _stmt.getText(_columnIndexOfPosterUrl), _stmt.getText(_columnIndexOfName), _stmt.getText(_columnIndexOfDescription), (int) _stmt.getLong(_columnIndexOfInProduction) != 0, _stmt.isNull(_columnIndexOfFirstAirDate) ? null : _stmt.getText(_columnIndexOfFirstAirDate), (int) _stmt.getLong(_columnIndexOfTotalSeason), (int) _stmt.getLong(_columnIndexOfTotalEpisode), _stmt.isNull(_columnIndexOfVoteCount) ? null : (int) _stmt.getLong(_columnIndexOfVoteCount), _stmt.isNull(_columnIndexOfVoteAverage) ? null : Double.valueOf(_stmt.getDouble(_columnIndexOfVoteAverage)), _stmt.getText(_columnIndexOfStatus), (int) _stmt.getLong(_columnIndexOfFollow) != 0, _stmt.isNull(_columnIndexOfFollowDate) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfFollowDate)), (int) _stmt.getLong(_columnIndexOfFavorite) != 0, _stmt.isNull(_columnIndexOfWhereiwatch) ? null : (int) _stmt.getLong(_columnIndexOfWhereiwatch), _stmt.isNull(_columnIndexOfNotation) ? null : (int) _stmt.getLong(_columnIndexOfNotation), (int) _stmt.getLong(_columnIndexOfHasDisapear) != 0, _stmt.isNull(_columnIndexOfFacebookId) ? null : _stmt.getText(_columnIndexOfFacebookId), _stmt.isNull(_columnIndexOfInstagramId) ? null : _stmt.getText(_columnIndexOfInstagramId), _stmt.isNull(_columnIndexOfXId) ? null : _stmt.getText(_columnIndexOfXId), _stmt.isNull(_columnIndexOfReview) ? null : _stmt.getText(_columnIndexOfReview), _stmt.isNull(_columnIndexOfReviewDate) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfReviewDate)), _stmt.isNull(_columnIndexOfProductionCountries) ? null : _stmt.getText(_columnIndexOfProductionCountries), _stmt.isNull(_columnIndexOfLastStatusKnow) ? null : _stmt.getText(_columnIndexOfLastStatusKnow), _stmt.isNull(_columnIndexOfLastReleaseWarnDate) ? null : _stmt.getText(_columnIndexOfLastReleaseWarnDate), _stmt.isNull(_columnIndexOfLastActualisationDate) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfLastActualisationDate)));
                        _result.add(_item);
                    }
                    // The return value is fixed before the finally runs, so the statement is
                    // closed after all rows are collected and before the caller receives the list.
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
        }
    }
}
