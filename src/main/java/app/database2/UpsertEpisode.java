/*
 * Saves one episode through the episode DAO's upsert adapter on the SQLite connection it is
 * invoked with, then returns Unit.
 */
package app.database2;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.data.entity.TVShowEpisodeEntity;

public final class UpsertEpisode implements Function1 {
    public final TvShowEpisodeDao repository;
    public final TVShowEpisodeEntity episode;

    public UpsertEpisode(TvShowEpisodeDao showEpisodesDao, TVShowEpisodeEntity showEpisodeEntity) {
        this.repository = showEpisodesDao;
        this.episode = showEpisodeEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((SQLiteConnection) obj, "_connection");
        // The adapter receives the caller's connection and the entity as stored at construction;
        // no statement is prepared or closed here.
        this.repository.episodeUpsertAdapter.upsert((SQLiteConnection) obj, this.episode);
        return Unit.INSTANCE;
    }
}
