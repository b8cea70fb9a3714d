/*
 * Runs one of four one-argument operations chosen by kind, and target and extra mean something
 * different in each. Kind 0 ignores its argument and builds a full EpisodeViewState from the
 * Season in target, using the locale of the SeasonDetailsViewModel in extra. Kind 1 passes the
 * argument and the list in extra to the insert adapter of a MediaDao_Impl. Kind 2 asks a
 * SeasonDao_Impl to fill the argument map using the connection in extra, and any other kind sends
 * SwitchChanged to the callback in target.
 */
package app.media.screen;

import A8.l_2;
import app.browse.mapper.StateMappers;
import app.browse.ui.CategoryCreditsViewState;
import app.browse.ui.InfoItemState;
import app.browse.ui.InfoSectionState;
import app.browse.ui.InfoType;
import app.browse.ui.MediaListState;
import app.browse.ui.PreviewListState;
import app.browse.ui.RefreshState;
import app.browse.ui.TopSectionState;
import app.data.dao.MediaDao_Impl;
import app.data.dao.SeasonDao_Impl;
import app.data.entity.CreditEntry;
import app.data.entity.ImageEntry;
import app.data.entity.ProviderEntry;
import app.data.entity.RuntimeInfo;
import app.data.model.Season;
import app.settings.SwitchChanged;
import app.settings.SwitchOption;
import app.util.date.DateConverter;
import app.util.date.DateParser;
import app.util.date.DateStyle;
import app.util.format.DateFormatting;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import m8.w_2;

/**
 * Function1 with four variants selected by kind: maps a season to its screen state,
 * runs a Room insert, fetches a Room relationship, or forwards a switch change.
 */
public final class ShowDetailsLambda implements l_2 {
  public final int kind;
  /**
   * Kind 0: the Season; kind 1: a MediaDao_Impl; kind 2: a SeasonDao_Impl; otherwise the callback
   * that receives SwitchChanged.
   */
  public final Object target;
  /**
   * Kind 0: a SeasonDetailsViewModel; kind 1: the list to insert; kind 2: the connection;
   * otherwise the SwitchOption.
   */
  public final Object extra;

  public ShowDetailsLambda(int kind, Object target, Object extra) {
    this.kind = kind;
    this.target = target;
    this.extra = extra;
  }

  @Override
  public Object i(Object value) {
    Object target = this.target;
    Object extra = this.extra;
    switch (this.kind) {
      case 0: {
        Locale locale = ((SeasonDetailsViewModel) extra).locale;
        Season season = (Season) target;
        B8.o_2.e("<this>", season);
        B8.o_2.e("locale", locale);
        ArrayList infoItems = new ArrayList<>();
        String releaseDate = Season.formatReleaseDate(season, locale);
        RuntimeInfo runtime = season.getRuntime();
        List<CreditEntry> credits = season.credits;
        CategoryCreditsViewState creditsState = StateMappers.buildCredits(credits);
        String seasonNumber = String.valueOf(season.seasonNumber);
        InfoType seasonType = InfoType.SEASON;
        // The season number entry always comes first. Watch date, release date and duration follow
        // in that order, each only when its value is non-null.
        infoItems.add(new InfoItemState(seasonType, seasonNumber, null, null, 12));
        String watchDate = Season.formatWatchDate(season, locale);
        if (watchDate != null) {
          InfoType watchDateType = InfoType.WATCH_DATE;
          infoItems.add(new InfoItemState(watchDateType, watchDate, null, null, 12));
        }
        if (releaseDate != null) {
          InfoType releaseDateType = InfoType.RELEASE_DATE;
          infoItems.add(new InfoItemState(releaseDateType, releaseDate, null, null, 12));
        }
        if (runtime != null) {
          InfoType durationType = InfoType.DURATION;
          infoItems.add(new InfoItemState(durationType, null, runtime, null, 10));
        }
        String name = season.name;
        String title = name == null ? "" : name;
        boolean watched = season.isWatched();
        boolean favorite = season.isFavorite();
        String posterPath = season.posterPath;
        boolean disappeared = season.disappeared;
        TopSectionState topSection = new TopSectionState(null, title, posterPath, false, watched, false, false, false,
            favorite, false, disappeared, false, false, 224745);
        Integer voteCount = season.voteCount;
        // A null vote count counts as zero, so hasVotes is true only for a count of at least 1.
        boolean hasVotes = (voteCount != null ? voteCount.intValue() : 0) > 0;
        String voteCountText = String.valueOf(voteCount);
        Integer daysSinceUpdate = null;
        Double voteAverage = season.voteAverage;
        String roundedAverage;
        if (voteAverage != null) {
          double average = voteAverage;
          double factor = 10;
          // keeps one decimal, rounded down
          roundedAverage = String.valueOf(Math.floor(average * factor) / factor);
        } else {
          roundedAverage = null;
        }
        String averageText = String.valueOf(roundedAverage);
        long watchTime = season.getWatchTime();
        String airDate = season.airDate;
        Integer airYear;
        if (airDate != null) {
          LocalDate date = null;
          try {
            // LocalDate.parse expects ISO yyyy-MM-dd, so "2015-03-01" yields 2015, while a value
            // like "2015" throws and leaves airYear null.
            date = LocalDate.parse(airDate);
          } catch (Exception e) {
            // an unparseable date leaves the year empty
          }
          if (date != null) {
            airYear = date.getYear();
          } else {
            airYear = null;
          }
        } else {
          airYear = null;
        }
        // Computed whenever airDate is non-null, whether or not the ISO parse above succeeded.
        Long airDateMillis = airDate != null ? Long.valueOf(DateParser.toMillis(airDate)) : null;
        Object emptyRange = G8.f_2.o;
        int firstYear;
        if (airDate != null) {
          LocalDate date = null;
          try {
            date = LocalDate.parse(airDate);
          } catch (Exception e) {
            // an unparseable date falls back to the default first year
          }
          if (date != null) {
            firstYear = date.getYear();
          } else {
            firstYear = 1930;
          }
        } else {
          firstYear = 1930;
        }
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // The selectable years run from the air year, or from 1930 when there is none, up to the
        // current calendar year; an air date of "2015-03-01" gives 2015 up to the current year.
        G8.f_2 yearRange = new G8.f_2(firstYear, currentYear, 1);
        boolean watchedAgain = season.isWatched();
        Long watchTimeValue = watchTime;
        String overview = season.overview;
        String originalName = season.originalName;
        InfoSectionState infoSection = new InfoSectionState(overview, originalName, voteCountText, averageText,
            watchTimeValue, airYear, airDateMillis, null, yearRange, hasVotes, false, watchedAgain, infoItems, null,
            null, null, 124032);
        List<ProviderEntry> providers = season.providers;
        boolean hasProviders = !providers.isEmpty();
        ArrayList providerItems = StateMappers.buildProviderItems(providers);
        MediaListState providerState = new MediaListState(providerItems);
        // Credits count as present if any one of the cast, crew or guest lists has an entry.
        boolean hasCredits = !creditsState.listCast.isEmpty() || !creditsState.listCrew.isEmpty()
            || !creditsState.listGuest.isEmpty();
        List<ImageEntry> images = season.images;
        boolean hasImages = !images.isEmpty();
        // The count covers every image, while the preview gets the result of n8.t_2.d0 applied to
        // all paths and 4.
        int imageCount = images.size();
        ArrayList imagePaths = new ArrayList<>(n8.o_2.A(images, 10));
        for (ImageEntry image : images) {
          imagePaths.add(image.path);
        }
        List previewPaths = n8.t_2.d0(imagePaths, 4);
        PreviewListState previewState = new PreviewListState(imageCount, previewPaths);
        Long lastUpdate = season.lastUpdate;
        if (lastUpdate != null) {
          long lastUpdateMillis = lastUpdate.longValue();
          // Whole days since the last update; toDays truncates, so 36 hours gives 1 and anything
          // under 24 hours gives 0.
          daysSinceUpdate = (int) Duration.ofMillis(Instant.now().toEpochMilli() - lastUpdateMillis).toDays();
        }
        // Refreshing is offered only for a season that has neither disappeared nor finished.
        boolean showRefresh = !disappeared && !season.isFinished();
        RefreshState refreshState = new RefreshState(daysSinceUpdate, showRefresh, disappeared);
        m8.h_2 hasDisappearEntry = new m8.h_2<>("HasDisapear", String.valueOf(disappeared));
        String languageData = season.languageData;
        m8.h_2 languageEntry = new m8.h_2<>("LanguageData", languageData == null ? "" : languageData);
        // With no last update, time 0 is formatted instead, so the entry still gets a value. This
        // text uses the device default locale, not the view model's locale that the info items
        // use.
        long lastUpdateTime = lastUpdate != null ? lastUpdate.longValue() : 0L;
        DateStyle dateStyle = DateStyle.NORMAL;
        Locale defaultLocale = Locale.getDefault();
        String lastUpdateText = DateFormatting.format("dd MMMM yyyy HH:mm:ss", defaultLocale,
            DateConverter.toDate(lastUpdateTime, "locale", defaultLocale), "format(...)");
        m8.h_2 lastUpdateEntry = new m8.h_2<>("LastActualisationDate", lastUpdateText);
        // Cast, crew and guest are counted in three separate passes over the raw credits, so an
        // entry flagged for more than one role counts in each.
        int castCount = 0;
        for (CreditEntry credit : credits) {
          if (credit.isCast) {
            castCount++;
          }
        }
        m8.h_2 castEntry = new m8.h_2<>("Total Cast", String.valueOf(castCount));
        int crewCount = 0;
        for (CreditEntry credit : credits) {
          if (credit.isCrew) {
            crewCount++;
          }
        }
        m8.h_2 crewEntry = new m8.h_2<>("Total Crew", String.valueOf(crewCount));
        int guestCount = 0;
        for (CreditEntry credit : credits) {
          if (credit.isGuest) {
            guestCount++;
          }
        }
        m8.h_2 guestEntry = new m8.h_2<>("Total Guest", String.valueOf(guestCount));
        // Six key/value entries in a fixed order, kept in the state as debugList.
        m8.h_2[] debugEntries = new m8.h_2[] {
          hasDisappearEntry, languageEntry, lastUpdateEntry, castEntry, crewEntry, guestEntry
        };
        List debugList = n8.n_2.u(debugEntries);
        int seasonId = season.id;
        return new EpisodeViewState(seasonId, topSection, infoSection, hasProviders, providerState, hasCredits,
            creditsState, hasImages, previewState, refreshState, debugList, 2048);
      }
      case 1: {
        t2.a_2 connection = (t2.a_2) value;
        B8.o_2.e("_connection", connection);
        ((MediaDao_Impl) target).insertAdapter.e0(connection, (ArrayList) extra);
        return w_2.a;
      }
      case 2: {
        q.v_2 tmpMap = (q.v_2) value;
        B8.o_2.e("_tmpMap", tmpMap);
        ((SeasonDao_Impl) target).fetchRelationship((t2.a_2) extra, tmpMap);
        return w_2.a;
      }
      default: {
        // Unboxes the argument, so null fails here before the event is built.
        boolean checked = (Boolean) value;
        SwitchOption option = (SwitchOption) extra;
        SwitchChanged event = new SwitchChanged(checked, option);
        ((l_2) target).i(event);
        return w_2.a;
      }
    }
  }
}
