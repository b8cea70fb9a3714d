/*
 * Bundles four unrelated jobs behind one function interface, chosen by kind, with target and
 * argument cast differently in each branch. Kinds 0 to 2 are database steps: a collection list
 * insert, a watch-relation load into a map over a stored connection, and a people insert. Any
 * other kind builds a PeopleDetailsViewState from the People held in target, using the locale of
 * the view model held in argument. That state holds formatted birth and death dates, a header, the
 * biography, social ids, a birthday flag, released and upcoming credits, a gallery preview, stat
 * pairs and an update status.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;
import app.browse.ui.CategoryGalleryViewState;
import app.browse.ui.CategoryInfoViewState;
import app.browse.ui.CategorySocialViewState;
import app.browse.ui.CategoryUpdateElementViewState;
import app.browse.ui.HeaderDetailsViewState;
import app.browse.ui.ImageType;
import app.browse.ui.ItemKind;
import app.browse.ui.MainInfoState;
import app.collect.LongSparseList;
import app.collections.CollectionsKt2;
import app.collections.SizeUtils;
import app.collections.StatFieldList;
import app.data.entity.PeopleEntity;
import app.data3.Media;
import app.media2.KnowForMedia;
import app.media2.People;
import app.prefs.DateFormatStyle;
import app.prefs.DateUtils;
import app.support.NullChecks;
import app.util.CommonUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import peopledetails.NameSortComparator;
import peopledetails.NameSortComparatorAlt;
import peopledetails.NameSortComparatorCopy;
import peopledetails.PeopleDetailsViewModel;
import peopledetails.PeopleDetailsViewState;
import peopledetails.SortComparator;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class MovieDetailMapper implements Function1 {
    /**
     * Picks the branch: 0, 1 and 2 are database steps, and every other value builds the person
     * details state.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public MovieDetailMapper(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                SQLiteConnection _connection = (SQLiteConnection)obj;
                NullChecks.checkParameter("_connection", _connection);
                ((CollectionDaoImpl)this.target).collectionInsertAdapter.insert(_connection, (List)this.argument);
                return Unit.INSTANCE;
            }
            case 1: {
                LongSparseList _tmpMap = (LongSparseList) obj;
                NullChecks.checkParameter("_tmpMap", _tmpMap);
                ((MovieDaoImpl)this.target).loadWatchesForMovies((SQLiteConnection)this.argument, _tmpMap);
                return Unit.INSTANCE;
            }
            case 2: {
                SQLiteConnection _connection = (SQLiteConnection)obj;
                NullChecks.checkParameter("_connection", _connection);
                // Unlike the other database branches, this one returns the value from
                // insertAndReturnId instead of Unit.
                return ((PeopleDaoImpl)this.target).peopleInsertAdapter.insertAndReturnId(_connection, (PeopleEntity)this.argument);
            }
            default: {
                // Builds the person details screen state
                PeopleDetailsViewState peopleDetailsViewState = (PeopleDetailsViewState) obj;
                // Locale used for the long date format and the display lists; the birthday check
                // below uses the system default locale instead.
                Locale l = ((PeopleDetailsViewModel) this.argument).locale;
                People p = (People) target;
                NullChecks.checkParameter("<this>", p);
                NullChecks.checkParameter("locale", l);
                ArrayList<MainInfoState> arrayList = new ArrayList<>();
                String string = null;
                // The birthday is stored as text, and LocalDate.parse expects the ISO yyyy-MM-dd
                // form.
                String string2 = p.birthday;
                if (string2 != null) {
                    ItemKind itemKind = ItemKind.BIRTHDAY;
                    DateFormatStyle dateFormatStyle = DateFormatStyle.NORMAL;
                    try {
                        String inputTime = string2;
                        // An empty string gives null without parsing. A non-ISO string throws, and
                        // the empty catch leaves string at its initial null.
                        LocalDate ldt =
                                (inputTime != null && inputTime.length() != 0) ? LocalDate.parse(inputTime) : null;
                        // "dd MMMM yyyy" gives a two-digit day, the full month name in locale l
                        // and a four-digit year.
                        string = ldt != null ? ldt.format(DateTimeFormatter.ofPattern("dd MMMM yyyy", l)) : null;
                    } catch (Exception ex) {
                    }

                    // The entry is added whenever a birthday string exists, even when formatting
                    // produced null text.
                    arrayList.add(new MainInfoState(itemKind, string, null, null, 12));
                }

                String string3 = p.deathday;
                if (string3 != null) {
                    DateFormatStyle dateFormatStyle = DateFormatStyle.NORMAL;
                    ItemKind itemKind2 = ItemKind.DEATH_DATE;
                    try {
                        String inputTime2 = string3;
                        LocalDate ldt2 =
                                (inputTime2 != null && inputTime2.length() != 0) ? LocalDate.parse(inputTime2) : null;
                        // string is shared with the birthday block; here it is set on success and
                        // reset to null in the catch on failure.
                        string = ldt2 != null ? ldt2.format(DateTimeFormatter.ofPattern("dd MMMM yyyy", l)) : null;
                    } catch (Exception ex2) {
                        string = null;
                    }

                    arrayList.add(new MainInfoState(itemKind2, string, null, null, 12));
                }

                HeaderDetailsViewState headerDetails = new HeaderDetailsViewState(
                        ImageType.POSTER,
                        p.posterUrl == null ? "" : p.posterUrl,
                        p.name,
                        p.follow,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false,
                        p.hasDisappeared,
                        false,false,256752);

                // showBio is true only when at least one birth or death date entry was added.
                boolean showBio = !arrayList.isEmpty();
                String bio = p.biography;
                // hasBio needs both a date entry and a non-empty biography, so a biography with no
                // birth or death date gives false.
                boolean hasBio = showBio && bio != null && bio.length() != 0;

                CategoryInfoViewState infoViewState = new CategoryInfoViewState(
                        null,
                        bio == null ? "" : bio, null, null, null, null,
                        null,null,null,false,
                        false,
                        false,
                        arrayList,null,
                        null,null,126973);
                // Only the facebook, instagram and x ids decide hasSocial; the youtube and tiktok
                // ids go into the state but don't set the flag.
                boolean hasSocial = (p.facebookId != null || p.instagramId != null || p.xId != null);

                CategorySocialViewState socialViewState = new CategorySocialViewState(
                        p.facebookId, p.instagramId, p.xId, p.youtubeId, p.tiktokId
                );
                DateFormatStyle birthstyle = DateFormatStyle.NORMAL;
                // string2 still holds the raw birthday here; it is replaced by its "dd MM" form,
                // or by null if it fails to parse.
                if (string2 != null) {
                    Locale systemLocale = Locale.getDefault();
                    NullChecks.checkParameter("locale", systemLocale);
                    try {
                        String inputTime3 = string2;
                        // Keeps day and month only and drops the year: a birthday on day 5 of
                        // month 3 in any year becomes "05 03".
                        DateTimeFormatter fmt = DateTimeFormatter.ofPattern("dd MM", systemLocale);
                        LocalDate ld = (inputTime3 != null && inputTime3.length() != 0) ? LocalDate.parse(inputTime3) : null;
                        string2 = ld != null ? ld.format(fmt) : null;
                    } catch (Exception ex) {
                        string2 = null;
                    }
                }

                DateFormatStyle todaystyle = DateFormatStyle.NORMAL;
                // Same numeric pattern with the default formatting locale, so both sides compare
                // as day-month digits.
                DateTimeFormatter todayFmt = DateTimeFormatter.ofPattern("dd MM");
                LocalDate today = LocalDate.now();
                String apiTimeNow = today.format(todayFmt);
                NullChecks.checkExpression("format(...)", apiTimeNow);
                // True when today's day and month equal the birthday's; a missing or unparseable
                // birthday gives false.
                boolean isBirthdays = string2 != null && string2.equals(apiTimeNow);

                ArrayList<KnowForMedia> seriesreleased = new ArrayList();
                // Credits are split by isReleased into released and upcoming groups for both shows
                // and movies. Each of the four groups is sorted with its own comparator before
                // conversion with locale l.
                for (KnowForMedia item : p.knowForTvShows) {
                    boolean reflex = item.isReleased();
                    if (reflex) {
                        seriesreleased.add(item);
                    }
                }
                ArrayList releaseSeries = CommonUtils.toDisplayItems(CollectionsKt2.sortedWith(seriesreleased, new SortComparator(0)), l);
                ArrayList<KnowForMedia> moviesreleased = new ArrayList();
                for (KnowForMedia item2 : p.knowForMovies) {
                    boolean reflex2 = item2.isReleased();
                    if (reflex2) {
                        moviesreleased.add(item2);
                    }
                }
                ArrayList releaseMovies = CommonUtils.toDisplayItems(CollectionsKt2.sortedWith(moviesreleased, new NameSortComparator<>()), l);

                ArrayList<KnowForMedia> seriescomingSoon = new ArrayList();
                for (KnowForMedia item : p.knowForTvShows) {
                    boolean reflex = item.isReleased();
                    if (!reflex) {
                        seriescomingSoon.add(item);
                    }
                }
                ArrayList comingSoonSeries = CommonUtils.toDisplayItems(CollectionsKt2.sortedWith(seriescomingSoon, new NameSortComparatorAlt<>()), l);


                ArrayList<KnowForMedia> moviescomingSoon = new ArrayList();
                for (KnowForMedia item2 : p.knowForMovies) {
                    boolean reflex2 = item2.isReleased();
                    if (!reflex2) {
                        moviescomingSoon.add(item2);
                    }
                }
                ArrayList comingSoonMovies = CommonUtils.toDisplayItems(CollectionsKt2.sortedWith(moviescomingSoon, new NameSortComparatorCopy<>()), l);

                List<Media> listMedia = p.listMedia;
                boolean showGallery = !listMedia.isEmpty();
                int mediaCount = listMedia.size();
                // Collects one url per media entry, in list order.
                ArrayList mediaUrls = new ArrayList<>(SizeUtils.collectionSizeOrDefault(listMedia, 10));
                for (Media media : listMedia) {
                    mediaUrls.add(media.url);
                }

                            // The count is the full list size, and the preview takes at most the
                            // first four urls: 7 media give a count of 7 and 4 urls, while 2 media
                            // give both.
                            CategoryGalleryViewState galleryViewState = new CategoryGalleryViewState(
                            mediaCount,
                            CollectionsKt2.take(mediaUrls, 4));
                java.lang.String itemLanguage = p.languageData;
                // A missing language becomes an empty string.
                kotlin.Pair languageData = new kotlin.Pair("languageData", itemLanguage == null ? "" : itemLanguage);
                Long followDate = p.followDate;
                // A null followDate is formatted as timestamp 0 rather than left out.
                java.lang.String itemFollowDate = DateUtils.formatTimestamp(followDate != null ? followDate : 0L, DateFormatStyle.NORMAL_WITH_HOURS);
                kotlin.Pair<String, String> followDat = new kotlin.Pair<>("followDate", itemFollowDate);
                java.lang.String alreadyWarnDeath = String.valueOf(p.alreadyWarnDeath);

                Long lastActualisation = p.lastActualisationDate;
                String lastActualisationTime = DateUtils.formatTimestamp(lastActualisation != null ? lastActualisation : 0L, DateFormatStyle.NORMAL_WITH_HOURS);

                kotlin.Pair alreadyWarn = new kotlin.Pair("alreadyWarnDeath", alreadyWarnDeath);
                kotlin.Pair lastActual = new kotlin.Pair("lastActualisationDate", lastActualisationTime);
                // Four label/value pairs, in this order.
                List langstat = StatFieldList.listOf(languageData, followDat, alreadyWarn, lastActual);
                Integer daysSinceLastUpdate = null;

                if (lastActualisation != null) {
                    // Elapsed milliseconds are converted to whole days, truncated, so 36 hours
                    // gives 1. The value stays null when no date exists, even though the displayed
                    // time above falls back to 0.
                    daysSinceLastUpdate = (int) Duration.ofMillis(Instant.now().toEpochMilli() - lastActualisation).toDays();
                }

                    boolean disappear = p.hasDisappeared;
                    // An update is offered only when the person has not disappeared and was not
                    // refreshed today.
                    boolean canBeUpdates = !disappear && !p.isActualisedToday();
                    CategoryUpdateElementViewState updateState = new CategoryUpdateElementViewState(daysSinceLastUpdate, canBeUpdates, disappear);
                    return new PeopleDetailsViewState(
                        headerDetails, hasBio, infoViewState, hasSocial,
                        socialViewState, isBirthdays, showGallery, galleryViewState,
                        releaseMovies, releaseSeries, comingSoonMovies,
                        comingSoonSeries, langstat, updateState, 16384);
            }
        }
    }
}
