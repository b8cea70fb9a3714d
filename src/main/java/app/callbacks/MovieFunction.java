/*
 * Runs one of three jobs picked by the kind fixed at construction, casting payload and context to
 * whatever that job needs. Kind 0 turns a Season and the locale held by a NoOpLongCallback into a
 * SeasonViewState: info rows, credits, sorted episode cards, a header, a vote summary, a gallery,
 * update status and labelled statistics. Kind 1, and any kind other than 0, 1 or 2, pass the
 * incoming connection and an entity to an adapter of the DAO in payload. Kind 2 reads followed
 * movies released after a date string in two passes over one statement and pairs each movie with
 * its release dates. Any throwable leaves i unchanged through rethrow.
 */
package app.callbacks;

import app.browse.ui.CardTagDetailsState;
import app.browse.ui.CardTagType;
import app.browse.ui.CategoryCreditsViewState;
import app.browse.ui.CategoryGalleryViewState;
import app.browse.ui.CategoryInfoViewState;
import app.browse.ui.CategoryUpdateElementViewState;
import app.browse.ui.HeaderDetailsViewState;
import app.browse.ui.ItemKind;
import app.browse.ui.MainInfoState;
import app.common.CreditsMapper;
import app.data.entity.MovieEntity;
import app.data.entity.MovieReleaseDateEntity;
import app.data.entity.PeopleEntity;
import app.data.entity.TVShowEpisodeEntity;
import app.data3.Media;
import app.data3.PeopleMedia;
import app.data3.TimeSpan;
import app.database2.MovieDaoImpl;
import app.database2.PeopleDaoImpl;
import app.database2.TvShowEpisodeDao;
import app.movies2.MovieJoinReleaseDates;
import app.prefs.BuilderFinisher;
import app.prefs.DateFormatStyle;
import app.prefs.DateUtils;
import app.show.Episode;
import app.show.Season;
import app.calendar.StringFormatsKt;
import app.ui.components.DatePickerState;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The three fields are set once. Which types payload and context must have depends on kind, and a
 * mismatch surfaces as a ClassCastException only when i runs.
 */
public final class MovieFunction implements A8.l_2 {
    /**
     * Selects the branch in i: 0, 1 and 2 have their own cases, and every other value takes the
     * default branch.
     */
    public final int kind;
    public final Object payload;
    public final Object context;

    public MovieFunction(int kind, Object payload, Object context) {
        this.kind = kind;
        this.payload = payload;
        this.context = context;
    }

    @Override
    public final Object i(Object input) {
        // The whole switch is wrapped so that any throwable, checked ones from parsing or the
        // database included, is rethrown as is rather than wrapped.
        try {
            Object context = this.context;
            Object payload = this.payload;
            switch (kind) {
                case 0:
                {
                    SeasonViewState seasonState = (SeasonViewState) input;
                    // This locale drives every date format in this branch except the
                    // last-actualisation statistic, which uses the system default locale.
                    Locale locale = ((NoOpLongCallback) context).locale;
                    Season season = (Season) payload;
                    B8.o_2.e("<this>", season);
                    B8.o_2.e("locale", locale);
                    ArrayList listItems = new ArrayList();
                    // A null start date adds no START_DATE row. Rows are appended in a fixed
                    // order: start date, episode count, duration, time left to watch.
                    String firstAirDate = season.formatStartDate(locale);
                    List<PeopleMedia> listPeoples = season.people;
                    CategoryCreditsViewState credits = CreditsMapper.toCreditsViewState(listPeoples);
                    if (firstAirDate != null) {
                        ItemKind kindItem = ItemKind.START_DATE;
                        listItems.add(new MainInfoState(kindItem, firstAirDate, null, null, 12));
                    }
                    // A count of zero or less adds no EPISODES row.
                    int totalEpisodes = season.episodeCount;
                    if (totalEpisodes > 0) {
                        String episodeCountText = String.valueOf(totalEpisodes);
                        ItemKind kindItem = ItemKind.EPISODES;
                        listItems.add(new MainInfoState(kindItem, episodeCountText, null, null, 12));
                    }
                    List<Episode> episodes = season.episodes;
                    Iterator<Episode> episodeIterator = episodes.iterator();
                    // Sums every episode runtime as stored, in minutes, zero and negative values
                    // included. The sum decides whether a DURATION row is shown.
                    int totalRuntime = 0;
                    while (episodeIterator.hasNext()) {
                        totalRuntime += episodeIterator.next().runtime;
                    }
                    Iterable peopleIterable;
                    TimeSpan runtimeSpan;
                    if (totalRuntime != 0) {
                        // Runtime in minutes split into 30-day months, days, hours, minutes and seconds
                        long secondsPerMinute = 60;
                        // An int times a long is computed in long, so the seconds do not overflow
                        // int here. Example: 50000 minutes is 3,000,000 seconds, which gives 1
                        // month (2,592,000), 4 days (345,600), 17 hours (61,200), 20 minutes and 0
                        // seconds.
                        long totalSeconds = totalRuntime * secondsPerMinute;
                        long secondsPerMonth = 2592000;
                        long months = totalSeconds / secondsPerMonth;
                        long afterMonths = totalSeconds % secondsPerMonth;
                        long secondsPerDay = 86400;
                        long days = afterMonths / secondsPerDay;
                        long afterDays = afterMonths % secondsPerDay;
                        long secondsPerHour = 3600;
                        long hours = afterDays / secondsPerHour;
                        long afterHours = afterDays % secondsPerHour;
                        long minutes = afterHours / secondsPerMinute;
                        peopleIterable = listPeoples;
                        long seconds = afterHours % secondsPerMinute;
                        runtimeSpan = new TimeSpan((int) months, (int) days, (int) hours, (int) minutes, (int) seconds);
                    } else {
                        peopleIterable = listPeoples;
                        runtimeSpan = null;
                    }
                    // runtimeSpan is null only when the summed runtime is exactly 0.
                    if (runtimeSpan != null) {
                        ItemKind kindItem = ItemKind.DURATION;
                        listItems.add(new MainInfoState(kindItem, null, runtimeSpan, null, 10));
                    }
                    // The left-to-watch row needs all four conditions: a nonzero unwatched
                    // runtime, a season not fully watched, a season that has aired, and at least
                    // one watched episode. A season with nothing watched yet therefore shows no
                    // such row.
                    if (season.unwatchedRuntime() != 0 && !season.isWatched() && season.hasAired() && season.hasWatchedEpisodes()) {
                        long unwatchedRuntime = season.unwatchedRuntime();
                        long secondsPerMinute = 60;
                        // Same month, day, hour, minute and second split as the total duration,
                        // applied to the unwatched minutes. For example, 1500 minutes is 90,000
                        // seconds, which gives 0 months, 1 day, 1 hour, 0 minutes and 0 seconds.
                        long totalSeconds = unwatchedRuntime * secondsPerMinute;
                        long secondsPerMonth = 2592000;
                        long months = totalSeconds / secondsPerMonth;
                        long afterMonths = totalSeconds % secondsPerMonth;
                        long secondsPerDay = 86400;
                        long days = afterMonths / secondsPerDay;
                        long afterDays = afterMonths % secondsPerDay;
                        long secondsPerHour = 3600;
                        long hours = afterDays / secondsPerHour;
                        long afterHours = afterDays % secondsPerHour;
                        long minutes = afterHours / secondsPerMinute;
                        long seconds = afterHours % secondsPerMinute;
                        TimeSpan leftToWatch = new TimeSpan((int) months, (int) days, (int) hours, (int) minutes, (int) seconds);
                        ItemKind kindItem = ItemKind.TIME_LEFT_TO_WATCH;
                        listItems.add(new MainInfoState(kindItem, null, leftToWatch, null, 10));
                    }
                    // Only runtimes above zero are kept here, so episodes with a zero or negative
                    // runtime do not affect the fallback duration.
                    ArrayList runtimes = new ArrayList();
                    Iterator<Episode> runtimeIterator = episodes.iterator();
                    while (runtimeIterator.hasNext()) {
                        int runtime = runtimeIterator.next().runtime;
                        Integer positiveRuntime;
                        if (runtime > 0) {
                            positiveRuntime = runtime;
                        } else {
                            positiveRuntime = null;
                        }
                        if (positiveRuntime != null) {
                            runtimes.add(positiveRuntime);
                        }
                    }
                    // The value derived from the positive runtimes becomes the DURATION tag for
                    // every episode card whose own runtime span is null. At zero or below, no
                    // fallback exists.
                    int sumOfRuntimes = (int) n8.t_2.I(runtimes);
                    TimeSpan nextRuntime;
                    if (sumOfRuntimes > 0) {
                        long secondsPerMinute = 60;
                        long totalSeconds = sumOfRuntimes * secondsPerMinute;
                        long secondsPerMonth = 2592000;
                        long months = totalSeconds / secondsPerMonth;
                        long afterMonths = totalSeconds % secondsPerMonth;
                        long secondsPerDay = 86400;
                        long days = afterMonths / secondsPerDay;
                        long afterDays = afterMonths % secondsPerDay;
                        long secondsPerHour = 3600;
                        long hours = afterDays / secondsPerHour;
                        long afterHours = afterDays % secondsPerHour;
                        long minutes = afterHours / secondsPerMinute;
                        long seconds = afterHours % secondsPerMinute;
                        nextRuntime = new TimeSpan((int) months, (int) days, (int) hours, (int) minutes, (int) seconds);
                    } else {
                        nextRuntime = null;
                    }
                    // The list is presized from the episodes, with 10 as the second argument. It
                    // receives one card per episode in iteration order, and sorting happens
                    // afterwards.
                    int episodeCapacity = n8.o_2.A(episodes, 10);
                    ArrayList episodeItems = new ArrayList(episodeCapacity);
                    Iterator<Episode> episodeItemIterator = episodes.iterator();
                    String emptyText;
                    String backdropUrl;
                    while (true) {
                        boolean hasNext = episodeItemIterator.hasNext();
                        // emptyText and backdropUrl are assigned on every pass, the final pass
                        // that breaks included. Both are therefore set after the loop even for a
                        // season with no episodes.
                        emptyText = "";
                        backdropUrl = season.backdropUrl;
                        if (!hasNext) {
                            break;
                        }
                        Episode episode = episodeItemIterator.next();
                        B8.o_2.e("<this>", episode);
                        String airDateText = Episode.formatAirDate(episode, locale);
                        ArrayList details = new ArrayList();
                        // Tags are added in the order release date, watched date, duration. Each
                        // one is skipped when its value is missing.
                        if (airDateText != null) {
                            CardTagType detailKind = CardTagType.RELEASE_DATE;
                            details.add(new CardTagDetailsState(airDateText, detailKind, null));
                        }
                        String watchDateText = Episode.formatWatchDate(episode, locale);
                        if (watchDateText != null) {
                            CardTagType detailKind = CardTagType.WATCHED_DATE;
                            details.add(new CardTagDetailsState(watchDateText, detailKind, null));
                        }
                        TimeSpan episodeRuntime = episode.runtimeSpan();
                        // An episode's own runtime span wins over the fallback. With neither, the
                        // card has no duration tag.
                        if (episodeRuntime != null) {
                            CardTagType detailKind = CardTagType.DURATION;
                            details.add(new CardTagDetailsState("", detailKind, episodeRuntime));
                        } else if (nextRuntime != null) {
                            CardTagType detailKind = CardTagType.DURATION;
                            details.add(new CardTagDetailsState("", detailKind, nextRuntime));
                        }
                        // The air year sets the lower bound of the date picker. Text that
                        // LocalDate.parse rejects (it expects ISO yyyy-MM-dd form) is treated like
                        // a missing date.
                        String airDate = episode.airDate;
                        Integer airYear;
                        if (airDate != null) {
                            LocalDate date = null;
                            try {
                                date = LocalDate.parse(airDate);
                            } catch (Exception e) {}
                            if (date != null) {
                                airYear = date.getYear();
                            } else {
                                airYear = null;
                            }
                        } else {
                            airYear = null;
                        }
                        String stillUrl = episode.stillUrl;
                        // The image falls back from the episode still to the season backdrop, then
                        // to an empty string.
                        String imageUrl = stillUrl == null ? backdropUrl == null ? "" : backdropUrl : stillUrl;
                        // The label joins the number and the name with " - ", so episode 3 named
                        // Pilot reads "3 - Pilot".
                        String episodeLabel = episode.number + " - " + episode.name;
                        boolean hasAired = episode.hasAired();
                        Long releaseMillis;
                        // Release millis are recovered by parsing the formatted air date with the
                        // pattern dd MMMM yyyy in the same locale. If the text does not match that
                        // pattern, the parse throws and the value becomes null.
                        if (airDateText != null) {
                            DateFormatStyle dateStyle = DateFormatStyle.NORMAL;
                            try {
                                Date date = new SimpleDateFormat("dd MMMM yyyy", locale).parse(airDateText);
                                if (date != null) {
                                    releaseMillis = date.getTime();
                                } else {
                                    releaseMillis = null;
                                }
                            } catch (Exception e) {
                                releaseMillis = null;
                            }
                        } else {
                            releaseMillis = null;
                        }
                        boolean hasWatchDates = episode.isWatched();
                        Double voteAverage = episode.voteAverage;
                        String voteText;
                        // Vote averages are truncated, not rounded, to one decimal: 7.86 becomes
                        // floor(78.6) / 10 = 7.8.
                        if (voteAverage != null) {
                            double doubleValue = voteAverage;
                            double factor = 10;
                            voteText = String.valueOf(Math.floor(doubleValue * factor) / factor);
                        } else {
                            voteText = null;
                        }
                        Object unusedRange = G8.f_2.o;
                        // The picker's year range runs from the air year, or from 1925 when the
                        // air date is missing or unparsable, to the current year. Calendar field 1
                        // is YEAR.
                        int rangeStart = airYear != null ? airYear.intValue() : 1925;
                        int currentYear = Calendar.getInstance().get(1);
                        G8.f_2 range = new G8.f_2(rangeStart, currentYear, 1);
                        // Without an air date, the picker's initial millis are 0.
                        long parsedMillis = airDate != null ? DateUtils.parseDateToMillis(airDate) : 0L;
                        Long lastWatched = episode.lastWatchedDate();
                        DatePickerState pickerState = new DatePickerState(range, parsedMillis, lastWatched);
                        // The picker state is attached only to episodes that have aired and are
                        // watched. All other episodes carry null.
                        DatePickerState pickerStateOrNull = episode.hasAired() && episode.isWatched() ? pickerState : null;
                        int episodeNumber = episode.number;
                        String episodeDescription = episode.description;
                        int episodeId = episode.id;
                        Integer episodeVote = episode.voteCount;
                        boolean episodeDisappeared = episode.hasDisapear;
                        episodeItems.add(new SeasonEpisodeState(episodeId, imageUrl, episodeLabel, episodeNumber, episodeDescription, hasAired, releaseMillis, hasWatchDates, voteText, episodeVote, episodeDisappeared, pickerStateOrNull, details));
                    }
                    // Special seasons order their cards with ReleaseDateComparator, and all other
                    // seasons use EpisodeNumberComparator.
                    List sortedEpisodes = season.isSpecial() ? n8.t_2.c0(episodeItems, new ReleaseDateComparator<>()) : n8.t_2.c0(episodeItems, new EpisodeNumberComparator<>());
                    String emptyBackdrop = backdropUrl == null ? "" : backdropUrl;
                    boolean seasonWatched = season.isWatched();
                    boolean seasonHasWatched = season.hasWatchedEpisodes();
                    boolean seasonSpecial = season.isSpecial();
                    String seasonName = season.name;
                    boolean specialNotification = season.notificationEnabled;
                    boolean seasonDisappeared = season.hasDisapear;
                    // The header gets the season backdrop or an empty string, the season name, and
                    // the watched, has-watched-episodes, notification, disappeared and special
                    // flags.
                    HeaderDetailsViewState header = new HeaderDetailsViewState(null, emptyBackdrop, seasonName, false, seasonWatched, false, specialNotification, false, seasonHasWatched, false, seasonDisappeared, false, seasonSpecial, 93545);
                    Iterator<Episode> voteIterator = episodes.iterator();
                    // Total votes add every episode's vote count, with a null count taken as 0.
                    // For example, counts 12, null and 30 give 42.
                    int totalVotes = 0;
                    while (voteIterator.hasNext()) {
                        Integer episodeVotes = voteIterator.next().voteCount;
                        totalVotes += episodeVotes != null ? episodeVotes.intValue() : 0;
                    }
                    String totalVotesText = String.valueOf(totalVotes);
                    Double seasonVote = season.voteAverage;
                    String voteAverageText;
                    // The vote label comes first from a nonzero season average, then from the mean
                    // of episodes with a nonzero average, and otherwise is an empty label. A null
                    // season average skips the episode fallback entirely.
                    if (seasonVote != null) {
                        if (seasonVote.doubleValue() != 0.0) {
                            double doubleValue = seasonVote;
                            double factor = 10;
                            voteAverageText = String.valueOf(Math.floor(doubleValue * factor) / factor);
                        } else {
                            // Fall back to the mean of the episodes' vote averages
                            Iterable ratedEpisodes;
                            if (!episodes.isEmpty()) {
                                ratedEpisodes = episodes;
                            } else {
                                ratedEpisodes = null;
                            }
                            if (ratedEpisodes != null) {
                                double sum = 0.0;
                                int rated = 0;
                                for (Episode episode : (Iterable<Episode>) ratedEpisodes) {
                                    Double episodeVoteAverage = episode.voteAverage;
                                    // Episodes with a null or 0.0 average are left out of both the
                                    // sum and the divisor. For example, averages 8.0, 6.5 and 0.0
                                    // give 14.5 / 2 = 7.25, shown as 7.2.
                                    if (episodeVoteAverage != null && episodeVoteAverage.doubleValue() != 0.0) {
                                        sum += episodeVoteAverage.doubleValue();
                                        rated++;
                                    }
                                }
                                // Only the episodes with a vote count: 8.0 and null give 8.0.
                                double average = rated == 0 ? 0.0 : sum / rated;
                                double factor = 10;
                                voteAverageText = rated == 0 ? null : Double.valueOf(Math.floor(average * factor) / factor).toString();
                            } else {
                                voteAverageText = null;
                            }
                        }
                    } else {
                        voteAverageText = null;
                    }
                    String voteAverageLabel = voteAverageText != null ? voteAverageText : "";
                    String headerLabel = season.title;
                    String headerDescription = season.overview;
                    CategoryInfoViewState info = new CategoryInfoViewState(headerLabel, headerDescription, totalVotesText, voteAverageLabel, null, null, null, null, null, false, false, false, listItems, null, null, null, 126960);
                    // Computed from the unsorted episode list. This matches the card list because
                    // exactly one card is built per episode.
                    boolean hasEpisodes = !episodes.isEmpty();
                    // Credits count as present when any one of cast, guests or crew is non-empty.
                    boolean hasPeopleCredits = !credits.cast.isEmpty() || !credits.guests.isEmpty() || !credits.crew.isEmpty();
                    List<Media> media = season.media;
                    boolean hasMedia = !media.isEmpty();
                    // The gallery count is the size of the whole media list.
                    int mediaSize = media.size();
                    int mediaCapacity = n8.o_2.A(media, 10);
                    ArrayList mediaPaths = new ArrayList(mediaCapacity);
                    Iterator<Media> mediaIterator = media.iterator();
                    while (mediaIterator.hasNext()) {
                        mediaPaths.add(mediaIterator.next().path);
                    }
                    List gallerySample = n8.t_2.d0(mediaPaths, 4);
                    CategoryGalleryViewState gallery = new CategoryGalleryViewState(mediaSize, gallerySample);
                    Long lastReleaseWarn = season.lastActualisationDate;
                    Integer daysSinceUpdate;
                    if (lastReleaseWarn != null) {
                        long lastMillis = lastReleaseWarn.longValue();
                        // Whole days between now and the stored millis, truncated: an update 36
                        // hours ago gives 1. A timestamp in the future gives 0 or a negative
                        // count.
                        daysSinceUpdate = (int) Duration.ofMillis(Instant.now().toEpochMilli() - lastMillis).toDays();
                    } else {
                        daysSinceUpdate = null;
                    }
                    boolean seasonDisapeared = season.hasDisapear;
                    // Updating is offered only when the season has not disappeared and is not
                    // already updating.
                    boolean canBeUpdated = !seasonDisapeared && !season.isUpdating();
                    CategoryUpdateElementViewState updater = new CategoryUpdateElementViewState(daysSinceUpdate, canBeUpdated, seasonDisapeared);
                    String disappearText = String.valueOf(seasonDisapeared);
                    // The statistics are seven key/value entries in a fixed order: HasDisapear,
                    // LanguageData, LastReleaseWarnDate, LastActualisationDate, Total Cast, Total
                    // Crew, Total Guest. A missing language value becomes an empty string.
                    m8.h_2 disappearPair = new m8.h_2("HasDisapear", disappearText);
                    String languageText = season.languageData;
                    String languageValue = languageText == null ? "" : languageText;
                    m8.h_2 languagePair = new m8.h_2("LanguageData", languageValue);
                    String warnText = season.lastReleaseWarnDate;
                    String warnValue = warnText != null ? warnText : emptyText;
                    m8.h_2 warnPair = new m8.h_2("LastReleaseWarnDate", warnValue);
                    // With no actualisation date, the formatter receives 0 milliseconds. This
                    // entry uses the pattern dd MMMM yyyy HH:mm:ss and the system default locale,
                    // not the season locale.
                    long lastActualisation = lastReleaseWarn != null ? lastReleaseWarn.longValue() : 0L;
                    DateFormatStyle style = DateFormatStyle.NORMAL;
                    Locale systemLocale = Locale.getDefault();
                    String actualisationText = StringFormatsKt.formatDate("dd MMMM yyyy HH:mm:ss", systemLocale, BuilderFinisher.millisToDate(lastActualisation, "locale", systemLocale)
                            , "format(...)");
                    m8.h_2 actualisationPair = new m8.h_2("LastActualisationDate", actualisationText);
                    ArrayList castList = new ArrayList();
                    // Cast, crew and guests are counted in three separate passes over the season's
                    // people. A person flagged in more than one role is therefore counted in each
                    // of those roles.
                    for (Object item : peopleIterable) {
                        Object itemValue;
                        Object itemRef = itemValue = item;
                        if (((PeopleMedia) itemValue).isCast) {
                            castList.add(itemRef);
                        }
                    }
                    String castCount = String.valueOf(castList.size());
                    m8.h_2 castPair = new m8.h_2("Total Cast", castCount);
                    ArrayList crewList = new ArrayList();
                    for (Object item : peopleIterable) {
                        Object itemValue;
                        Object itemRef = itemValue = item;
                        if (((PeopleMedia) itemValue).isCrew) {
                            crewList.add(itemRef);
                        }
                    }
                    String crewCount = String.valueOf(crewList.size());
                    m8.h_2 crewPair = new m8.h_2("Total Crew", crewCount);
                    ArrayList guestList = new ArrayList();
                    for (Object item : peopleIterable) {
                        Object itemValue;
                        Object itemRef = itemValue = item;
                        if (((PeopleMedia) itemValue).isGuest) {
                            guestList.add(itemRef);
                        }
                    }
                    m8.h_2[] pairs = new m8.h_2[7];
                    String guestCount = String.valueOf(guestList.size());
                    m8.h_2 guestPair = new m8.h_2("Total Guest", guestCount);
                    pairs[0] = disappearPair;
                    pairs[1] = languagePair;
                    pairs[2] = warnPair;
                    pairs[3] = actualisationPair;
                    pairs[4] = castPair;
                    pairs[5] = crewPair;
                    pairs[6] = guestPair;
                    List statFields = n8.n_2.u(pairs);
                    // The season id becomes the first field of the resulting state.
                    int seasonNumberBase = season.id;
                    return new SeasonViewState(seasonNumberBase, header, info, hasPeopleCredits, credits, hasEpisodes, sortedEpisodes, hasMedia, gallery, updater, statFields, 2048);
                }
                case 1:
                {
                    // Kind 1: payload must be a TvShowEpisodeDao and context a
                    // TVShowEpisodeEntity. The connection and the entity go to the DAO's
                    // episodeInsertAdapter, and the branch returns m8.w_2.a.
                    t2.a_2 connection = (t2.a_2) input;
                    B8.o_2.e("_connection", connection);
                    ((TvShowEpisodeDao) payload).episodeInsertAdapter.f0(connection, (TVShowEpisodeEntity) context);
                    return m8.w_2.a;
                }
                case 2:
                {
                    // Kind 2: payload is the date string bound to the query's single parameter,
                    // and context is the MovieDaoImpl used to load the release dates.
                    String releasedAfter = (String) payload;
                    MovieDaoImpl movieDao = (MovieDaoImpl) context;
                    t2.a_2 connection = (t2.a_2) input;
                    B8.o_2.e("_connection", connection);
                    // Selects followed movies whose country release date, or the general release
                    // date when that column is null, compares greater than the bound value.
                    t2.c_2 statement = connection.F0("\n    \t\tSELECT * FROM movies\n    \t\tWHERE follow = 1\n    \t\tAND COALESCE(countryReleaseDate, releaseDate) > ?\n\t\t");
                    ArrayList list;
                    try {
                        statement.X(1, releasedAfter);
                        // Column positions are looked up by name once, before any row is read, so
                        // the later reads do not depend on the table's column order.
                        int tmdbMovieIdIndex = Z0.j.h(statement, "tmdbMovieId");
                        int languageDataIndex = Z0.j.h(statement, "languageData");
                        int posterUrlIndex = Z0.j.h(statement, "posterUrl");
                        int backdropUrlIndex = Z0.j.h(statement, "backdropUrl");
                        int nameIndex = Z0.j.h(statement, "name");
                        int descriptionIndex = Z0.j.h(statement, "description");
                        int followIndex = Z0.j.h(statement, "follow");
                        int followDateIndex = Z0.j.h(statement, "followDate");
                        int favoriteIndex = Z0.j.h(statement, "favorite");
                        int budgetIndex = Z0.j.h(statement, "budget");
                        int revenueIndex = Z0.j.h(statement, "revenue");
                        int originalLanguageIndex = Z0.j.h(statement, "originalLanguage");
                        int releaseDateIndex = Z0.j.h(statement, "releaseDate");
                        int countryReleaseDateIndex = Z0.j.h(statement, "countryReleaseDate");
                        int durationIndex = Z0.j.h(statement, "duration");
                        int statusIndex = Z0.j.h(statement, "status");
                        int voteCountIndex = Z0.j.h(statement, "voteCount");
                        int voteAverageIndex = Z0.j.h(statement, "voteAverage");
                        int whereToWatchIndex = Z0.j.h(statement, "whereivewatch");
                        int notationIndex = Z0.j.h(statement, "notation");
                        int hasDisapearIndex = Z0.j.h(statement, "hasDisapear");
                        int facebookIdIndex = Z0.j.h(statement, "facebookId");
                        int instagramIdIndex = Z0.j.h(statement, "instagramId");
                        int xIdIndex = Z0.j.h(statement, "xId");
                        int reviewIndex = Z0.j.h(statement, "review");
                        int reviewDateIndex = Z0.j.h(statement, "reviewDate");
                        int productionCountriesIndex = Z0.j.h(statement, "productionCountries");
                        int lastReleaseWarnDateIndex = Z0.j.h(statement, "lastReleaseWarnDate");
                        int lastActualisationDateIndex = Z0.j.h(statement, "lastActualisationDate");
                        // Release dates are grouped by movie id. The first pass registers an empty
                        // list for each distinct id and skips ids already present, so duplicate
                        // rows share one list.
                        q.v_2<List<MovieReleaseDateEntity>> releaseDatesByMovie = new q.v_2<>(null);
                        while (statement.v0()) {
                            long movieId = statement.U(tmdbMovieIdIndex);
                            if (!releaseDatesByMovie.b(movieId)) {
                                releaseDatesByMovie.h(movieId, new ArrayList());
                            }
                        }
                        // The statement is rewound so that the second pass reads the same rows.
                        // fetchMovieReleaseDates receives the id map in between, and the second
                        // pass takes its lists from that map.
                        statement.reset();
                        movieDao.fetchMovieReleaseDates(connection, releaseDatesByMovie);
                        list = new ArrayList();
                        while (statement.v0()) {
                            int tmdbMovieId = (int) statement.U(tmdbMovieIdIndex);
                            // Columns guarded by l0 become null when it returns true. Name,
                            // description and the three flag columns are read without a guard.
                            String languageData = statement.l0(languageDataIndex) ? null : statement.r(languageDataIndex);
                            String posterUrl = statement.l0(posterUrlIndex) ? null : statement.r(posterUrlIndex);
                            String backdropUrl = statement.l0(backdropUrlIndex) ? null : statement.r(backdropUrlIndex);
                            String name = statement.r(nameIndex);
                            String description = statement.r(descriptionIndex);
                            // Flags stored as integers map to true for any nonzero value.
                            boolean follow = (int) statement.U(followIndex) != 0;
                            Long followDate = statement.l0(followDateIndex) ? null : Long.valueOf(statement.U(followDateIndex));
                            boolean favorite = (int) statement.U(favoriteIndex) != 0;
                            Long budget = statement.l0(budgetIndex) ? null : Long.valueOf(statement.U(budgetIndex));
                            Long revenue = statement.l0(revenueIndex) ? null : Long.valueOf(statement.U(revenueIndex));
                            String originalLanguage = statement.l0(originalLanguageIndex) ? null : statement.r(originalLanguageIndex);
                            String releaseDate = statement.l0(releaseDateIndex) ? null : statement.r(releaseDateIndex);
                            String countryReleaseDate = statement.l0(countryReleaseDateIndex) ? null : statement.r(countryReleaseDateIndex);
                            Integer duration;
                            if (statement.l0(durationIndex)) {
                                duration = null;
                            } else {
                                duration = (int) statement.U(durationIndex);
                            }
                            String status = statement.l0(statusIndex) ? null : statement.r(statusIndex);
                            Integer voteCount;
                            if (statement.l0(voteCountIndex)) {
                                voteCount = null;
                            } else {
                                voteCount = (int) statement.U(voteCountIndex);
                            }
                            Double voteAverage = statement.l0(voteAverageIndex) ? null : Double.valueOf(statement.I(voteAverageIndex));
                            Integer whereToWatch;
                            if (statement.l0(whereToWatchIndex)) {
                                whereToWatch = null;
                            } else {
                                whereToWatch = (int) statement.U(whereToWatchIndex);
                            }
                            Integer notation;
                            if (statement.l0(notationIndex)) {
                                notation = null;
                            } else {
                                notation = (int) statement.U(notationIndex);
                            }
                            boolean hasDisapear = (int) statement.U(hasDisapearIndex) != 0;
                            String facebookId = statement.l0(facebookIdIndex) ? null : statement.r(facebookIdIndex);
                            String instagramId = statement.l0(instagramIdIndex) ? null : statement.r(instagramIdIndex);
                            String xId = statement.l0(xIdIndex) ? null : statement.r(xIdIndex);
                            String review = statement.l0(reviewIndex) ? null : statement.r(reviewIndex);
                            Long reviewDate = statement.l0(reviewDateIndex) ? null : Long.valueOf(statement.U(reviewDateIndex));
                            String productionCountries = statement.l0(productionCountriesIndex) ? null : statement.r(productionCountriesIndex);
                            String lastReleaseWarnDate = statement.l0(lastReleaseWarnDateIndex) ? null : statement.r(lastReleaseWarnDateIndex);
                            Long lastActualisation = statement.l0(lastActualisationDateIndex) ? null : Long.valueOf(statement.U(lastActualisationDateIndex));
                            MovieEntity movie = new MovieEntity(tmdbMovieId, languageData, posterUrl, backdropUrl, name, description, follow, followDate, favorite, budget, revenue, originalLanguage, releaseDate, countryReleaseDate, duration, status, voteCount, voteAverage, whereToWatch, notation, hasDisapear, facebookId, instagramId, xId, review, reviewDate, productionCountries, lastReleaseWarnDate, lastActualisation);
                            // Each movie's release-date list comes from the map prepared above. An
                            // id missing from the map throws IllegalStateException, which
                            // propagates after the statement is closed.
                            Object releaseDatesValue = releaseDatesByMovie.c(statement.U(tmdbMovieIdIndex));
                            if (releaseDatesValue == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            List releaseDates = (List) releaseDatesValue;
                            list.add(new MovieJoinReleaseDates(movie, releaseDates));
                        }
                    } finally {
                        // Closing in finally releases the statement both on the normal path and
                        // after any exception from binding, stepping or mapping.
                        statement.close();
                    }
                    return list;
                }
                default:
                {
                    // Default branch, taken for any kind other than 0, 1 or 2: payload must be a
                    // PeopleDaoImpl and context a PeopleEntity, which is passed with the
                    // connection to its peopleDeleteAdapter.
                    t2.a_2 connection = (t2.a_2) input;
                    B8.o_2.e("_connection", connection);
                    ((PeopleDaoImpl) payload).peopleDeleteAdapter.d0(connection, (PeopleEntity) context);
                    return m8.w_2.a;
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
     * unchanged and callers need no throws clause. The RuntimeException return type lets the call
     * site read as throw rethrow(t), with nothing needed after it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
