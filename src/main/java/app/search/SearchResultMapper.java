/*
 * Kind-switched Function1 adapters for search, calendar, home and database work, each combining a
 * captured source and context. Kind 0 turns a movie list into search result rows and returns an
 * updated search state. Kind 1 fills a lazy row with not-started shows. Kind 2 builds the whole
 * calendar view state from grouped shows, movies and episodes, using the calendar view model's
 * locale and shared preferences. Kind 3 bulk-inserts movie joins on the given connection. All
 * other kinds load keywords for movies into the provided map. Casts are unchecked, so a kind with
 * the wrong captured types fails when invoke runs.
 */
package app.search;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.sqlite.SQLiteConnection;
import app.browse.ui.CardTagDetailsState;
import app.browse.ui.CardTagType;
import app.calendar.CalendarElementState;
import app.calendar.CalendarGroupState;
import app.calendar.CalendarHeaderState;
import app.calendar.CalendarMapper;
import app.calendar.CalendarViewModel;
import app.calendar.CalendarViewState;
import app.calendar.StringFormats;
import app.calendar.data.SearchEpisode;
import app.calendar.data.SearchMovie;
import app.calendar.data.SearchResults;
import app.calendar.data.SearchShow;
import app.collect.LongSparseList;
import app.database2.CustomListDao;
import app.database2.MovieDaoImpl;
import app.movies.Movie;
import app.prefs.DateFormatStyle;
import app.prefs.SharedPrefs;
import app.support.Checks;
import app.tvshow.home.IndexValidator;
import app.tvshow.home.SeasonItemContent;
import app.tvshow.home.TvShowHomeResumeViewState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class SearchResultMapper implements Function1 {
    public final int kind;
    public final Object source;
    public final Object context;

    public SearchResultMapper(int kind, Object source, Object context) {
        this.kind = kind;
        this.source = source;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object context = this.context;
        Object source = this.source;
        // Both captured objects are read once and cast per branch, so their meaning depends
        // entirely on kind.
        switch (this.kind) {
            case 0: {
                SearchViewState searchViewState = (SearchViewState) obj;
                Checks.checkNotNullParameter("currentState", searchViewState);
                UiAction uiAction = UiAction.NONE;
                SearchViewModel searchViewModel = (SearchViewModel) context;
                List list = (List) source;
                Checks.checkNotNullParameter("<this>", list);
                Locale locale = searchViewModel.locale;
                Checks.checkNotNullParameter("locale", locale);
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                // Each movie becomes one row, and the result list is presized to the movie count.
                for (Movie movie : (Iterable<Movie>) list) {
                    Checks.checkNotNullParameter("<this>", movie);
                    ArrayList<CardTagDetailsState> tags = new ArrayList<>();
                    // A release date tag is added only when the date formats to non-null, so a
                    // movie without a date gets an empty tag list.
                    String formatReleaseDate = Movie.formatReleaseDate(movie, locale);
                    if (formatReleaseDate != null) {
                        tags.add(new CardTagDetailsState(formatReleaseDate, CardTagType.RELEASE_DATE, null));
                    }
                    // The image falls back from poster to backdrop to an empty string; a movie
                    // with only a backdrop shows the backdrop.
                    String imageUrl = movie.posterUrl;
                    if (imageUrl == null) {
                        imageUrl = movie.backdropUrl;
                        if (imageUrl == null) {
                            imageUrl = "";
                        }
                    }
                    arrayList.add(new SearchResultItemState(movie.id, imageUrl, movie.title, movie.overview, movie.follow, false, tags));
                }
                // The search state is copied with the new rows, UI action NONE and the SEARCHING
                // value, as in the other search mappers.
                return SearchViewState.copy$default(searchViewState, arrayList, false, null, null, null, null, null, null, null, uiAction, false, TvShowForYouUseCase.SEARCHING, 510);
            }
            case 1: {
                LazyListScope lazyScope = (LazyListScope) obj;
                Checks.checkNotNullParameter("$this$RaltefenLazyRow", lazyScope);
                List shows = ((TvShowHomeResumeViewState) source).myTVShowsNotStarted;
                // The show list is read from the home state at call time; IndexValidator with kind
                // 0 fills the contentType slot, and the captured context becomes the click
                // callback of each item.
                lazyScope.items(shows.size(), null, new IndexValidator(0, shows), new ComposableLambdaImpl(-632812321, true, new SeasonItemContent(shows, (Function1) context)));
                return Unit.INSTANCE;
            }
            case 2: {
                // The incoming calendar state is only null-checked; the result is built fresh from
                // the search results.
                Checks.checkNotNullParameter("it", (CalendarViewState) obj);
                SearchResults searchResults = (SearchResults) source;
                Map<String, List<SearchShow>> showsByKey = searchResults.showsByKey;
                CalendarViewModel calendarViewModel = (CalendarViewModel) context;
                Locale locale = calendarViewModel.locale;
                Checks.checkNotNullParameter("<this>", showsByKey);
                Checks.checkNotNullParameter("locale", locale);
                ArrayList<CalendarGroupState> showGroups = new ArrayList<>();
                Iterator<Map.Entry<String, List<SearchShow>>> entries = showsByKey.entrySet().iterator();
                while (entries.hasNext()) {
                    Map.Entry<String, List<SearchShow>> entry = entries.next();
                    // Headers come from the first show of each group only: its count, its
                    // formatted air date (empty if null) and a flag that is true when that count
                    // equals 1. CollectionsKt.first throws NoSuchElementException if a group's
                    // list is empty.
                    int count = CollectionsKt.first(entry.getValue()).getCount();
                    String formatAirDate = SearchShow.formatAirDate(CollectionsKt.first(entry.getValue()), locale);
                    String headerTitle = formatAirDate == null ? "" : formatAirDate;
                    Integer headerCount = CollectionsKt.first(entry.getValue()).getCount();
                    CalendarHeaderState calendarHeaderState = new CalendarHeaderState(headerTitle, headerCount, null, false, count == 1, false, 44);
                    Iterable shows = (List<SearchShow>) entry.getValue();
                    Checks.checkNotNullParameter("<this>", shows);
                    ArrayList elements = new ArrayList(CollectionsKt.collectionSizeOrDefault(shows, 10));
                    Iterator showIterator = shows.iterator();
                    while (showIterator.hasNext()) {
                        SearchShow searchShow = (SearchShow) showIterator.next();
                        Checks.checkNotNullParameter("<this>", searchShow);
                        ArrayList tags = new ArrayList();
                        // Every show always gets a show name tag and a season number tag.
                        CardTagType cardTagType = CardTagType.SHOW_NAME;
                        String showName = searchShow.name;
                        tags.add(new CardTagDetailsState(showName, cardTagType, null));
                        int season = searchShow.season;
                        int episode = searchShow.episode;
                        // Example: season 1 episode 1 adds NEW_SHOW; season 3 episode 1 adds
                        // NEW_SEASON; season 1 episode 2 adds neither, leaving only the name and
                        // season tags.
                        if (season == 1 && episode == 1) {
                            tags.add(new CardTagDetailsState(showName, CardTagType.NEW_SHOW, null));
                        }
                        if (season > 1 && episode == 1) {
                            tags.add(new CardTagDetailsState(showName, CardTagType.NEW_SEASON, null));
                        }
                        tags.add(new CardTagDetailsState(String.valueOf(season), CardTagType.SEASON_NUMBER, null));
                        String airDate = SearchShow.formatAirDate(searchShow, locale);
                        if (airDate == null) {
                            airDate = "";
                        }
                        // Episode 4 with title Pilot gives "4 - Pilot"; a null title is
                        // concatenated as the text null.
                        String episodeLabel = episode + " - " + searchShow.episodeTitle;
                        // These booleans repeat the tag conditions so the element carries them as
                        // plain flags as well.
                        boolean isNewSeason = season > 1 && episode == 1;
                        boolean isNewShow = season == 1 && episode == 1;
                        int showCount = searchShow.getCount();
                        Boolean newSeason = isNewSeason;
                        Boolean newShow = isNewShow;
                        Integer seasonNumber = season;
                        Integer number = searchShow.number;
                        Integer episodeNumber = episode;
                        int tmdbId = searchShow.tmdbId;
                        String posterUrl = searchShow.posterUrl;
                        elements.add(new CalendarElementState(tmdbId, airDate, episodeLabel, searchShow.description, showCount, null, newSeason, newShow, posterUrl, seasonNumber, number, episodeNumber, false, tags, 4128));
                    }
                    // Show groups follow the iteration order of showsByKey, and each group keeps
                    // its shows in list order.
                    showGroups.add(new CalendarGroupState(calendarHeaderState, elements));
                }
                Map<String, List<SearchMovie>> moviesByKey = searchResults.moviesByKey;
                Checks.checkNotNullParameter("<this>", moviesByKey);
                Locale dateLocale = calendarViewModel.locale;
                Checks.checkNotNullParameter("locale", dateLocale);
                List<SearchMovie> noDateMovies = searchResults.noDateMovies;
                Checks.checkNotNullParameter("noDateMovies", noDateMovies);
                ArrayList<CalendarGroupState> movieGroups = new ArrayList<>();
                for (Map.Entry<String, List<SearchMovie>> entry : moviesByKey.entrySet()) {
                    SearchMovie searchMovie = CollectionsKt.first(entry.getValue());
                    searchMovie.getClass();
                    // Today is read once per movie group, so all groups in one call use the
                    // current date at the time each is mapped.
                    LocalDate now = LocalDate.now();
                    String releaseDate = searchMovie.releaseDate;
                    LocalDate localDate = null;
                    if (releaseDate != null) {
                        try {
                            localDate = LocalDate.parse(releaseDate);
                        } catch (Exception ignored) {
                            // an unparsable release date counts as missing
                        }
                    }
                    // Days count from today to the parsed ISO release date: a release two days
                    // ahead gives 2 and a past one gives a negative number. A missing or
                    // unparsable date gives 0, and only a value of exactly 1 sets the header flag.
                    int days = localDate == null ? 0 : (int) ChronoUnit.DAYS.between(now, localDate);
                    String formatReleaseDate = SearchMovie.formatReleaseDate(CollectionsKt.first(entry.getValue()), dateLocale);
                    if (formatReleaseDate == null) {
                        formatReleaseDate = "";
                    }
                    CalendarHeaderState movieHeader = new CalendarHeaderState(formatReleaseDate, Integer.valueOf(days), null, false, days == 1, false, 44);
                    // Only the header depends on the first movie; the items cover every movie in
                    // the group.
                    ArrayList calendarItems = CalendarMapper.toCalendarItems(entry.getValue(), dateLocale);
                    movieGroups.add(new CalendarGroupState(movieHeader, calendarItems));
                }
                if (!noDateMovies.isEmpty()) {
                    // Movies without a date form one extra group at the end, and only when there
                    // are any; its header has null title and count and a true flag.
                    movieGroups.add(new CalendarGroupState(new CalendarHeaderState(null, null, null, true, false, false, 55), CalendarMapper.toCalendarItems(noDateMovies, dateLocale)));
                }
                TreeMap episodesByKey = searchResults.episodesByKey;
                Checks.checkNotNullParameter("<this>", episodesByKey);
                ArrayList<CalendarGroupState> episodeGroups = new ArrayList<>();
                // episodesByKey is a TreeMap, so episode groups always come out in ascending key
                // order.
                for (Map.Entry entry : (Set<Map.Entry>) episodesByKey.entrySet()) {
                    String formatAirDate = SearchEpisode.formatAirDate((SearchEpisode) CollectionsKt.first((List) entry.getValue()), dateLocale, 1);
                    Integer episodeCount = ((SearchEpisode) CollectionsKt.first((List) entry.getValue())).getCount();
                    SearchEpisode searchEpisode = (SearchEpisode) CollectionsKt.first((List) entry.getValue());
                    searchEpisode.getClass();
                    // Today check: the air date millis are formatted as yyyy-MM-dd in the root
                    // locale, parsed back and compared to today; a failed parse leaves null, which
                    // never equals today.
                    LocalDate now = LocalDate.now();
                    DateFormatStyle dateFormatStyle = DateFormatStyle.NORMAL;
                    Locale defaultLocale = Locale.getDefault();
                    Checks.checkNotNullParameter("locale", defaultLocale);
                    // airDate is taken as epoch milliseconds for Date.
                    String airDay = StringFormats.formatDate("yyyy-MM-dd", Locale.ROOT, new Date(searchEpisode.airDate), "format(...)");
                    LocalDate localDate = null;
                    try {
                        localDate = LocalDate.parse(airDay);
                    } catch (Exception ignored) {
                        // an unparsable air date is never today
                    }
                    boolean isToday = Checks.areEqual(now, localDate);
                    // Like the other headers, the single flag depends only on the first episode's
                    // count.
                    boolean single = ((SearchEpisode) CollectionsKt.first((List) entry.getValue())).getCount() == 1;
                    CalendarHeaderState episodeHeader = new CalendarHeaderState(formatAirDate, null, episodeCount, isToday, false, single, 18);
                    Iterable<SearchEpisode> episodes = (List) entry.getValue();
                    Checks.checkNotNullParameter("<this>", episodes);
                    ArrayList episodeElements = new ArrayList(CollectionsKt.collectionSizeOrDefault(episodes, 10));
                    for (SearchEpisode episode : episodes) {
                        Checks.checkNotNullParameter("<this>", episode);
                        String episodeAirDate = SearchEpisode.formatAirDate(episode, dateLocale, 1);
                        // Each episode element gets an empty string in the second slot and its own
                        // formatted air date passed separately.
                        episodeElements.add(new CalendarElementState(episode.tmdbId, "", episode.name, null, 0, episodeAirDate, null, null, episode.posterUrl, null, null, null, false, null, 16088));
                    }
                    episodeGroups.add(new CalendarGroupState(episodeHeader, episodeElements));
                }
                // The preference flag is read on each mapping, so a change to it shows up on the
                // next calendar rebuild.
                return new CalendarViewState(showGroups, movieGroups, episodeGroups, SharedPrefs.getBoolean2(calendarViewModel.sharedPrefs, "feature_one_day_one_movie", 6));
            }
            case 3: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                Checks.checkNotNullParameter("_connection", connection);
                ((CustomListDao) source).__insertionAdapterOfMovieJoin.insertAll(connection, (ArrayList) context);
                return Unit.INSTANCE;
            }
            default: {
                LongSparseList tmpMap = (LongSparseList) obj;
                Checks.checkNotNullParameter("_tmpMap", tmpMap);
                ((MovieDaoImpl) source).loadKeywordsForMovies((SQLiteConnection) context, tmpMap);
                return Unit.INSTANCE;
            }
        }
    }
}
