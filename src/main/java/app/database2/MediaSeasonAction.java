/*
 * Holds one of two actions, chosen by its constructor. One is a query that lists the mediaseason
 * rows for a season id as SeasonMediaEntity. The other is a movie-details load that starts a
 * coroutine on a view model. The first constructor fixes kind 0 with a SeasonDaoImpl owner and the
 * second fixes kind 1 with a MovieDetailsViewModel owner, so the cast of owner in invoke always
 * matches the branch.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;
import androidx.lifecycle.ViewModelKt;
import app.data.entity.SeasonMediaEntity;
import app.movies.details.MovieDetailsStateUpdate;
import app.movies.details.MovieDetailsViewModel;
import app.movies.details.MovieWithDetailsContinuation;
import app.coroutines.CoroutineLauncherKt;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MediaSeasonAction implements Function1 {
    /**
     * Holds the season id for kind 0 and the movie id passed to the details load for kind 1.
     */
    public final int id;
    // 0: season media query, 1: movie details load.
    public final int kind;
    public final Object owner;

    public MediaSeasonAction(int i, SeasonDaoImpl seasonDaoImpl) {
        this.kind = 0;
        this.id = i;
        this.owner = seasonDaoImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SQLiteConnection _connection = (SQLiteConnection) obj;
                String sql = "SELECT * FROM mediaseason WHERE tmdbSeasonId = ?";
                SQLiteStatement _stmt = _connection.prepare(sql);
                try {
                    _stmt.bindLong(1, this.id);
                    int _columnIndexOfMediaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediaId");
                    int _columnIndexOfTmdbSeasonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tmdbSeasonId");
                    int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                    int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path");
                    int _columnIndexOfRatio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ratio");
                    ArrayList _result = new ArrayList();
                    while (_stmt.step()) {
                        // Each row's type text goes through the DAO's media_movieMapper,
                        // tmdbSeasonId is narrowed to int, and ratio is narrowed to float.
                        SeasonMediaEntity _item = new SeasonMediaEntity(_stmt.getLong(_columnIndexOfMediaId), (int) _stmt.getLong(_columnIndexOfTmdbSeasonId), ((SeasonDaoImpl) this.owner).media_movieMapper.toMediaType(_stmt.getText(_columnIndexOfType)), _stmt.getText(_columnIndexOfPath), (float) _stmt.getDouble(_columnIndexOfRatio));
                        _result.add(_item);
                    }
                    // A season with no media rows yields an empty list.
                    return _result;
                } finally {
                    _stmt.close();
                }
            default:
                // This branch ignores the connection argument.
                MovieDetailsViewModel viewModel = (MovieDetailsViewModel) this.owner;
                // The launched job is stored in loadJob, overwriting any earlier reference. The
                // state update that follows is issued as soon as launch returns.
                viewModel.loadJob = CoroutineLauncherKt.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new MovieWithDetailsContinuation(viewModel, this.id, null), 3);
                viewModel.updateState(new MovieDetailsStateUpdate());
                return Unit.INSTANCE;
        }
    }

    public MediaSeasonAction(MovieDetailsViewModel movieDetailsViewModel, int i) {
        this.kind = 1;
        this.owner = movieDetailsViewModel;
        this.id = i;
    }
}
