/*
 * Two single-argument adapters chosen by kind. Kind 0 turns a captured TV show list into search
 * result rows and returns an updated copy of the search state, using the view model's locale for
 * date tags. All other kinds insert one captured bookmark through the custom list DAO's join
 * insertion adapter on the connection passed in.
 */
package app.search;

import androidx.sqlite.SQLiteConnection;
import app.browse.ui.CardTagDetailsState;
import app.browse.ui.CardTagType;
import app.database2.CustomListDao;
import app.entities.Bookmark;
import app.show.TvShow;
import app.support.Checks;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class SearchResultsLambda implements Function1 {
    public final int kind;
    public final Object source;
    public final Object context;

    public SearchResultsLambda(int kind, Object source, Object context) {
        this.kind = kind;
        this.source = source;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                SearchViewState searchViewState = (SearchViewState) obj;
                Checks.checkNotNullParameter("currentState", searchViewState);
                UiAction uiAction = UiAction.NONE;
                SearchViewModel searchViewModel = (SearchViewModel) this.context;
                List list = (List) this.source;
                Checks.checkNotNullParameter("<this>", list);
                Locale locale = searchViewModel.locale;
                Checks.checkNotNullParameter("locale", locale);
                // The result list is presized to the show count.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    TvShow tvShow = (TvShow) iterator.next();
                    Checks.checkNotNullParameter("<this>", tvShow);
                    ArrayList<CardTagDetailsState> tags = new ArrayList<>();
                    // The first air date, formatted in the view model's locale, becomes a release
                    // date tag only when it is non-null; otherwise the row has no tags.
                    String formatFirstAirDate = tvShow.formatFirstAirDate(locale);
                    if (formatFirstAirDate != null) {
                        tags.add(new CardTagDetailsState(formatFirstAirDate, CardTagType.RELEASE_DATE, null));
                    }
                    // Same fallback as for movies: poster, then backdrop, then an empty string, so
                    // the image URL is never null.
                    String imageUrl = tvShow.posterUrl;
                    if (imageUrl == null) {
                        imageUrl = tvShow.backdropUrl;
                        if (imageUrl == null) {
                            imageUrl = "";
                        }
                    }
                    // Show rows carry the show's name, overview and follow flag.
                    arrayList.add(new SearchResultItemState(tvShow.id, imageUrl, tvShow.name, tvShow.overview, tvShow.follow, false, tags));
                }
                // The mapped rows replace the results, with UI action NONE and the SEARCHING value
                // set; currentState itself is not modified.
                return SearchViewState.copy$default(searchViewState, arrayList, false, null, null, null, null, null, null, null, uiAction, false, TvShowForYouUseCase.SEARCHING, 510);
            }
            default: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                Checks.checkNotNullParameter("_connection", connection);
                ((CustomListDao) this.source).__insertionAdapterOfMovieJoin.insert(connection, (Bookmark) this.context);
                return Unit.INSTANCE;
            }
        }
    }
}
