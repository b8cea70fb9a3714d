package app.database2;

import app.data.entity.TVShowEpisodeEntity;

/**
 * Writes one episode through the DAO's upsert adapter on the connection it is given.
 */
public final class UpsertEpisode implements A8.l_2 {
    public final TvShowEpisodeDao repository;
    public final TVShowEpisodeEntity episode;

    public UpsertEpisode(TvShowEpisodeDao showEpisodesDao, TVShowEpisodeEntity showEpisodeEntity) {
        this.repository = showEpisodesDao;
        this.episode = showEpisodeEntity;
    }

    /**
     * Returns the same value as the other write operations in this package, not the written row.
     */
    @Override
    public final Object i(Object obj) {
        B8.o_2.e("_connection", (t2.a_2) obj);
        this.repository.episodeUpsertAdapter.d0((t2.a_2) obj, this.episode);
        return m8.w_2.a;
    }
}
