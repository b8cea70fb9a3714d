package app.navigation;

import app.data.entity.TVShowSeasonEntity;
import tvshow.RecapItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

/**
 * Kind 0 sets a to true on a popUpTo builder. Kind 1 sets a navArgument's type to app.data2.K_2.b.
 * Any other kind runs the season recap query.
 */
public final class NavQueryLambda implements Function1 {
    public final int kind;

    public NavQueryLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    app.data2.P_2 popUpTo = (app.data2.P_2) obj;
                    B8.o_2.e("$this$popUpTo", popUpTo);
                    popUpTo.a = true;
                    return Unit.INSTANCE;
                case 1:
                    a2.o_2 navArgument = (a2.o_2) obj;
                    B8.o_2.e("$this$navArgument", navArgument);
                    a2.i_2 navType = app.data2.K_2.b;
                    navArgument.a.a = (app.data2.K_2<Object>) (app.data2.K_2) navType;
                    return Unit.INSTANCE;
                default:

                    t2.a_2 db = (t2.a_2) obj;
                    B8.o_2.e("_connection", db);
                    // Returns seasons after the first (seasonNumber > 1) of followed shows that
                    // have a first air date and have not been warned for that date. For example, a
                    // season whose lastReleaseWarnDate equals its firstAirDate is skipped, and it
                    // returns once firstAirDate changes. With no ORDER BY, row order is
                    // unspecified.
                    final String _sql = "\n        SELECT season.*, show.name AS showName, show.backdropUrl AS showBackdrop\n        FROM tvshows AS show\n        INNER JOIN tvshowseasons AS season\n        ON show.tmdbShowId = season.tmdbShowId\n        WHERE show.follow = 1\n\t\tAND season.seasonNumber > 1\n        AND season.firstAirDate IS NOT NULL\n        AND (season.lastReleaseWarnDate IS NULL OR season.lastReleaseWarnDate != season.firstAirDate)\n    \t";
                    final t2.c_2 _stmt = db.F0(_sql);
                    ArrayList arrayList;
                    try {
                        // Column positions are resolved by name once, before the loop. showName
                        // and showBackdrop are the aliases set in the query.
                        int _columnIndexOfTmdbSeasonId = Z0.j.h(_stmt, "tmdbSeasonId");
                        int _columnIndexOfLanguageData = Z0.j.h(_stmt, "languageData");
                        int _columnIndexOfTmdbShowId = Z0.j.h(_stmt, "tmdbShowId");
                        int _columnIndexOfPosterUrl = Z0.j.h(_stmt, "posterUrl");
                        int _columnIndexOfFirstAirDate = Z0.j.h(_stmt, "firstAirDate");
                        int _columnIndexOfName = Z0.j.h(_stmt, "name");
                        int _columnIndexOfDescription = Z0.j.h(_stmt, "description");
                        int _columnIndexOfSeasonNumber = Z0.j.h(_stmt, "seasonNumber");
                        int _columnIndexOfTotalEpisode = Z0.j.h(_stmt, "totalEpisode");
                        int _columnIndexOfVoteAverage = Z0.j.h(_stmt, "voteAverage");
                        int _columnIndexOfHasDisapear = Z0.j.h(_stmt, "hasDisapear");
                        int _columnIndexOfSpecialNotification = Z0.j.h(_stmt, "specialNotification");
                        int _columnIndexOfLastReleaseWarnDate = Z0.j.h(_stmt, "lastReleaseWarnDate");
                        int _columnIndexOfLastActualisationDate = Z0.j.h(_stmt, "lastActualisationDate");
                        int _columnIndexOfShowName = Z0.j.h(_stmt, "showName");
                        int _columnIndexOfShowBackdrop = Z0.j.h(_stmt, "showBackdrop");
                        arrayList = new ArrayList();
                        // An empty result returns an empty list, never null.
                        while (_stmt.v0()) {
                            String _tmpShowName;
                            // showName is read without a null check. showBackdrop goes through l0
                            // and may end up null.
                            _tmpShowName = _stmt.r(_columnIndexOfShowName);
                            String _tmpShowBackdrop;
                            if (_stmt.l0(_columnIndexOfShowBackdrop)) {
                                _tmpShowBackdrop = null;
                            } else {
                                _tmpShowBackdrop = _stmt.r(_columnIndexOfShowBackdrop);
                            }
                            int _tmpTmdbSeasonId;
                            _tmpTmdbSeasonId = (int) _stmt.U(_columnIndexOfTmdbSeasonId);
                            String _tmpLanguageData;
                            if (_stmt.l0(_columnIndexOfLanguageData)) {
                                _tmpLanguageData = null;
                            } else {
                                _tmpLanguageData = _stmt.r(_columnIndexOfLanguageData);
                            }
                            int _tmpTmdbShowId;
                            _tmpTmdbShowId = (int) _stmt.U(_columnIndexOfTmdbShowId);
                            String _tmpPosterUrl;
                            if (_stmt.l0(_columnIndexOfPosterUrl)) {
                                _tmpPosterUrl = null;
                            } else {
                                _tmpPosterUrl = _stmt.r(_columnIndexOfPosterUrl);
                            }
                            String _tmpFirstAirDate;
                            if (_stmt.l0(_columnIndexOfFirstAirDate)) {
                                _tmpFirstAirDate = null;
                            } else {
                                _tmpFirstAirDate = _stmt.r(_columnIndexOfFirstAirDate);
                            }
                            String _tmpName;
                            // name and description are read without a null check, unlike the
                            // columns guarded by l0.
                            _tmpName = _stmt.r(_columnIndexOfName);
                            String _tmpDescription;
                            _tmpDescription = _stmt.r(_columnIndexOfDescription);
                            int _tmpSeasonNumber;
                            _tmpSeasonNumber = (int) _stmt.U(_columnIndexOfSeasonNumber);
                            int _tmpTotalEpisode;
                            _tmpTotalEpisode = (int) _stmt.U(_columnIndexOfTotalEpisode);
                            Double _tmpVoteAverage;
                            if (_stmt.l0(_columnIndexOfVoteAverage)) {
                                _tmpVoteAverage = null;
                            } else {
                                // voteAverage stays a boxed Double, so a NULL rating remains null
                                // instead of becoming 0.0.
                                _tmpVoteAverage = Double.valueOf(_stmt.I(_columnIndexOfVoteAverage));
                            }
                            boolean _tmpHasDisapear;
                            // Flags are stored as integers: any non-zero value reads as true.
                            _tmpHasDisapear = (int) _stmt.U(_columnIndexOfHasDisapear) != 0;
                            boolean _tmpSpecialNotification;
                            _tmpSpecialNotification = (int) _stmt.U(_columnIndexOfSpecialNotification) != 0;
                            String _tmpLastReleaseWarnDate;
                            if (_stmt.l0(_columnIndexOfLastReleaseWarnDate)) {
                                _tmpLastReleaseWarnDate = null;
                            } else {
                                _tmpLastReleaseWarnDate = _stmt.r(_columnIndexOfLastReleaseWarnDate);
                            }
                            Long _tmpLastActualisationDate;
                            if (_stmt.l0(_columnIndexOfLastActualisationDate)) {
                                _tmpLastActualisationDate = null;
                            } else {
                                _tmpLastActualisationDate = _stmt.U(_columnIndexOfLastActualisationDate);
                            }
                            // Argument order must follow TVShowSeasonEntity's constructor; column
                            // order plays no part.
                            final TVShowSeasonEntity _tmpSeason = new TVShowSeasonEntity(_tmpTmdbSeasonId, _tmpLanguageData, _tmpTmdbShowId, _tmpPosterUrl, _tmpFirstAirDate, _tmpName, _tmpDescription, _tmpSeasonNumber, _tmpTotalEpisode, _tmpVoteAverage, _tmpHasDisapear, _tmpSpecialNotification, _tmpLastReleaseWarnDate, _tmpLastActualisationDate);
                            // The show's name and backdrop are carried next to the season, not
                            // inside the entity.
                            final RecapItem _item = new RecapItem(_tmpSeason, _tmpShowName, _tmpShowBackdrop);
                            arrayList.add(_item);
                        }
                    } finally {
                        _stmt.close();
                    }
                    return arrayList;
            }
        } catch (Throwable e2) {
            throw rethrow(e2);
        }
    }

    // Rethrows any throwable (including checked ones from close()) unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave invoke, which declares none. The
        // return type only lets callers write "throw".
        throw (T) thrown;
    }
}
