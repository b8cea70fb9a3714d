package app.browse.ui;

import androidx.collection.LongSparseArray;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.customlist.dialogs.CustomListHomeViewState;
import app.customlist.dialogs.CustomListItem;
import app.customlist.dialogs.CustomListItemContent;
import app.customlist.dialogs.ListItemLookup;
import app.data.entity.MovieEntity;
import app.database2.PeopleDaoImpl;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * kind selects the behaviour. 0 and 1 register lazy list items, 2 runs a query and maps its rows
 * to MovieEntity, and any other value runs fetchRelationshipMovieEntity.
 */
public final class LazyListLambda implements Function1 {
    public final int kind;
    public final Object first, second;

    public LazyListLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1) {
        // The whole switch sits in one try, so checked exceptions from the statement API reach the
        // caller unwrapped.
        try {
            Object result = null;
            switch (kind) {
                case 0: {
                    LazyListScope scope = (LazyListScope) p1;
                    List items = (List) first;
                    Function1 onSelection = (Function1) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$CustomLazyRow");
                    // One entry is registered per element of items, so an empty list registers
                    // none.
                    scope.a(items.size(), null, new E.k0_2(3, items), new ComposableLambdaImpl(-632812321, true, new ProviderListItem(items, onSelection)));
                    result = Unit.INSTANCE;
                    break;
                }
                case 1: {
                    LazyListScope scope = (LazyListScope) p1;
                    CustomListHomeViewState state = (CustomListHomeViewState) first;
                    Function2 onSelection = (Function2) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$CustomLazyColumn");
                    // The count is read from state.listCustomList at call time, and ListItemLookup
                    // and CustomListItemContent receive that same list.
                    List<CustomListItem> list = state.listCustomList;
                    scope.a(list.size(), null, new ListItemLookup(list), new ComposableLambdaImpl(-632812321, true, new CustomListItemContent(list, onSelection)));
                    result = Unit.INSTANCE;
                    break;
                }
                case 2: {
                    // first holds the SQL text and second holds its arguments. Each argument must
                    // be a Number, or the cast at the bind throws ClassCastException.
                    String _sql = (String) first;
                    ArrayList _inputArgs = (ArrayList) second;
                    SQLiteConnection _connection = (SQLiteConnection) p1;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");

                    SQLiteStatement _stmt = _connection.prepare(_sql);
                    try {
                        // Positions start at 1, so the third argument binds to position 3.
                        int _argIndex = 1;
                        for (Iterator _argItr = _inputArgs.iterator(); _argItr.hasNext(); _argIndex++) {
                            Object _item = _argItr.next();
                            // Arguments are narrowed to int, so a Long above Integer.MAX_VALUE
                            // loses its upper bits, e.g. 4294967297L binds as 1.
                            _stmt.bindLong(_argIndex, ((Number) _item).intValue());
                        }
                        // Each column index is resolved from its name through Z0.j.h once, before
                        // the row loop, and reused for every row.
                        int _columnIndexOfTmdbMovieId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tmdbMovieId");
                        int _columnIndexOfLanguageData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "languageData");
                        int _columnIndexOfPosterUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posterUrl");
                        int _columnIndexOfBackdropUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backdropUrl");
                        int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                        int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
                        int _columnIndexOfFollow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "follow");
                        int _columnIndexOfFollowDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "followDate");
                        int _columnIndexOfFav = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favorite");
                        int _columnIndexOfBudget = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "budget");
                        int _columnIndexOfRevenue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "revenue");
                        int _columnIndexOfOriginalLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalLanguage");
                        int _columnIndexOfReleaseDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "releaseDate");
                        int _columnIndexOfCountryReleaseDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryReleaseDate");
                        int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
                        int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                        int _columnIndexOfVoteCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "voteCount");
                        int _columnIndexOfVoteAverage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "voteAverage");
                        // The column name here is "whereivewatch", which differs from the field
                        // name.
                        int _columnIndexOfWhereIview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "whereivewatch");
                        int _columnIndexOfNotation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notation");
                        int _columnIndexOfHasDisapear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasDisapear");
                        int _columnIndexOfFacebookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "facebookId");
                        int _columnIndexOfInstagramId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instagramId");
                        int _columnIndexOfXId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "xId");
                        int _columnIndexOfReview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "review");
                        int _columnIndexOfReviewDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reviewDate");
                        int _columnIndexOfProductionCountries = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productionCountries");
                        // This field reads the column named "lastReleaseWarnDate".
                        int _columnIndexOfLastTimeReleaseWarnDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastReleaseWarnDate");
                        int _columnIndexOfLastActualisationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastActualisationDate");
                        // Stays empty, never null, when the query yields no rows.
                        ArrayList list = new ArrayList();
                        // One MovieEntity is built per iteration until v0 returns false.
                        while (_stmt.step()) {
                            // The id is read with no l0 check and narrowed to int.
                            int tmdbMovieIdTmp = (int) _stmt.getLong(_columnIndexOfTmdbMovieId);
                            String languageDataTmp;
                            // Each nullable column is checked with l0 first; when that is true the
                            // field stays null and the column is not read.
                            if (_stmt.isNull(_columnIndexOfLanguageData)) {
                                languageDataTmp = null;
                            } else {
                                languageDataTmp = _stmt.getText(_columnIndexOfLanguageData);
                            }
                            String posterUrlTmp;
                            if (_stmt.isNull(_columnIndexOfPosterUrl)) {
                                posterUrlTmp = null;
                            } else {
                                posterUrlTmp = _stmt.getText(_columnIndexOfPosterUrl);
                            }
                            String backdropUrlTmp;
                            if (_stmt.isNull(_columnIndexOfBackdropUrl)) {
                                backdropUrlTmp = null;
                            } else {
                                backdropUrlTmp = _stmt.getText(_columnIndexOfBackdropUrl);
                            }
                            // name and description are read with no l0 check, unlike the nullable
                            // columns around them.
                            String nameTmp = _stmt.getText(_columnIndexOfName);
                            String descriptionTmp = _stmt.getText(_columnIndexOfDescription);
                            // Flag columns count any nonzero value as true, e.g. 2 gives true. The
                            // long is narrowed to int first, so 4294967296 gives false.
                            boolean followTmp = (int) _stmt.getLong(_columnIndexOfFollow) != 0;
                            Long followDateTmp;
                            if (_stmt.isNull(_columnIndexOfFollowDate)) {
                                followDateTmp = null;
                            } else {
                                followDateTmp = _stmt.getLong(_columnIndexOfFollowDate);
                            }
                            boolean favoriteTmp = (int) _stmt.getLong(_columnIndexOfFav) != 0;
                            Long budgetTmp;
                            if (_stmt.isNull(_columnIndexOfBudget)) {
                                budgetTmp = null;
                            } else {
                                budgetTmp = _stmt.getLong(_columnIndexOfBudget);
                            }
                            Long revenueTmp;
                            if (_stmt.isNull(_columnIndexOfRevenue)) {
                                revenueTmp = null;
                            } else {
                                revenueTmp = _stmt.getLong(_columnIndexOfRevenue);
                            }
                            String originalLanguageTmp;
                            if (_stmt.isNull(_columnIndexOfOriginalLanguage)) {
                                originalLanguageTmp = null;
                            } else {
                                originalLanguageTmp = _stmt.getText(_columnIndexOfOriginalLanguage);
                            }
                            String releaseDateTmp;
                            if (_stmt.isNull(_columnIndexOfReleaseDate)) {
                                releaseDateTmp = null;
                            } else {
                                releaseDateTmp = _stmt.getText(_columnIndexOfReleaseDate);
                            }
                            String countryReleaseDateTmp;
                            if (_stmt.isNull(_columnIndexOfCountryReleaseDate)) {
                                countryReleaseDateTmp = null;
                            } else {
                                countryReleaseDateTmp = _stmt.getText(_columnIndexOfCountryReleaseDate);
                            }
                            Integer durationTmp;
                            if (_stmt.isNull(_columnIndexOfDuration)) {
                                durationTmp = null;
                            } else {
                                // Narrowed to int like the other Integer fields.
                                durationTmp = (int) _stmt.getLong(_columnIndexOfDuration);
                            }
                            String statusTmp;
                            if (_stmt.isNull(_columnIndexOfStatus)) {
                                statusTmp = null;
                            } else {
                                statusTmp = _stmt.getText(_columnIndexOfStatus);
                            }
                            Integer voteCountTmp;
                            if (_stmt.isNull(_columnIndexOfVoteCount)) {
                                voteCountTmp = null;
                            } else {
                                voteCountTmp = (int) _stmt.getLong(_columnIndexOfVoteCount);
                            }
                            Double voteAverageTmp;
                            if (_stmt.isNull(_columnIndexOfVoteAverage)) {
                                voteAverageTmp = null;
                            } else {
                                // The only column read through I, into a Double.
                                voteAverageTmp = _stmt.getDouble(_columnIndexOfVoteAverage);
                            }
                            Integer whereIviewTmp;
                            if (_stmt.isNull(_columnIndexOfWhereIview)) {
                                whereIviewTmp = null;
                            } else {
                                whereIviewTmp = (int) _stmt.getLong(_columnIndexOfWhereIview);
                            }
                            Integer notationTmp;
                            if (_stmt.isNull(_columnIndexOfNotation)) {
                                notationTmp = null;
                            } else {
                                notationTmp = (int) _stmt.getLong(_columnIndexOfNotation);
                            }
                            boolean hasDisapearTmp = (int) _stmt.getLong(_columnIndexOfHasDisapear) != 0;
                            String facebookIdTmp;
                            if (_stmt.isNull(_columnIndexOfFacebookId)) {
                                facebookIdTmp = null;
                            } else {
                                facebookIdTmp = _stmt.getText(_columnIndexOfFacebookId);
                            }
                            String instagramIdTmp;
                            if (_stmt.isNull(_columnIndexOfInstagramId)) {
                                instagramIdTmp = null;
                            } else {
                                instagramIdTmp = _stmt.getText(_columnIndexOfInstagramId);
                            }
                            String xIdTmp;
                            if (_stmt.isNull(_columnIndexOfXId)) {
                                xIdTmp = null;
                            } else {
                                xIdTmp = _stmt.getText(_columnIndexOfXId);
                            }
                            String reviewTmp;
                            if (_stmt.isNull(_columnIndexOfReview)) {
                                reviewTmp = null;
                            } else {
                                reviewTmp = _stmt.getText(_columnIndexOfReview);
                            }
                            Long reviewDateTmp;
                            if (_stmt.isNull(_columnIndexOfReviewDate)) {
                                reviewDateTmp = null;
                            } else {
                                reviewDateTmp = _stmt.getLong(_columnIndexOfReviewDate);
                            }
                            String productionCountriesTmp;
                            if (_stmt.isNull(_columnIndexOfProductionCountries)) {
                                productionCountriesTmp = null;
                            } else {
                                productionCountriesTmp = _stmt.getText(_columnIndexOfProductionCountries);
                            }
                            String lastTimeReleaseWarnDateTmp;
                            if (_stmt.isNull(_columnIndexOfLastTimeReleaseWarnDate)) {
                                lastTimeReleaseWarnDateTmp = null;
                            } else {
                                lastTimeReleaseWarnDateTmp = _stmt.getText(_columnIndexOfLastTimeReleaseWarnDate);
                            }
                            Long lastActualisationDateTmp;
                            if (_stmt.isNull(_columnIndexOfLastActualisationDate)) {
                                lastActualisationDateTmp = null;
                            } else {
                                lastActualisationDateTmp = _stmt.getLong(_columnIndexOfLastActualisationDate);
                            }
                            // Arguments must follow the MovieEntity constructor's order.
                            // Neighbouring Strings, Longs and Integers share a type, so a swap
                            // still compiles.
                            MovieEntity _item = new MovieEntity(tmdbMovieIdTmp, languageDataTmp, posterUrlTmp, backdropUrlTmp, nameTmp, descriptionTmp, followTmp, followDateTmp, favoriteTmp, budgetTmp, revenueTmp, originalLanguageTmp, releaseDateTmp, countryReleaseDateTmp, durationTmp, statusTmp, voteCountTmp, voteAverageTmp, whereIviewTmp, notationTmp, hasDisapearTmp, facebookIdTmp, instagramIdTmp, xIdTmp, reviewTmp, reviewDateTmp, productionCountriesTmp, lastTimeReleaseWarnDateTmp, lastActualisationDateTmp);
                            list.add(_item);
                        }
                        // Entities keep the order in which the statement returned the rows.
                        result = list;
                    } finally {
                        _stmt.close();
                    }
                    break;
                }
                default: {
                    // The map arrives as p1, while the connection comes from second.
                    LongSparseArray _tmpMap = (LongSparseArray) p1;
                    PeopleDaoImpl context = (PeopleDaoImpl) first;
                    Intrinsics.checkNotNullParameter(_tmpMap, "_tmpMap");
                    context.fetchRelationshipMovieEntity((SQLiteConnection) second, _tmpMap);
                    result = Unit.INSTANCE;
                    break;
                }
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword here only satisfies the compiler's flow
            // checks.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions of the statement API without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast is unchecked and the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
