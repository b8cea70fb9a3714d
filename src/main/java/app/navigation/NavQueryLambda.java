/*
 * Serves three unrelated callbacks chosen by kind. Kind 0 marks a pop-up-to step as inclusive, and
 * kind 1 types a navigation argument as an integer. Any other kind queries a SQLite connection for
 * later seasons of followed shows and returns them as RecapItem objects. The query branch prepares
 * the statement, reads every row into a new list and closes the statement in a finally block.
 */
package app.navigation;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import androidx.navigation.PopUpToBuilder;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import app.data.entity.TVShowSeasonEntity;
import tvshow.RecapItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class NavQueryLambda implements Function1 {
    /**
     * Fixed at construction; with no other state, one instance behaves the same on every call.
     */
    public final int kind;

    public NavQueryLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    PopUpToBuilder popUpTo = (PopUpToBuilder) obj;
                    Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
                    // Inclusive means the destination named in popUpTo is removed as well, which
                    // is how NavigationLambda kind 0 keeps only one entry for a route.
                    popUpTo.setInclusive(true);
                    return Unit.INSTANCE;
                case 1:
                    NavArgumentBuilder navArgument = (NavArgumentBuilder) obj;
                    Intrinsics.checkNotNullParameter(navArgument, "$this$navArgument");
                    // Declares the argument as NavType.IntType, so its value is handled as an int.
                    NavType navType = NavType.IntType;
                    navArgument.setType(navType);
                    return Unit.INSTANCE;
                default:

                    SQLiteConnection db = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(db, "_connection");
                    // Selects seasons numbered above 1 of followed shows (follow = 1) that have a
                    // firstAirDate and have not yet been warned for that date. For example, season
                    // 2 with a firstAirDate and a null lastReleaseWarnDate is returned. Once its
                    // lastReleaseWarnDate holds the same text as firstAirDate it is left out,
                    // until firstAirDate changes. Season 1 is never returned.
                    final String _sql = "\n        SELECT season.*, show.name AS showName, show.backdropUrl AS showBackdrop\n        FROM tvshows AS show\n        INNER JOIN tvshowseasons AS season\n        ON show.tmdbShowId = season.tmdbShowId\n        WHERE show.follow = 1\n\t\tAND season.seasonNumber > 1\n        AND season.firstAirDate IS NOT NULL\n        AND (season.lastReleaseWarnDate IS NULL OR season.lastReleaseWarnDate != season.firstAirDate)\n    \t";
                    // Nothing is bound, since the query has no placeholders.
                    final SQLiteStatement _stmt = db.prepare(_sql);
                    ArrayList arrayList;
                    try {
                        // Each column is looked up by name once, and getColumnIndexOrThrow throws
                        // if a name is absent, so renaming a column in the SQL breaks this mapping
                        // on the first call.
                        int _columnIndexOfTmdbSeasonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tmdbSeasonId");
                        int _columnIndexOfLanguageData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "languageData");
                        int _columnIndexOfTmdbShowId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tmdbShowId");
                        int _columnIndexOfPosterUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posterUrl");
                        int _columnIndexOfFirstAirDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstAirDate");
                        int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                        int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
                        int _columnIndexOfSeasonNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seasonNumber");
                        int _columnIndexOfTotalEpisode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalEpisode");
                        int _columnIndexOfVoteAverage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "voteAverage");
                        int _columnIndexOfHasDisapear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasDisapear");
                        int _columnIndexOfSpecialNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "specialNotification");
                        int _columnIndexOfLastReleaseWarnDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastReleaseWarnDate");
                        int _columnIndexOfLastActualisationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastActualisationDate");
                        // showName and showBackdrop come from the aliases in the SELECT, not from
                        // the season table.
                        int _columnIndexOfShowName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showName");
                        int _columnIndexOfShowBackdrop = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showBackdrop");
                        // Stays empty when no season matches, so the caller gets an empty list,
                        // not null.
                        arrayList = new ArrayList();
                        while (_stmt.step()) {
                            String _tmpShowName;
                            // showName, name and description are read without a null test; every
                            // other text column is checked with isNull first.
                            _tmpShowName = _stmt.getText(_columnIndexOfShowName);
                            String _tmpShowBackdrop;
                            if (_stmt.isNull(_columnIndexOfShowBackdrop)) {
                                _tmpShowBackdrop = null;
                            } else {
                                _tmpShowBackdrop = _stmt.getText(_columnIndexOfShowBackdrop);
                            }
                            int _tmpTmdbSeasonId;
                            // Integer ids are read as long and narrowed with (int), which keeps
                            // the low 32 bits.
                            _tmpTmdbSeasonId = (int) _stmt.getLong(_columnIndexOfTmdbSeasonId);
                            String _tmpLanguageData;
                            if (_stmt.isNull(_columnIndexOfLanguageData)) {
                                _tmpLanguageData = null;
                            } else {
                                _tmpLanguageData = _stmt.getText(_columnIndexOfLanguageData);
                            }
                            int _tmpTmdbShowId;
                            _tmpTmdbShowId = (int) _stmt.getLong(_columnIndexOfTmdbShowId);
                            String _tmpPosterUrl;
                            if (_stmt.isNull(_columnIndexOfPosterUrl)) {
                                _tmpPosterUrl = null;
                            } else {
                                _tmpPosterUrl = _stmt.getText(_columnIndexOfPosterUrl);
                            }
                            String _tmpFirstAirDate;
                            if (_stmt.isNull(_columnIndexOfFirstAirDate)) {
                                _tmpFirstAirDate = null;
                            } else {
                                _tmpFirstAirDate = _stmt.getText(_columnIndexOfFirstAirDate);
                            }
                            String _tmpName;
                            _tmpName = _stmt.getText(_columnIndexOfName);
                            String _tmpDescription;
                            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
                            int _tmpSeasonNumber;
                            _tmpSeasonNumber = (int) _stmt.getLong(_columnIndexOfSeasonNumber);
                            int _tmpTotalEpisode;
                            _tmpTotalEpisode = (int) _stmt.getLong(_columnIndexOfTotalEpisode);
                            Double _tmpVoteAverage;
                            if (_stmt.isNull(_columnIndexOfVoteAverage)) {
                                _tmpVoteAverage = null;
                            } else {
                                // The score is boxed as a Double, so a null column stays null
                                // rather than becoming 0.0.
                                _tmpVoteAverage = Double.valueOf(_stmt.getDouble(_columnIndexOfVoteAverage));
                            }
                            boolean _tmpHasDisapear;
                            // hasDisapear and specialNotification are stored as integers, and any
                            // nonzero value after the int cast reads as true.
                            _tmpHasDisapear = (int) _stmt.getLong(_columnIndexOfHasDisapear) != 0;
                            boolean _tmpSpecialNotification;
                            _tmpSpecialNotification = (int) _stmt.getLong(_columnIndexOfSpecialNotification) != 0;
                            String _tmpLastReleaseWarnDate;
                            if (_stmt.isNull(_columnIndexOfLastReleaseWarnDate)) {
                                _tmpLastReleaseWarnDate = null;
                            } else {
                                _tmpLastReleaseWarnDate = _stmt.getText(_columnIndexOfLastReleaseWarnDate);
                            }
                            Long _tmpLastActualisationDate;
                            if (_stmt.isNull(_columnIndexOfLastActualisationDate)) {
                                _tmpLastActualisationDate = null;
                            } else {
                                // lastActualisationDate stays a boxed Long and is null when the
                                // column is null.
                                _tmpLastActualisationDate = _stmt.getLong(_columnIndexOfLastActualisationDate);
                            }
                            // Arguments follow the TVShowSeasonEntity constructor order. Several
                            // neighbours share a type, so a swap would still compile and put
                            // values in the wrong fields.
                            final TVShowSeasonEntity _tmpSeason = new TVShowSeasonEntity(_tmpTmdbSeasonId, _tmpLanguageData, _tmpTmdbShowId, _tmpPosterUrl, _tmpFirstAirDate, _tmpName, _tmpDescription, _tmpSeasonNumber, _tmpTotalEpisode, _tmpVoteAverage, _tmpHasDisapear, _tmpSpecialNotification, _tmpLastReleaseWarnDate, _tmpLastActualisationDate);
                            // Pairs each season with its show's name and backdrop, both taken from
                            // the same row.
                            final RecapItem _item = new RecapItem(_tmpSeason, _tmpShowName, _tmpShowBackdrop);
                            arrayList.add(_item);
                        }
                    } finally {
                        // Closes the statement even if a column lookup or a row read throws.
                        _stmt.close();
                    }
                    return arrayList;
            }
        } catch (Throwable e2) {
            // The catch spans all three branches, so errors from the navigation callbacks pass
            // through here too.
            throw rethrow(e2);
        }
    }

    // Rethrows any throwable (including checked ones from close()) unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
