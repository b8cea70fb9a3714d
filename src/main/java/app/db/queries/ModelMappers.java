/*
 * Converts between response, entity and domain models for episodes and their credits, and also
 * holds two small editor helpers, toExtractedText and boxLong. toEpisodeEntity turns an episode
 * response into an Episode, replacing missing numbers with 0, missing text with an empty string
 * and missing lists with n8.v_2.l. toShowEntity and toDetailedShow build Episodes from stored
 * episode entities, and toTvShowRecord writes one back. The list mappers copy each element field
 * by field in input order, adding the caller's episode id where a row needs it.
 */
package app.db.queries;

import android.view.inputmethod.ExtractedText;

import com.raltefen.tmdb.common.data.model.TmdbCombineCredits;
import com.raltefen.tmdb.common.data.model.TmdbMedia;
import com.raltefen.tmdb.tvshow.data.model.TmdbTVShowEpisodeDetailsResponse;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageUrls;
import app.mapping.DurationFormatter;
import app.tmdb.TmdbMappersKt;
import app.show.Episode;
import app.data.entity.CreditRecord;
import app.data.entity.EpisodeWatchEntity;
import app.data.entity.TVShowEpisodeEntity;
import app.data3.Media;
import app.data3.PeopleMedia;
import app.data3.WatchDate;
import app.data.entity.EpisodeRecord;
import tvshow.ApiShowInfo;

public final class ModelMappers {
    public static final int HorizontalAlignmentSsa = 0;
    public static final int HorizontalAlignmentSsb = 0;
    public static final int VerticalAlignmentSsa = 0;

    public static final ExtractedText toExtractedText(W0.C_2 editorState) {
        ExtractedText extractedText = new ExtractedText();
        String text = editorState.a_5.m;
        extractedText.text = text;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = text.length();
        // A startOffset of 0 with partialStartOffset -1 marks this as a full-text report for the
        // platform's ExtractedText rather than a partial change, and partialEndOffset covers the
        // whole text.
        extractedText.partialStartOffset = -1;
        long selection = editorState.b_4;
        extractedText.selectionStart = R0.M_2.e(selection);
        extractedText.selectionEnd = R0.M_2.d(selection);
        // 1 marks the text as single-line
        extractedText.flags = !J8.q_2.E(editorState.a_5.m, '\n') ? 1 : 0;
        return extractedText;
    }

    public static final Long boxLong(long j) {
        // new Long always allocates a distinct object, unlike Long.valueOf, which may return a
        // cached instance for small values, so two results are never the same reference.
        return new Long(j);
    }

    /**
     * The caller passes showId before seasonId, but the Episode constructor receives seasonId
     * second and showId third.
     */
    public static final Episode toEpisodeEntity(TmdbTVShowEpisodeDetailsResponse response, int showId, int seasonId) {
        B8.o_2.e("<this>", response);
        int tmdbEpisodeId = response.getId();
        String airDate = response.getAirDate();
        String stillPath = response.getStillPath();
        List images = null;
        // The still image link is built only when the response has a still path; otherwise
        // posterUrl2 stays null.
        String posterUrl2 = stillPath != null ? ImageUrls.build("https://image.tmdb.org/t/p/original", response.getStillPath()) : null;
        Integer episodeNumber = response.getEpisodeNumber();
        // A missing episode number, season number or runtime becomes 0, and a missing name or
        // overview becomes an empty string, so none of these reach the Episode as null.
        int episodeNumber2 = episodeNumber != null ? episodeNumber.intValue() : 0;
        Integer seasonNumber = response.getSeasonNumber();
        int seasonNumber2 = seasonNumber != null ? seasonNumber.intValue() : 0;
        String name = response.getName();
        if (name == null) {
            name = "";
        }
        String overview = response.getOverview();
        String overview2 = overview == null ? "" : overview;
        Integer runtime = response.getRuntime();
        int runtime2 = runtime != null ? runtime.intValue() : 0;
        Integer voteCount = response.getVoteCount();
        Double voteAverage = response.getVoteAverage();
        TmdbCombineCredits combineCredits = response.getCombineCredits();
        List credits;
        if (combineCredits != null) {
            credits = TmdbMappersKt.toCredits(combineCredits);
        } else {
            credits = null;
        }
        // Credits and images are mapped only when the response carries them, and fall back to
        // n8.v_2.l otherwise.
        List credits2 = credits == null ? n8.v_2.l : credits;
        TmdbMedia images2 = response.getImages();
        if (images2 != null) {
            images = TmdbMappersKt.toMediaImages(images2);
        }
        List images3 = images == null ? n8.v_2.l : images;
        // 835608 is the mask of defaulted constructor arguments
        return new Episode(tmdbEpisodeId, seasonId, showId, null, airDate, posterUrl2, episodeNumber2, seasonNumber2, name, overview2, runtime2, voteCount, voteAverage, false, credits2, images3, null, 835608);
    }

    public static final Episode toShowEntity(TVShowEpisodeEntity episode, String showBackdrop) {
        B8.o_2.e("<this>", episode);
        String stillUrl = episode.posterUrl;
        // posterUrl falls back to showBackdrop, so stillUrl is null only when both are.
        if (stillUrl == null) {
            stillUrl = showBackdrop;
        }
        return new Episode(episode.tmdbEpisodeId, episode.tmdbSeasonId, episode.tmdbTvShowId, episode.languageData, episode.airDate, stillUrl, episode.episodeNumber, episode.seasonNumber, episode.name, episode.description, episode.runtime, episode.voteCount, episode.voteAverage, episode.hasDisappear, null, null, episode.lastActualisationDate, 491528);
    }

    public static final Episode toDetailedShow(ApiShowInfo showInfo, List listProviders, String showBackdrop) {
        B8.o_2.e("<this>", showInfo);
        B8.o_2.e("listProviders", listProviders);
        TVShowEpisodeEntity episode = showInfo.episode;
        int id = episode.tmdbEpisodeId;
        Iterable watchList = showInfo.watchEntries;
        B8.o_2.e("<this>", watchList);
        ArrayList watchDates = new ArrayList(n8.o_2.A(watchList, 10));
        for (Object item : watchList) {
            EpisodeWatchEntity watchDate = (EpisodeWatchEntity) item;
            B8.o_2.e("<this>", watchDate);
            // Each watch entry keeps visibilityId, tmdbId and dateWatch in that order, and an
            // empty watch list gives an empty watchDates.
            watchDates.add(new WatchDate(watchDate.visibilityId, watchDate.tmdbId, watchDate.dateWatch));
        }
        ArrayList genres = DurationFormatter.mapGenres(showInfo.genres);
        ArrayList credits = toCreditModels(showInfo.credits);
        // This 20-argument call has no trailing mask. showBackdrop goes in the fourth slot and the
        // episode's own posterUrl in the seventh, while providers, genres, credits and watch dates
        // fill the list slots.
        return new Episode(id, episode.tmdbSeasonId, episode.tmdbTvShowId, showBackdrop, episode.languageData, episode.airDate, episode.posterUrl, episode.episodeNumber, episode.seasonNumber, episode.name, episode.description, episode.runtime, episode.voteCount, episode.voteAverage, episode.hasDisappear, listProviders, genres, credits, watchDates, episode.lastActualisationDate);
    }

    public static final TVShowEpisodeEntity toTvShowRecord(Episode episode, int seasonId) {
        B8.o_2.e("<this>", episode);
        // The seasonId argument goes third and stillUrl follows airDate. Credits, images and watch
        // dates held on the Episode are not passed.
        return new TVShowEpisodeEntity(episode.tmdbEpisodeId, episode.tmdbSeasonId, seasonId, episode.languageData, episode.airDate, episode.stillUrl, episode.episodeNumber, episode.seasonNumber, episode.name, episode.description, episode.runtime, episode.voteCount, episode.voteAverage, episode.hasDisappear, episode.lastActualisationDate);
    }

    public static final ArrayList toCreditModels(List list) {
        B8.o_2.e("<this>", list);
        ArrayList destination = new ArrayList(n8.o_2.A(list, 10));
        for (Object item : list) {
            CreditRecord record = (CreditRecord) item;
            B8.o_2.e("<this>", record);
            // Field for field the counterpart of toCreditRecords, minus the episode id.
            destination.add(new Media(record.mediaId, record.path, record.ratio, record.type));
        }
        return destination;
    }

    public static final ArrayList toCreditRecords(int episodeId, List list) {
        B8.o_2.e("<this>", list);
        ArrayList destination = new ArrayList(n8.o_2.A(list, 10));
        for (Object item : list) {
            Media media = (Media) item;
            B8.o_2.e("<this>", media);
            // episodeId is the same for every record, and type precedes path and ratio here.
            destination.add(new CreditRecord(media.mediaId, episodeId, media.type, media.path, media.ratio));
        }
        return destination;
    }

    public static final ArrayList toEpisodeModels(int episodeId, List list) {
        B8.o_2.e("<this>", list);
        ArrayList destination = new ArrayList(n8.o_2.A(list, 10));
        for (Object item : list) {
            PeopleMedia peopleMedia = (PeopleMedia) item;
            B8.o_2.e("<this>", peopleMedia);
            // episodeId is inserted second, and sortOrder, character and the three role flags are
            // copied unchanged.
            destination.add(new EpisodeRecord(peopleMedia.tmdbPeopleId, episodeId, peopleMedia.sortOrder, peopleMedia.character, peopleMedia.isCast, peopleMedia.isCrew, peopleMedia.isGuest));
        }
        return destination;
    }

    public static L8.p_2 createEmptyState() {
        // Each call builds a fresh holder with true and calls U(null) on it before returning it.
        L8.p_2 stateHolder = new L8.p_2(true);
        stateHolder.U(null);
        return stateHolder;
    }
}
