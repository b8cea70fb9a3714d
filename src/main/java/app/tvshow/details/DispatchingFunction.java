/*
 * One-argument function whose behavior is chosen by caseIndex, with target supplying the object it
 * acts on; argument and target types must match the chosen index or the casts throw
 * ClassCastException. Two cases forward or navigate, one tests a string against a DiscoverResults,
 * and two run SQLite queries on the connection passed as the argument. The movie search binds the
 * target text into a LIKE pattern and maps each row to a MovieEntity. The show query reads its
 * rows twice: once to gather show ids into six relation maps, then, after the maps go through six
 * TvShowDao fetch calls, again to pair each TVShowEntity with its lists.
 */
package app.tvshow.details;

import java.util.ArrayList;
import java.util.List;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.collection.LongKeyMap;
import app.data.entity.Category;
import app.data.entity.Company;
import app.data.entity.Genre;
import app.data.entity.MovieEntity;
import app.data.entity.ShowMediaEntity;
import app.data.entity.ShowVideoEntity;
import app.data.entity.TVShowEntity;
import app.data.entity.TVShowSeasonEntity;
import app.data.relation.TvShowWithRelations;
import app.data2.DiscoverResults;
import app.data2.NavController2;
import app.database2.TvShowDao;
import app.navigation.MediaCategory;
import app.sqlutil.StatementUtil;
import app.util.StringConcat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchingFunction implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1, 2 and 3 have their own cases, and every other value runs
     * the show query.
     */
    public final int caseIndex;
    /**
     * Typed per case: a Function1, a NavController2, a DiscoverResults, the search text, or the
     * TvShowDao.
     */
    public final Object target;

    public DispatchingFunction(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any value outside 0 to 3 falls to the default branch, so a new case needs its own label
        // ahead of it.
        switch (this.caseIndex) {
            case 0:
                ((Function1) this.target).invoke(new SelectCustomList(((Long) obj).longValue()));
                return Unit.INSTANCE;
            case 1: {
                // Case 1 takes a boxed Integer id; a null argument would throw on unboxing.
                int id = ((Integer) obj).intValue();
                MediaCategory category = MediaCategory.TV_SHOWS;
                // Navigates with a route joined from the id and the movie details prefix.
                NavController2.navigate((NavController2) this.target, StringConcat.join(id, "moviedetails/"));
                return Unit.INSTANCE;
            }
            case 2:
                String str = (String) obj;
                // Returns true when the string is not already among the target's values, and false
                // when it is.
                return Boolean.valueOf(!((DiscoverResults) this.target).getValues().contains(str));
            case 3: {
                String name = (String) this.target;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Matches followed movies whose name contains the bound text anywhere, because %
                // is concatenated on both sides inside SQL. SQLite's LIKE ignores case for ASCII
                // letters by default, and a % or _ inside the text still acts as a wildcard.
                // Searching for 'ring' finds both 'The Ring' and 'Ringo'. An empty text gives %%,
                // which matches every followed movie whose name is not NULL.
                SQLiteStatement statement = connection.prepare("SELECT * FROM movies WHERE name LIKE '%' || ? || '%' AND follow = 1");
                // Declared outside try so it can be returned after finally; if an exception is
                // thrown, the method exits instead of reaching the return.
                ArrayList<MovieEntity> movies;
                try {
                    // Parameter indices are 1-based, so the single ? is index 1.
                    statement.bindText(1, name);
                    // Column positions are resolved by name once, before stepping, so the loop
                    // below does not depend on the column order that SELECT * returns.
                    int tmdbMovieIdIndex = StatementUtil.getColumnIndexOrThrow(statement, "tmdbMovieId");
                    int languageDataIndex = StatementUtil.getColumnIndexOrThrow(statement, "languageData");
                    int posterUrlIndex = StatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
                    int backdropUrlIndex = StatementUtil.getColumnIndexOrThrow(statement, "backdropUrl");
                    int nameIndex = StatementUtil.getColumnIndexOrThrow(statement, "name");
                    int descriptionIndex = StatementUtil.getColumnIndexOrThrow(statement, "description");
                    int followIndex = StatementUtil.getColumnIndexOrThrow(statement, "follow");
                    int followDateIndex = StatementUtil.getColumnIndexOrThrow(statement, "followDate");
                    int favoriteIndex = StatementUtil.getColumnIndexOrThrow(statement, "favorite");
                    int budgetIndex = StatementUtil.getColumnIndexOrThrow(statement, "budget");
                    int revenueIndex = StatementUtil.getColumnIndexOrThrow(statement, "revenue");
                    int originalLanguageIndex = StatementUtil.getColumnIndexOrThrow(statement, "originalLanguage");
                    int releaseDateIndex = StatementUtil.getColumnIndexOrThrow(statement, "releaseDate");
                    int countryReleaseDateIndex = StatementUtil.getColumnIndexOrThrow(statement, "countryReleaseDate");
                    int durationIndex = StatementUtil.getColumnIndexOrThrow(statement, "duration");
                    int statusIndex = StatementUtil.getColumnIndexOrThrow(statement, "status");
                    int voteCountIndex = StatementUtil.getColumnIndexOrThrow(statement, "voteCount");
                    int voteAverageIndex = StatementUtil.getColumnIndexOrThrow(statement, "voteAverage");
                    int whereIveWatchIndex = StatementUtil.getColumnIndexOrThrow(statement, "whereivewatch");
                    int notationIndex = StatementUtil.getColumnIndexOrThrow(statement, "notation");
                    int hasDisapearIndex = StatementUtil.getColumnIndexOrThrow(statement, "hasDisapear");
                    int facebookIdIndex = StatementUtil.getColumnIndexOrThrow(statement, "facebookId");
                    int instagramIdIndex = StatementUtil.getColumnIndexOrThrow(statement, "instagramId");
                    int xIdIndex = StatementUtil.getColumnIndexOrThrow(statement, "xId");
                    int reviewIndex = StatementUtil.getColumnIndexOrThrow(statement, "review");
                    int reviewDateIndex = StatementUtil.getColumnIndexOrThrow(statement, "reviewDate");
                    int productionCountriesIndex = StatementUtil.getColumnIndexOrThrow(statement, "productionCountries");
                    int lastReleaseWarnDateIndex = StatementUtil.getColumnIndexOrThrow(statement, "lastReleaseWarnDate");
                    int lastActualisationDateIndex = StatementUtil.getColumnIndexOrThrow(statement, "lastActualisationDate");
                    // The list is created only after every column lookup has run; a query with no
                    // matching rows yields an empty list, not null.
                    movies = new ArrayList<>();
                    // step returns false once the rows run out, which ends the loop.
                    while (statement.step()) {
                        // Integer columns come back as long and are narrowed with a cast, which
                        // keeps only the low 32 bits.
                        int tmdbMovieId = (int) statement.getLong(tmdbMovieIdIndex);
                        // Nullable columns are tested with isNull first, so SQL NULL becomes Java
                        // null. The name and description columns are read without that test and
                        // are treated as present.
                        String languageData = statement.isNull(languageDataIndex) ? null : statement.getText(languageDataIndex);
                        String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                        String backdropUrl = statement.isNull(backdropUrlIndex) ? null : statement.getText(backdropUrlIndex);
                        String movieName = statement.getText(nameIndex);
                        String description = statement.getText(descriptionIndex);
                        // Flags stored as integers become true for any non-zero value, so 1 and 2
                        // both read as true.
                        boolean follow = (int) statement.getLong(followIndex) != 0;
                        Long followDate = statement.isNull(followDateIndex) ? null : Long.valueOf(statement.getLong(followDateIndex));
                        boolean favorite = (int) statement.getLong(favoriteIndex) != 0;
                        Long budget = statement.isNull(budgetIndex) ? null : Long.valueOf(statement.getLong(budgetIndex));
                        Long revenue = statement.isNull(revenueIndex) ? null : Long.valueOf(statement.getLong(revenueIndex));
                        String originalLanguage = statement.isNull(originalLanguageIndex) ? null : statement.getText(originalLanguageIndex);
                        String releaseDate = statement.isNull(releaseDateIndex) ? null : statement.getText(releaseDateIndex);
                        String countryReleaseDate = statement.isNull(countryReleaseDateIndex) ? null : statement.getText(countryReleaseDateIndex);
                        Integer duration = statement.isNull(durationIndex) ? null : Integer.valueOf((int) statement.getLong(durationIndex));
                        String status = statement.isNull(statusIndex) ? null : statement.getText(statusIndex);
                        Integer voteCount = statement.isNull(voteCountIndex) ? null : Integer.valueOf((int) statement.getLong(voteCountIndex));
                        // voteAverage is the one real-valued column and is read with getDouble.
                        Double voteAverage = statement.isNull(voteAverageIndex) ? null : Double.valueOf(statement.getDouble(voteAverageIndex));
                        Integer whereIveWatch = statement.isNull(whereIveWatchIndex) ? null : Integer.valueOf((int) statement.getLong(whereIveWatchIndex));
                        Integer notation = statement.isNull(notationIndex) ? null : Integer.valueOf((int) statement.getLong(notationIndex));
                        boolean hasDisapear = (int) statement.getLong(hasDisapearIndex) != 0;
                        String facebookId = statement.isNull(facebookIdIndex) ? null : statement.getText(facebookIdIndex);
                        String instagramId = statement.isNull(instagramIdIndex) ? null : statement.getText(instagramIdIndex);
                        String xId = statement.isNull(xIdIndex) ? null : statement.getText(xIdIndex);
                        String review = statement.isNull(reviewIndex) ? null : statement.getText(reviewIndex);
                        Long reviewDate = statement.isNull(reviewDateIndex) ? null : Long.valueOf(statement.getLong(reviewDateIndex));
                        String productionCountries = statement.isNull(productionCountriesIndex) ? null : statement.getText(productionCountriesIndex);
                        String lastReleaseWarnDate = statement.isNull(lastReleaseWarnDateIndex) ? null : statement.getText(lastReleaseWarnDateIndex);
                        Long lastActualisationDate = statement.isNull(lastActualisationDateIndex) ? null : Long.valueOf(statement.getLong(lastActualisationDateIndex));
                        // Each row becomes one MovieEntity. The arguments are positional, so a new
                        // column must be inserted at the matching constructor position, with its
                        // index looked up above.
                        movies.add(new MovieEntity(tmdbMovieId, languageData, posterUrl, backdropUrl, movieName, description, follow, followDate, favorite, budget, revenue, originalLanguage, releaseDate, countryReleaseDate, duration, status,
                                voteCount, voteAverage, whereIveWatch, notation, hasDisapear, facebookId, instagramId, xId, review, reviewDate, productionCountries, lastReleaseWarnDate, lastActualisationDate));
                    }
                } finally {
                    // Closing in finally releases the statement even when a column lookup or row
                    // mapping throws; the exception then propagates and nothing is returned.
                    statement.close();
                }
                // Returned as an Object, so the caller must know that case 3 yields a list of
                // MovieEntity.
                return movies;
            }
            default: {
                // Default case: target is the DAO whose fetch methods receive the relation maps,
                // and the argument is the open connection.
                TvShowDao dao = (TvShowDao) this.target;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Selects every show that is followed or that has at least one episode with a
                // matching row in the watched table, joined by episode id. EXISTS is a yes-or-no
                // test per show, so a show with many watched episodes still appears once.
                SQLiteStatement statement = connection.prepare("SELECT * FROM tvshows AS show WHERE show.follow = 1 OR EXISTS (    SELECT 1 FROM tvshowepisodes AS episode    JOIN tvshowepisodeswatch AS watched ON episode.tmdbEpisodeId = watched.tmdbEpisodeId     WHERE episode.tmdbTvShowId = show.tmdbShowId )");
                // Declared before try and assigned inside it; if anything throws, finally still
                // closes the statement and no list is returned.
                ArrayList<TvShowWithRelations> shows;
                try {
                    // Column positions are resolved by name before any row is read; the same
                    // indices serve both passes because reset reruns the same statement.
                    int tmdbShowIdIndex = StatementUtil.getColumnIndexOrThrow(statement, "tmdbShowId");
                    int languageDataIndex = StatementUtil.getColumnIndexOrThrow(statement, "languageData");
                    int backdropUrlIndex = StatementUtil.getColumnIndexOrThrow(statement, "backdropUrl");
                    int posterUrlIndex = StatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
                    int nameIndex = StatementUtil.getColumnIndexOrThrow(statement, "name");
                    int descriptionIndex = StatementUtil.getColumnIndexOrThrow(statement, "description");
                    int inProductionIndex = StatementUtil.getColumnIndexOrThrow(statement, "inProduction");
                    int firstAirDateIndex = StatementUtil.getColumnIndexOrThrow(statement, "firstAirDate");
                    int totalSeasonIndex = StatementUtil.getColumnIndexOrThrow(statement, "totalSeason");
                    int totalEpisodeIndex = StatementUtil.getColumnIndexOrThrow(statement, "totalEpisode");
                    int voteCountIndex = StatementUtil.getColumnIndexOrThrow(statement, "voteCount");
                    int voteAverageIndex = StatementUtil.getColumnIndexOrThrow(statement, "voteAverage");
                    int statusIndex = StatementUtil.getColumnIndexOrThrow(statement, "status");
                    int followIndex = StatementUtil.getColumnIndexOrThrow(statement, "follow");
                    int followDateIndex = StatementUtil.getColumnIndexOrThrow(statement, "followDate");
                    int favoriteIndex = StatementUtil.getColumnIndexOrThrow(statement, "favorite");
                    int whereIveWatchIndex = StatementUtil.getColumnIndexOrThrow(statement, "whereivewatch");
                    int notationIndex = StatementUtil.getColumnIndexOrThrow(statement, "notation");
                    int hasDisapearIndex = StatementUtil.getColumnIndexOrThrow(statement, "hasDisapear");
                    int facebookIdIndex = StatementUtil.getColumnIndexOrThrow(statement, "facebookId");
                    int instagramIdIndex = StatementUtil.getColumnIndexOrThrow(statement, "instagramId");
                    int xIdIndex = StatementUtil.getColumnIndexOrThrow(statement, "xId");
                    int reviewIndex = StatementUtil.getColumnIndexOrThrow(statement, "review");
                    int reviewDateIndex = StatementUtil.getColumnIndexOrThrow(statement, "reviewDate");
                    int productionCountriesIndex = StatementUtil.getColumnIndexOrThrow(statement, "productionCountries");
                    int lastStatusKnowIndex = StatementUtil.getColumnIndexOrThrow(statement, "lastStatusKnow");
                    int lastReleaseWarnDateIndex = StatementUtil.getColumnIndexOrThrow(statement, "lastReleaseWarnDate");
                    int lastActualisationDateIndex = StatementUtil.getColumnIndexOrThrow(statement, "lastActualisationDate");
                    // Six maps keyed by show id, one per relation type; each value list is what
                    // ends up in the matching TvShowWithRelations field.
                    LongKeyMap<List<TVShowSeasonEntity>> seasonsByShow = new LongKeyMap<>(null);
                    LongKeyMap<List<Genre>> genresByShow = new LongKeyMap<>(null);
                    LongKeyMap<List<Category>> categoriesByShow = new LongKeyMap<>(null);
                    LongKeyMap<List<Company>> companiesByShow = new LongKeyMap<>(null);
                    LongKeyMap<List<ShowMediaEntity>> mediaByShow = new LongKeyMap<>(null);
                    LongKeyMap<List<ShowVideoEntity>> videosByShow = new LongKeyMap<>(null);
                    // First pass: prepare an empty relation list for every show id, then load the relations
                    while (statement.step()) {
                        // The id is read as a long key. Because of the containsKey test, a show id
                        // seen on several rows keeps its first list, so those rows would share the
                        // same list objects.
                        long seasonsKey = statement.getLong(tmdbShowIdIndex);
                        if (!seasonsByShow.containsKey(seasonsKey)) {
                            seasonsByShow.put(seasonsKey, new ArrayList<>());
                        }
                        long genresKey = statement.getLong(tmdbShowIdIndex);
                        if (!genresByShow.containsKey(genresKey)) {
                            genresByShow.put(genresKey, new ArrayList<>());
                        }
                        long categoriesKey = statement.getLong(tmdbShowIdIndex);
                        if (!categoriesByShow.containsKey(categoriesKey)) {
                            categoriesByShow.put(categoriesKey, new ArrayList<>());
                        }
                        long companiesKey = statement.getLong(tmdbShowIdIndex);
                        if (!companiesByShow.containsKey(companiesKey)) {
                            companiesByShow.put(companiesKey, new ArrayList<>());
                        }
                        long mediaKey = statement.getLong(tmdbShowIdIndex);
                        if (!mediaByShow.containsKey(mediaKey)) {
                            mediaByShow.put(mediaKey, new ArrayList<>());
                        }
                        long videosKey = statement.getLong(tmdbShowIdIndex);
                        if (!videosByShow.containsKey(videosKey)) {
                            videosByShow.put(videosKey, new ArrayList<>());
                        }
                    }
                    // Rewinds the statement so the second loop reads the same rows again from the
                    // first one.
                    statement.reset();
                    // The fetch calls come after the first pass, so each receives the maps holding
                    // every show id at once. They come before the second pass, so all six have run
                    // before any TvShowWithRelations is built.
                    dao.fetchSeasons(connection, seasonsByShow);
                    dao.fetchGenres(connection, genresByShow);
                    dao.fetchCategories(connection, categoriesByShow);
                    dao.fetchCompanies(connection, companiesByShow);
                    dao.fetchShowMedia(connection, mediaByShow);
                    dao.fetchShowVideos(connection, videosByShow);
                    // Built only after the relation fetches finish; an empty result leaves both
                    // passes with no rows and returns an empty list.
                    shows = new ArrayList<>();
                    // Second pass: the same rows in the same order, now mapped to entities.
                    while (statement.step()) {
                        // The entity takes the id narrowed to int while the map lookups below use
                        // the full long: a stored 4294967297 would give the entity id 1 yet still
                        // find its lists under 4294967297.
                        int tmdbShowId = (int) statement.getLong(tmdbShowIdIndex);
                        // Same conventions as the movie query: isNull guards nullable columns,
                        // while name, description and status are read without it and treated as
                        // non-null.
                        String languageData = statement.isNull(languageDataIndex) ? null : statement.getText(languageDataIndex);
                        String backdropUrl = statement.isNull(backdropUrlIndex) ? null : statement.getText(backdropUrlIndex);
                        String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                        String showName = statement.getText(nameIndex);
                        String description = statement.getText(descriptionIndex);
                        // Integer flags become true for any non-zero stored value.
                        boolean inProduction = (int) statement.getLong(inProductionIndex) != 0;
                        String firstAirDate = statement.isNull(firstAirDateIndex) ? null : statement.getText(firstAirDateIndex);
                        int totalSeason = (int) statement.getLong(totalSeasonIndex);
                        int totalEpisode = (int) statement.getLong(totalEpisodeIndex);
                        Integer voteCount = statement.isNull(voteCountIndex) ? null : Integer.valueOf((int) statement.getLong(voteCountIndex));
                        Double voteAverage = statement.isNull(voteAverageIndex) ? null : Double.valueOf(statement.getDouble(voteAverageIndex));
                        String status = statement.getText(statusIndex);
                        boolean follow = (int) statement.getLong(followIndex) != 0;
                        Long followDate = statement.isNull(followDateIndex) ? null : Long.valueOf(statement.getLong(followDateIndex));
                        boolean favorite = (int) statement.getLong(favoriteIndex) != 0;
                        Integer whereIveWatch = statement.isNull(whereIveWatchIndex) ? null : Integer.valueOf((int) statement.getLong(whereIveWatchIndex));
                        Integer notation = statement.isNull(notationIndex) ? null : Integer.valueOf((int) statement.getLong(notationIndex));
                        boolean hasDisapear = (int) statement.getLong(hasDisapearIndex) != 0;
                        String facebookId = statement.isNull(facebookIdIndex) ? null : statement.getText(facebookIdIndex);
                        String instagramId = statement.isNull(instagramIdIndex) ? null : statement.getText(instagramIdIndex);
                        String xId = statement.isNull(xIdIndex) ? null : statement.getText(xIdIndex);
                        String review = statement.isNull(reviewIndex) ? null : statement.getText(reviewIndex);
                        Long reviewDate = statement.isNull(reviewDateIndex) ? null : Long.valueOf(statement.getLong(reviewDateIndex));
                        String productionCountries = statement.isNull(productionCountriesIndex) ? null : statement.getText(productionCountriesIndex);
                        String lastStatusKnow = statement.isNull(lastStatusKnowIndex) ? null : statement.getText(lastStatusKnowIndex);
                        String lastReleaseWarnDate = statement.isNull(lastReleaseWarnDateIndex) ? null : statement.getText(lastReleaseWarnDateIndex);
                        Long lastActualisationDate = statement.isNull(lastActualisationDateIndex) ? null : Long.valueOf(statement.getLong(lastActualisationDateIndex));
                        // Positional arguments: a new column must be placed where the TVShowEntity
                        // constructor expects it, with a matching index lookup above.
                        TVShowEntity show = new TVShowEntity(tmdbShowId, languageData, backdropUrl, posterUrl, showName, description, inProduction, firstAirDate, totalSeason, totalEpisode, voteCount, voteAverage, status, follow, followDate, favorite,
                                whereIveWatch, notation, hasDisapear, facebookId, instagramId, xId, review, reviewDate, productionCountries, lastStatusKnow, lastReleaseWarnDate, lastActualisationDate);
                        // Each lookup rereads the id from the current row, and a null result
                        // throws IllegalStateException. The first pass put a non-null list under
                        // every id it read, so these checks guard that both passes saw the same
                        // ids.
                        List<TVShowSeasonEntity> seasons = seasonsByShow.get(statement.getLong(tmdbShowIdIndex));
                        if (seasons == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        List<Genre> genres = genresByShow.get(statement.getLong(tmdbShowIdIndex));
                        if (genres == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        List<Category> categories = categoriesByShow.get(statement.getLong(tmdbShowIdIndex));
                        if (categories == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        List<Company> companies = companiesByShow.get(statement.getLong(tmdbShowIdIndex));
                        if (companies == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        List<ShowMediaEntity> media = mediaByShow.get(statement.getLong(tmdbShowIdIndex));
                        if (media == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        List<ShowVideoEntity> videos = videosByShow.get(statement.getLong(tmdbShowIdIndex));
                        if (videos == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        // Pairs the entity with its six lists in the order seasons, genres,
                        // categories, companies, media, videos, matching the TvShowWithRelations
                        // constructor.
                        shows.add(new TvShowWithRelations(show, seasons, genres, categories, companies, media, videos));
                    }
                } finally {
                    // Closes the statement whether mapping succeeds or a check throws.
                    statement.close();
                }
                // Holds one TvShowWithRelations per row of the second pass, in the order the query
                // returned them.
                return shows;
            }
        }
    }
}
