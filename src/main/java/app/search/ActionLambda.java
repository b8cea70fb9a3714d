/*
 * Kind-switched Function1 adapters used by search and detail screens; an integer kind fixed at
 * construction picks one of seven behaviors, and a single captured target is cast to whatever that
 * kind needs. Kind 0 maps a captured list of people into search result rows and returns an updated
 * copy of the incoming search state. Kind 1 swaps in a captured TV show details state. Kinds 2 to
 * 5 navigate, configure pop-up behavior, filter argument keys or write a mutable state. Every
 * other kind resets the custom-lists dialog on a movie details view model.
 */
package app.search;

import androidx.compose.runtime.MutableState;
import app.data2.NavArguments;
import app.data2.NavController2;
import app.data2.NavigationOptions;
import app.media2.People;
import app.movies.details.MovieDetailsViewModel;
import app.movies.details.ShowDialogCustomLists;
import app.routes.MovieLink;
import app.support.Checks;
import app.text.StringConcat;
import app.tvshow.details.TopProviderQuery;
import app.tvshow.details.TvShowDetailsState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActionLambda implements Function1 {
    public final int kind;
    public final Object target;

    public ActionLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The target is cast inside the branch that uses it, so pairing a kind with the wrong
        // target type fails with ClassCastException only when invoke runs, not at construction.
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                SearchViewState searchViewState = (SearchViewState) obj;
                Checks.checkNotNullParameter("currentState", searchViewState);
                UiAction uiAction = UiAction.NONE;
                Iterable iterable = (List) target;
                Checks.checkNotNullParameter("<this>", iterable);
                // The capacity comes from collectionSizeOrDefault, which uses the list size here,
                // so the result list never has to grow while people are added.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    People people = (People) iterator.next();
                    Checks.checkNotNullParameter("<this>", people);
                    String imageUrl = people.posterUrl;
                    // A null posterUrl becomes an empty string, so each row always holds a
                    // non-null image URL.
                    if (imageUrl == null) {
                        imageUrl = "";
                    }
                    // People rows get an empty overview and an empty tag list, unlike movie and
                    // show rows, and keep the person's follow flag.
                    arrayList.add(new SearchResultItemState(people.id, imageUrl, people.name, "", people.follow, false, CollectionsKt.emptyList()));
                }
                // A new state is returned instead of mutating currentState: the mapped rows
                // replace the results, the UI action becomes NONE and the SEARCHING value is set.
                return SearchViewState.copy$default(searchViewState, arrayList, false, null, null, null, null, null, null, null, uiAction, false, TvShowForYouUseCase.SEARCHING, 510);
            }
            case 1:
                // The incoming state is only null-checked; the captured state replaces it whole.
                Checks.checkNotNullParameter("it", (TvShowDetailsState) obj);
                return (TvShowDetailsState) target;
            case 2: {
                int intValue = ((Integer) obj).intValue();
                MovieLink movieLink = MovieLink.TV_SHOWS;
                // The argument is an Integer id that is combined with the peopledetails/ prefix
                // into the route handed to the captured nav controller.
                NavController2.navigate((NavController2) target, StringConcat.concat(intValue, "peopledetails/"));
                return Unit.INSTANCE;
            }
            case 3: {
                NavigationOptions navigationOptions = (NavigationOptions) obj;
                Checks.checkNotNullParameter("$this$navigate", navigationOptions);
                MovieLink movieLink = MovieLink.TV_SHOWS;
                // Runs inside a navigate options block: for a captured Integer 7 the pop target is
                // the route tvshowseason/7.
                navigationOptions.popUpTo("tvshowseason/" + ((Integer) target), new TopProviderQuery(1));
                return Unit.INSTANCE;
            }
            case 4: {
                String key = (String) obj;
                Checks.checkNotNullParameter("key", key);
                // Returns true only for keys the captured arguments lack, e.g. existing keys {a}
                // and key b give true, so it works as a predicate that keeps new keys.
                return Boolean.valueOf(!((NavArguments) target).keys().contains(key));
            }
            case 5: {
                // The received string is written into the captured state; the Unit result fits a
                // plain change callback.
                String value = (String) obj;
                Checks.checkNotNullParameter("it", value);
                ((MutableState) target).setValue(value);
                return Unit.INSTANCE;
            }
            // The argument is ignored; the dialog state is replaced with
            // ShowDialogCustomLists(false).
            default:
                ((MovieDetailsViewModel) target).setDialogState(new ShowDialogCustomLists(false));
                return Unit.INSTANCE;
        }
    }
}
