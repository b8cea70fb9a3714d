/*
 * A Function1 whose work depends on kind, with first and second typed as Object and cast inside
 * the chosen branch. A mismatched pair therefore fails with ClassCastException only when invoke
 * runs. Kind 0 reads a CollectionDetails from first and the locale of the CollectionVM in second,
 * then derives header flags, summed vote counts, an average rating and per-element card states.
 * The default branch casts the input to SQLiteConnection and returns what the DAO's insert adapter
 * gives back for the MovieWatchEntity in second.
 */
package app.state2;

import app.browse.ui.CardTagDetailsState;
import app.browse.ui.CategoryInfoViewState;
import app.browse.ui.CardTagType;
import app.browse.ui.HeaderDetailsViewState;

import app.collection.CollectionDetails;
import app.collection.CollectionElement;

import app.calendar.StringFormatsKt;

import app.data.entity.MovieWatchEntity;

import app.database2.MovieDaoImpl;

import app.data3.Collection;

import app.prefs.DateFormatStyle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import androidx.sqlite.SQLiteConnection;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectionFunction implements Function1 {
    /**
     * Zero selects the view-state branch; any other value, including a negative one, selects the
     * insert.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ProjectionFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Kind 0 builds the collection screen state; any other kind inserts a watch entry.
    @Override
    public final Object invoke(Object input) {
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                CollectionViewState state = (CollectionViewState) input;
                Locale locale = ((CollectionVM) second).locale;
                CollectionDetails details = (CollectionDetails) first;
                Intrinsics.checkNotNullParameter(details, "<this>");
                Intrinsics.checkNotNullParameter(locale, "locale");
                Collection collection = details.collection;
                List<CollectionElement> elements = details.elements;
                // Starts true, so an empty collection counts as all followed. The loop stops at
                // the first unfollowed element, so [followed, unfollowed] gives false.
                boolean allFollowed = true;
                if (!elements.isEmpty()) {
                    for (CollectionElement element : elements) {
                        if (!element.isFollow) {
                            allFollowed = false;
                            break;
                        }
                    }
                }
                // Only released elements count toward allWatched, so an unreleased, unwatched film
                // does not clear it. With nothing released, it stays true.
                ArrayList<CollectionElement> released = new ArrayList<>();
                for (CollectionElement element : elements) {
                    if (element.isReleased()) {
                        released.add(element);
                    }
                }
                boolean allWatched = true;
                if (!released.isEmpty()) {
                    for (CollectionElement element : released) {
                        if (!element.isWatched) {
                            allWatched = false;
                            break;
                        }
                    }
                }
                String backdropUrl = collection.backdropUrl;
                // The header takes the collection backdrop, both flags, and whether anything is
                // released. The other arguments are fixed.
                HeaderDetailsViewState header = new HeaderDetailsViewState(null, backdropUrl, null, allFollowed, allWatched, false, false, false, true, !released.isEmpty(), true, false, false, 260581);
                String description = collection.description;
                // A null description is shown as an empty string.
                String description_str = description == null ? "" : description;
                // Vote counts are summed over released elements only, with null counting as 0:
                // counts 120, null and 30 give "150". The int sum wraps on overflow.
                ArrayList<CollectionElement> released_for_count = new ArrayList<>();
                for (CollectionElement element : elements) {
                    if (element.isReleased()) {
                        released_for_count.add(element);
                    }
                }
                int vote_count = 0;
                for (CollectionElement element : released_for_count) {
                    Integer voteCount = element.voteCount;
                    vote_count += voteCount != null ? voteCount.intValue() : 0;
                }
                String voteCount2 = String.valueOf(vote_count);
                ArrayList<CollectionElement> released_for_rating = new ArrayList<>();
                for (CollectionElement element : elements) {
                    if (element.isReleased()) {
                        released_for_rating.add(element);
                    }
                }
                // A released element without an average contributes 0.0, so averages 8.0 and null
                // give a mean of 4.0.
                ArrayList ratings = new ArrayList(CollectionsKt.collectionSizeOrDefault(released_for_rating, 10));
                for (CollectionElement element : released_for_rating) {
                    Double voteAverage = element.voteAverage;
                    ratings.add(Double.valueOf(voteAverage != null ? voteAverage.doubleValue() : 0.0d));
                }
                Iterator iterator = ratings.iterator();
                String string = "";
                // With no released elements the rating text is "0" and no division happens.
                if (!iterator.hasNext()) {
                    string = "0";
                } else {
                    double sum = 0.0;
                    int index = 0;
                    while (iterator.hasNext()) {
                        sum += ((Number) iterator.next()).doubleValue();
                        index++;
                        // Guards the int counter against overflow, as Kotlin's indexed iteration
                        // does.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                    }
                    double avg = index == 0 ? Double.NaN : sum / index;
                    // A whole mean prints without decimals (7.0 gives "7"), one exact decimal uses
                    // %.1f (7.5 gives "7.5"), and anything else is rounded to two places (7.333…
                    // gives "7.33"). These String.format calls use the default locale, so the
                    // decimal separator can differ from the locale field.
                    if ((avg % 1.0d) == 0.0d) {
                        string = String.valueOf((int) avg);
                    } else if ((10 * avg % 1.0d) == 0.0d) {
                        string = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(avg)}, 1));
                    } else {
                        string = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(avg)}, 1));
                    }
                }
                String ratingValue = string.toString();
                String name = collection.name;
                // The category info carries the collection name, description, summed votes and
                // rating text; the rest are fixed.
                CategoryInfoViewState details2 = new CategoryInfoViewState(name, description_str, voteCount2, ratingValue, null, null, null, null, null, true, false, false, null, null, null, null, 130544);
                int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(elements, 10);
                // One state per element in the original order, including unreleased ones.
                ArrayList element_states = new ArrayList(collectionSizeOrDefault);
                for (CollectionElement element : elements) {
                    Intrinsics.checkNotNullParameter(element, "<this>");
                    ArrayList tags = new ArrayList();
                    // The release-date tag is added first, and only when formatReleaseDate gives
                    // non-null. A watched-date tag follows only when watchDate is set.
                    String releaseDate = CollectionElement.formatReleaseDate(element, locale);
                    if (releaseDate != null) {
                        tags.add(new CardTagDetailsState(releaseDate, CardTagType.RELEASE_DATE, null));
                    }
                    DateFormatStyle style = DateFormatStyle.NORMAL;
                    Number watchDateMillis = element.watchDate;
                    String watchDate;
                    if (watchDateMillis != null) {
                        long longValue = watchDateMillis.longValue();
                        // Epoch milliseconds are formatted with the "dd MMMM yyyy" pattern in the
                        // view model's locale.
                        watchDate = StringFormatsKt.formatDate("dd MMMM yyyy", locale, new Date(longValue), "format(...)");
                    } else {
                        watchDate = null;
                    }
                    if (watchDate != null) {
                        tags.add(new CardTagDetailsState(watchDate, CardTagType.WATCHED_DATE, null));
                    }
                    String backdropUrl2 = element.backdropUrl;
                    // The backdrop falls back from the element to the collection and then to an
                    // empty string, so it is never null.
                    if (backdropUrl2 == null && (backdropUrl2 = collection.backdropUrl) == null) {
                        backdropUrl2 = "";
                    }
                    String formatReleaseDate = CollectionElement.formatReleaseDate(element, locale);
                    boolean isReleased = element.isReleased();
                    Double voteAverage_ = element.voteAverage;
                    // Uses Double.toString, so 7.0 shows as "7.0" here while the header rating
                    // shows "7".
                    String voteAverage = voteAverage_ != null ? voteAverage_.toString() : null;
                    String overview = element.overview;
                    boolean isWatched = element.isWatched;
                    int tmdbId = element.tmdbId;
                    String name_ = element.name;
                    boolean isFollow = element.isFollow;
                    Integer voteCount_ = element.voteCount;
                    element_states.add(new CollectionElementState(tmdbId, name_, overview, backdropUrl2, isWatched, isFollow, isReleased, formatReleaseDate, voteAverage, voteCount_, tags));
                }
                return new CollectionViewState(header, details2, element_states);
            default:
                SQLiteConnection connection = (SQLiteConnection) input;
                // Kotlin's parameter check throws if the connection is null before the insert
                // runs.
                Intrinsics.checkNotNullParameter(connection, "_connection");
                return ((MovieDaoImpl) first).__insertAdapterOfMovieWatchEntity.insertAndReturnId(connection, (MovieWatchEntity) second);
        }
    }
}
