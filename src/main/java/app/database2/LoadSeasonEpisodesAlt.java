/*
 * Reads one season's episode rows in episodeNumber order and returns them as a list of
 * EpisodeJoinData, each holding the entity and two relation lists. invoke runs on an
 * SQLiteConnection in two passes over one prepared statement. The first pass registers an empty
 * list per episode id in two LongSparseArray maps, which the DAO's fill methods then receive.
 * After a reset, the second pass builds each entity and attaches the lists stored under its id.
 * The statement is closed in a finally block.
 */
package app.database2;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.collection.LongSparseArray;

import app.data.entity.TVShowEpisodeEntity;
import java.util.ArrayList;
import java.util.List;
import tvshow.EpisodeJoinData;

public final class LoadSeasonEpisodesAlt implements Function1 {
    /**
     * Value bound to the tmdbSeasonId filter of the query.
     */
    public final int seasonId;
    /**
     * Provides the two fill calls that receive the id-keyed maps before entities are built.
     */
    public final TvShowEpisodeDao tvShowEpisodeDao;

    public LoadSeasonEpisodesAlt(int seasonId, TvShowEpisodeDao tvShowEpisodeDao) {
        this.seasonId = seasonId;
        this.tvShowEpisodeDao = tvShowEpisodeDao;
    }

    @Override
    public final Object invoke(Object obj) {
        int seasonId = this.seasonId;
        TvShowEpisodeDao tvShowEpisodeDao = this.tvShowEpisodeDao;
        // A non-connection argument throws ClassCastException here; a null one is rejected by the
        // check that follows.
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // With SELECT *, column positions follow the table definition, so the indexes below are
        // looked up by name.
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM tvshowepisodes WHERE tmdbSeasonId = ? ORDER BY episodeNumber");
        try {
            _stmt.bindLong(1, (long) seasonId);
            // Each lookup throws if its column is missing from the result set, which stops the
            // load before the first step.
            int _columnIndexOfTmdbEpisodeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tmdbEpisodeId");
            int _columnIndexOfTmdbSeasonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tmdbSeasonId");
            int _columnIndexOfTmdbTvShowId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tmdbTvShowId");
            int _columnIndexOfLanguageData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "languageData");
            int _columnIndexOfAirDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "airDate");
            int _columnIndexOfPosterUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posterUrl");
            int _columnIndexOfEpisodeNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "episodeNumber");
            int _columnIndexOfSeasonNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seasonNumber");
            int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
            int _columnIndexOfRuntime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "runtime");
            int _columnIndexOfVoteCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "voteCount");
            int _columnIndexOfVoteAverage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "voteAverage");
            int _columnIndexOfHasDisapear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasDisapear");
            int _columnIndexOfLastActualisationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastActualisationDate");
            // Parallel maps from episode id to a list: one is passed to fillEpisodeWatches, the
            // other to fillMediaEpisodes.
            LongSparseArray listofEpisodeWatchEntity = new LongSparseArray();
            LongSparseArray listofCreditRecord = new LongSparseArray();
            // First pass: prepare an empty relation list per episode id
            while (_stmt.step()) {
                // The id is checked before insertion, so a repeated id reuses the list already
                // registered rather than replacing it.
                long _tmpKey = _stmt.getLong(_columnIndexOfTmdbEpisodeId);
                if (!listofEpisodeWatchEntity.containsKey(_tmpKey)) {
                    listofEpisodeWatchEntity.put(_tmpKey, new ArrayList());
                }
                long _tmpKey2 = _stmt.getLong(_columnIndexOfTmdbEpisodeId);
                if (!listofCreditRecord.containsKey(_tmpKey2)) {
                    listofCreditRecord.put(_tmpKey2, new ArrayList());
                }
            }
            // Rewinds the statement for the second pass. The season id bound earlier is not
            // rebound, and the same rows come back in the same order.
            _stmt.reset();
            // Both fill calls must come between the passes: the maps need every id from the first
            // pass, and the second pass reads their lists.
            tvShowEpisodeDao.fillEpisodeWatches(_connection, listofEpisodeWatchEntity);
            tvShowEpisodeDao.fillMediaEpisodes(_connection, listofCreditRecord);
            ArrayList arrayList = new ArrayList();
            while (_stmt.step()) {
                // Columns checked with isNull map SQL NULL to a null field. Integer columns narrow
                // from long to int, and hasDisapear is true for any non-zero value, for example 2
                // gives true.
                TVShowEpisodeEntity _item = new TVShowEpisodeEntity(
                        (int) _stmt.getLong(_columnIndexOfTmdbEpisodeId),
                        (int) _stmt.getLong(_columnIndexOfTmdbSeasonId),
                        (int) _stmt.getLong(_columnIndexOfTmdbTvShowId),
                        _stmt.isNull(_columnIndexOfLanguageData) ? null : _stmt.getText(_columnIndexOfLanguageData),
                        _stmt.isNull(_columnIndexOfAirDate) ? null : _stmt.getText(_columnIndexOfAirDate),
                        _stmt.isNull(_columnIndexOfPosterUrl) ? null : _stmt.getText(_columnIndexOfPosterUrl),
                        (int) _stmt.getLong(_columnIndexOfEpisodeNumber),
                        (int) _stmt.getLong(_columnIndexOfSeasonNumber),
                        _stmt.getText(_columnIndexOfName),
                        _stmt.getText(_columnIndexOfDescription),
                        (int) _stmt.getLong(_columnIndexOfRuntime),
                        _stmt.isNull(_columnIndexOfVoteCount) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfVoteCount)),
                        _stmt.isNull(_columnIndexOfVoteAverage) ? null : Double.valueOf(_stmt.getDouble(_columnIndexOfVoteAverage)),
                        ((int) _stmt.getLong(_columnIndexOfHasDisapear)) != 0,
                        _stmt.isNull(_columnIndexOfLastActualisationDate) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfLastActualisationDate))
                );
                // A row whose id has no entry in either map throws IllegalStateException, ending
                // the load with no partial list returned.
                Object _tmpWatches = listofEpisodeWatchEntity.get(_stmt.getLong(_columnIndexOfTmdbEpisodeId));
                if (_tmpWatches != null) {
                    List watches = (List) _tmpWatches;
                    Object _tmpMedia = listofCreditRecord.get(_stmt.getLong(_columnIndexOfTmdbEpisodeId));
                    if (_tmpMedia != null) {
                        arrayList.add(new EpisodeJoinData(_item, watches, (List) _tmpMedia));
                    } else {
                        throw new IllegalStateException("Required value was null.");
                    }
                } else {
                    throw new IllegalStateException("Required value was null.");
                }
            }
            // An empty season yields empty maps and an empty result list.
            return arrayList;
        } finally {
            _stmt.close();
        }
    }
}
