/*
 * Adapts one of five inputs into a result, chosen by kind, with source holding the object each
 * case works on. Kind 0 forwards an Integer to source's e, and kind 1 forwards a config to
 * source's g. Kind 2 rebuilds discover provider states so a provider is selected only when its
 * tmdbId is in the DiscoverVM's shownIds. Kind 3 builds a gallery view state from the gallery's
 * title and its image paths in random order. Any other kind reads every custom list with its
 * movies and shows from the database, and any Throwable is rethrown unchanged.
 */
package app.data;

import A8.Function1;

import B8.Intrinsics;

import app.browse.ui.HeaderDetailsViewState;
import app.browse.ui.ImageType;
import app.browse.ui.ProviderSelectionState;

import app.gallery.GalleryViewState;

import app.data3.Gallery;
import app.data3.Media;

import app.movie.data.DiscoverVM;
import app.movie.data.DiscoverResults;

import app.database2.CustomListDao;

import app.data.entity.Category;
import app.data.entity.MovieEntity;
import app.data.entity.TVShowEntity;

import app.movies2.CustomListWithElements;

import J8.f_2;

import t2.SQLiteConnection;
import t2.SQLiteStatement;

import j2.b_2;
import j2.o_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * source is cast to a different type in each case, so kind and source must match or invoke throws
 * ClassCastException; obj is cast the same way per case.
 */
public final class DataMapper implements Function1 {
    public final int kind;
    public final Object source;

    public DataMapper(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    int intValue = ((Integer) obj).intValue();
                    return ((f_2) this.source).e(intValue);
                case 1:
                    b_2 config = (b_2) obj;
                    Intrinsics.e("config", config);
                    return ((o_2) this.source).g(config);
                case 2:
                    DiscoverResults discoverResults = (DiscoverResults) obj;
                    Intrinsics.e("state", discoverResults);
                    n8.v_2 emptyList = n8.v_2.l;
                    List<ProviderSelectionState> providers = discoverResults.providers;
                    ArrayList providerStates = new ArrayList(n8.o_2.A(providers, 10));
                    for (ProviderSelectionState provider : providers) {
                        // The selected flag is recomputed from membership of tmdbId in source's
                        // shownIds, so the provider's previous selected value is dropped.
                        boolean contains = ((List) ((DiscoverVM) this.source).shownIds).contains(provider.tmdbId);
                        String name = provider.name;
                        Intrinsics.e("name", name);
                        String logoUrl = provider.logoUrl;
                        providerStates.add(new ProviderSelectionState(provider.tmdbId, name, logoUrl, contains));
                    }
                    // Mask 9 sets bits 0 and 3, so the first and fourth fields keep their values
                    // from discoverResults, while the second becomes n8.v_2.l and the third
                    // becomes the rebuilt providerStates.
                    return DiscoverResults.copy$default(discoverResults, null, emptyList, providerStates, false, 9);
                case 3:
                    Intrinsics.e("it", (GalleryViewState) obj);
                    Gallery gallery = (Gallery) this.source;
                    Intrinsics.e("<this>", gallery);
                    // The header carries the gallery title with ImageType.NONE, so the gallery
                    // view gets a title but no header image.
                    HeaderDetailsViewState headerDetailsViewState = new HeaderDetailsViewState(ImageType.NONE, null, gallery.title, false, false, false, false, true, false, false, false, false, false, 261882);
                    List images = gallery.imageList;
                    ArrayList paths = new ArrayList(n8.o_2.A(images, 10));
                    Iterator it = images.iterator();
                    while (it.hasNext()) {
                        paths.add(((Media) it.next()).path);
                    }
                    // The shuffle works on the list returned by j0 rather than on
                    // gallery.imageList, so path order changes on each call.
                    List shuffled = n8.t_2.j0(paths);
                    Collections.shuffle(shuffled);
                    return new GalleryViewState(headerDetailsViewState, shuffled, 12);
                default:
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.e("_connection", connection);
                    CustomListDao customListDao = (CustomListDao) this.source;
                    SQLiteStatement statement = connection.prepare("SELECT * FROM customlist");
                    try {
                        // Columns are found by name rather than by position, so a change in the
                        // customlist column order does not break the reads below.
                        int customListIdIndex = Z0.j.h(statement, "customListId");
                        int nameIndex = Z0.j.h(statement, "name");
                        int descriptionIndex = Z0.j.h(statement, "description");
                        int selectedBackdropIndex = Z0.j.h(statement, "selectedBackdrop");
                        int creationDateIndex = Z0.j.h(statement, "creationDate");
                        int updateDateIndex = Z0.j.h(statement, "updateDate");
                        // Both maps are keyed by customListId and start with an empty list per id,
                        // so the two load calls have a slot to fill for every list.
                        q.v_2<List<MovieEntity>> moviesByList = new q.v_2<>(null);
                        q.v_2<List<TVShowEntity>> showsByList = new q.v_2<>(null);
                        // The first pass over the rows only registers each list id; a repeated id
                        // keeps its existing slot.
                        while (statement.step()) {
                            long movieListId = statement.getLong(customListIdIndex);
                            if (!moviesByList.b(movieListId)) {
                                moviesByList.h(movieListId, new ArrayList());
                            }
                            long showListId = statement.getLong(customListIdIndex);
                            if (!showsByList.b(showListId)) {
                                showsByList.h(showListId, new ArrayList());
                            }
                        }
                        // reset rewinds the statement so the second loop reads the same rows again
                        // from the first.
                        statement.reset();
                        // Both loads must finish before the second pass, because that pass reads
                        // the filled lists out of the maps.
                        customListDao.loadMoviesInList(connection, moviesByList);
                        customListDao.loadShowsInList(connection, showsByList);
                        ArrayList customLists = new ArrayList();
                        while (statement.step()) {
                            long customListId = statement.getLong(customListIdIndex);
                            String name = statement.getText(nameIndex);
                            String description = statement.isNull(descriptionIndex) ? null : statement.getText(descriptionIndex);
                            String selectedBackdrop = statement.isNull(selectedBackdropIndex) ? null : statement.getText(selectedBackdropIndex);
                            Long creationDate = statement.isNull(creationDateIndex) ? null : Long.valueOf(statement.getLong(creationDateIndex));
                            Long updateDate = statement.isNull(updateDateIndex) ? null : Long.valueOf(statement.getLong(updateDateIndex));
                            Category category = new Category(customListId, name, description, selectedBackdrop, creationDate, updateDate);
                            // Each id was registered in the first pass; if the movie or show entry
                            // for an id is missing, IllegalStateException is thrown instead of
                            // building a partial list.
                            Object movies = moviesByList.c(statement.getLong(customListIdIndex));
                            if (movies != null) {
                                List movieList = (List) movies;
                                Object shows = showsByList.c(statement.getLong(customListIdIndex));
                                if (shows != null) {
                                    customLists.add(new CustomListWithElements(category, movieList, (List) shows));
                                } else {
                                    throw new IllegalStateException("Required value was null.");
                                }
                            } else {
                                throw new IllegalStateException("Required value was null.");
                            }
                        }
                        return customLists;
                    } finally {
                        statement.close();
                    }
            }
        } catch (Throwable thrown) {
            // rethrow lets a checked exception leave invoke unwrapped and with its original type.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
