package app.database2;

import A8.l_2;
import B8.o_2;
import Z0.j;
import app.collect.LongSparseList;
import app.data.entity.TVShowEpisodeEntity;
import java.util.ArrayList;
import java.util.List;
import t2.a_2;
import t2.c_2;
import tvshow.EpisodeJoinData;

/**
 * Matches LoadSeasonEpisodes step for step. It loads one season's episodes by episodeNumber, each
 * paired with watch and media lists keyed by tmdbEpisodeId.
 */
public final class LoadSeasonEpisodesAlt implements l_2 {
    public final int seasonId;
    public final TvShowEpisodeDao tvShowEpisodeDao;

    public LoadSeasonEpisodesAlt(int seasonId, TvShowEpisodeDao tvShowEpisodeDao) {
        this.seasonId = seasonId;
        this.tvShowEpisodeDao = tvShowEpisodeDao;
    }

    @Override
    public final Object i(Object obj) {
        int seasonId = this.seasonId;
        TvShowEpisodeDao tvShowEpisodeDao = this.tvShowEpisodeDao;
        a_2 _connection = (a_2) obj;
        o_2.e("_connection", _connection);
        c_2 _stmt = _connection.F0("SELECT * FROM tvshowepisodes WHERE tmdbSeasonId = ? ORDER BY episodeNumber");
        try {
            _stmt.i(1, (long) seasonId);
            int _columnIndexOfTmdbEpisodeId = j.h(_stmt, "tmdbEpisodeId");
            int _columnIndexOfTmdbSeasonId = j.h(_stmt, "tmdbSeasonId");
            int _columnIndexOfTmdbTvShowId = j.h(_stmt, "tmdbTvShowId");
            int _columnIndexOfLanguageData = j.h(_stmt, "languageData");
            int _columnIndexOfAirDate = j.h(_stmt, "airDate");
            int _columnIndexOfPosterUrl = j.h(_stmt, "posterUrl");
            int _columnIndexOfEpisodeNumber = j.h(_stmt, "episodeNumber");
            int _columnIndexOfSeasonNumber = j.h(_stmt, "seasonNumber");
            int _columnIndexOfName = j.h(_stmt, "name");
            int _columnIndexOfDescription = j.h(_stmt, "description");
            int _columnIndexOfRuntime = j.h(_stmt, "runtime");
            int _columnIndexOfVoteCount = j.h(_stmt, "voteCount");
            int _columnIndexOfVoteAverage = j.h(_stmt, "voteAverage");
            int _columnIndexOfHasDisapear = j.h(_stmt, "hasDisapear");
            int _columnIndexOfLastActualisationDate = j.h(_stmt, "lastActualisationDate");
            LongSparseList listofEpisodeWatchEntity = new LongSparseList(null);
            LongSparseList listofCreditRecord = new LongSparseList(null);
            // First pass: prepare an empty relation list per episode id
            while (_stmt.v0()) {
                // Both maps get one empty list per distinct episode id. A repeated id keeps its
                // first list, so rows sharing an id share lists.
                long _tmpKey = _stmt.U(_columnIndexOfTmdbEpisodeId);
                if (!listofEpisodeWatchEntity.containsKey(_tmpKey)) {
                    listofEpisodeWatchEntity.put(_tmpKey, new ArrayList());
                }
                long _tmpKey2 = _stmt.U(_columnIndexOfTmdbEpisodeId);
                if (!listofCreditRecord.containsKey(_tmpKey2)) {
                    listofCreditRecord.put(_tmpKey2, new ArrayList());
                }
            }
            // The rows are read twice. The first pass only gathers ids, so the relation lists can
            // be filled in bulk before any entity is built.
            _stmt.reset();
            // Both fills must run after every id is in the maps and before the second pass, which
            // hands these lists to EpisodeJoinData.
            tvShowEpisodeDao.fillEpisodeWatches(_connection, listofEpisodeWatchEntity);
            tvShowEpisodeDao.fillMediaEpisodes(_connection, listofCreditRecord);
            ArrayList arrayList = new ArrayList();
            while (_stmt.v0()) {
                // Each (int) cast keeps only the low 32 bits of the stored long, so 4294967297
                // becomes 1. Any nonzero hasDisapear, such as 2, reads as true.
                TVShowEpisodeEntity _item = new TVShowEpisodeEntity(
                        (int) _stmt.U(_columnIndexOfTmdbEpisodeId),
                        (int) _stmt.U(_columnIndexOfTmdbSeasonId),
                        (int) _stmt.U(_columnIndexOfTmdbTvShowId),
                        _stmt.l0(_columnIndexOfLanguageData) ? null : _stmt.r(_columnIndexOfLanguageData),
                        _stmt.l0(_columnIndexOfAirDate) ? null : _stmt.r(_columnIndexOfAirDate),
                        _stmt.l0(_columnIndexOfPosterUrl) ? null : _stmt.r(_columnIndexOfPosterUrl),
                        (int) _stmt.U(_columnIndexOfEpisodeNumber),
                        (int) _stmt.U(_columnIndexOfSeasonNumber),
                        _stmt.r(_columnIndexOfName),
                        _stmt.r(_columnIndexOfDescription),
                        (int) _stmt.U(_columnIndexOfRuntime),
                        _stmt.l0(_columnIndexOfVoteCount) ? null : Integer.valueOf((int) _stmt.U(_columnIndexOfVoteCount)),
                        _stmt.l0(_columnIndexOfVoteAverage) ? null : Double.valueOf(_stmt.I(_columnIndexOfVoteAverage)),
                        ((int) _stmt.U(_columnIndexOfHasDisapear)) != 0,
                        _stmt.l0(_columnIndexOfLastActualisationDate) ? null : Long.valueOf(_stmt.U(_columnIndexOfLastActualisationDate))
                );
                // An id missing from either map aborts the load with IllegalStateException. The
                // first pass puts every id into both maps, so this holds while both passes see the
                // same rows.
                Object _tmpWatches = listofEpisodeWatchEntity.get(_stmt.U(_columnIndexOfTmdbEpisodeId));
                if (_tmpWatches != null) {
                    List watches = (List) _tmpWatches;
                    Object _tmpMedia = listofCreditRecord.get(_stmt.U(_columnIndexOfTmdbEpisodeId));
                    if (_tmpMedia != null) {
                        arrayList.add(new EpisodeJoinData(_item, watches, (List) _tmpMedia));
                    } else {
                        throw new IllegalStateException("Required value was null.");
                    }
                } else {
                    throw new IllegalStateException("Required value was null.");
                }
            }
            // An empty season yields an empty list, and both fills still run, with empty maps.
            return arrayList;
        } finally {
            _stmt.close();
        }
    }
}
