/*
 * Dispatches one single-argument callback on kind: kind 0 fills a lazy row scope from a list, kind
 * 1 fills a lazy column scope from a custom-list state, kind 2 runs a SQL query and maps every row
 * to a MovieEntity, and any other kind asks a PeopleDaoImpl to fetch related movie entities into a
 * map. The constructor stores the two captured objects untyped and i casts them per kind, so they
 * must match the kind. Every branch runs inside one try whose catch rethrows the same throwable
 * unchanged.
 */
package app.browse.ui;

import app.customlist.dialogs.CustomListHomeViewState;
import app.customlist.dialogs.CustomListItem;
import app.customlist.dialogs.CustomListItemContent;
import app.customlist.dialogs.ListItemLookup;
import app.data.entity.MovieEntity;
import app.database2.PeopleDaoImpl;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LazyListLambda implements A8.l_2 {
    /**
     * Selects the branch in i; any value other than 0, 1 and 2 takes the default branch.
     */
    public final int kind;
    /**
     * Captured inputs whose types depend on kind: items and a selection callback, a view state and
     * a selection callback, SQL text and its argument list, or a DAO and a connection.
     */
    public final Object first, second;

    public LazyListLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object i(Object p1) {
        try {
            // Every branch assigns result before its break: m8.w_2.a for kinds 0, 1 and the
            // default, the list of entities for kind 2.
            Object result = null;
            switch (kind) {
                case 0: {
                    C.H_2 scope = (C.H_2) p1;
                    // The same list reference supplies the count and feeds both E.k0_2 and
                    // ProviderListItem, so all three see one list object.
                    List items = (List) first;
                    A8.l_2 onSelection = (A8.l_2) second;
                    B8.o_2.e("$this$CustomLazyRow", scope);
                    // The count is read once, as an int, when the scope is filled; later changes
                    // to the list's size are not seen until this callback runs again.
                    scope.a(items.size(), null, new E.k0_2(3, items), new d0.b_2(-632812321, true, new ProviderListItem(items, onSelection)));
                    result = m8.w_2.a;
                    break;
                }
                case 1: {
                    C.H_2 scope = (C.H_2) p1;
                    CustomListHomeViewState state = (CustomListHomeViewState) first;
                    A8.p_2 onSelection = (A8.p_2) second;
                    B8.o_2.e("$this$CustomLazyColumn", scope);
                    // listCustomList is read once into list, so the count, ListItemLookup and
                    // CustomListItemContent all get the same list object even if the state field
                    // is later replaced.
                    List<CustomListItem> list = state.listCustomList;
                    scope.a(list.size(), null, new ListItemLookup(list), new d0.b_2(-632812321, true, new CustomListItemContent(list, onSelection)));
                    result = m8.w_2.a;
                    break;
                }
                case 2: {
                    // first holds the query text and second the values bound to it by position, so
                    // the argument order must follow the order the query expects them.
                    String _sql = (String) first;
                    ArrayList _inputArgs = (ArrayList) second;
                    t2.a_2 _connection = (t2.a_2) p1;
                    B8.o_2.e("_connection", _connection);

                    // The statement from F0 is closed in the finally block below whether binding,
                    // reading or mapping throws.
                    t2.c_2 _stmt = _connection.F0(_sql);
                    try {
                        // Binding positions are 1-based: arguments [7, 12] go to position 1 as 7
                        // and position 2 as 12. Each argument must be a Number, and intValue keeps
                        // only the low 32 bits, so a Long 4294967297 is passed as 1.
                        int _argIndex = 1;
                        for (Iterator _argItr = _inputArgs.iterator(); _argItr.hasNext(); _argIndex++) {
                            Object _item = _argItr.next();
                            _stmt.i(_argIndex, ((Number) _item).intValue());
                        }
                        // Each column position is looked up by name once, before the row loop, and
                        // the same index is reused for every row.
                        int _columnIndexOfTmdbMovieId = Z0.j.h(_stmt, "tmdbMovieId");
                        int _columnIndexOfLanguageData = Z0.j.h(_stmt, "languageData");
                        int _columnIndexOfPosterUrl = Z0.j.h(_stmt, "posterUrl");
                        int _columnIndexOfBackdropUrl = Z0.j.h(_stmt, "backdropUrl");
                        int _columnIndexOfName = Z0.j.h(_stmt, "name");
                        int _columnIndexOfDescription = Z0.j.h(_stmt, "description");
                        int _columnIndexOfFollow = Z0.j.h(_stmt, "follow");
                        int _columnIndexOfFollowDate = Z0.j.h(_stmt, "followDate");
                        int _columnIndexOfFav = Z0.j.h(_stmt, "favorite");
                        int _columnIndexOfBudget = Z0.j.h(_stmt, "budget");
                        int _columnIndexOfRevenue = Z0.j.h(_stmt, "revenue");
                        int _columnIndexOfOriginalLanguage = Z0.j.h(_stmt, "originalLanguage");
                        int _columnIndexOfReleaseDate = Z0.j.h(_stmt, "releaseDate");
                        int _columnIndexOfCountryReleaseDate = Z0.j.h(_stmt, "countryReleaseDate");
                        int _columnIndexOfDuration = Z0.j.h(_stmt, "duration");
                        int _columnIndexOfStatus = Z0.j.h(_stmt, "status");
                        int _columnIndexOfVoteCount = Z0.j.h(_stmt, "voteCount");
                        int _columnIndexOfVoteAverage = Z0.j.h(_stmt, "voteAverage");
                        int _columnIndexOfWhereIview = Z0.j.h(_stmt, "whereivewatch");
                        int _columnIndexOfNotation = Z0.j.h(_stmt, "notation");
                        int _columnIndexOfHasDisapear = Z0.j.h(_stmt, "hasDisapear");
                        int _columnIndexOfFacebookId = Z0.j.h(_stmt, "facebookId");
                        int _columnIndexOfInstagramId = Z0.j.h(_stmt, "instagramId");
                        int _columnIndexOfXId = Z0.j.h(_stmt, "xId");
                        int _columnIndexOfReview = Z0.j.h(_stmt, "review");
                        int _columnIndexOfReviewDate = Z0.j.h(_stmt, "reviewDate");
                        int _columnIndexOfProductionCountries = Z0.j.h(_stmt, "productionCountries");
                        int _columnIndexOfLastTimeReleaseWarnDate = Z0.j.h(_stmt, "lastReleaseWarnDate");
                        int _columnIndexOfLastActualisationDate = Z0.j.h(_stmt, "lastActualisationDate");
                        // Collects one MovieEntity per row in result order; with no rows it stays
                        // empty and is still returned.
                        ArrayList list = new ArrayList();
                        // Rows are read while v0 returns true, and each pass builds exactly one
                        // entity.
                        while (_stmt.v0()) {
                            // The id is read with U and narrowed to int with no null test;
                            // narrowing keeps the low 32 bits, so 4294967296 would become 0.
                            int tmdbMovieIdTmp = (int) _stmt.U(_columnIndexOfTmdbMovieId);
                            String languageDataTmp;
                            if (_stmt.l0(_columnIndexOfLanguageData)) {
                                languageDataTmp = null;
                            } else {
                                languageDataTmp = _stmt.r(_columnIndexOfLanguageData);
                            }
                            String posterUrlTmp;
                            if (_stmt.l0(_columnIndexOfPosterUrl)) {
                                posterUrlTmp = null;
                            } else {
                                posterUrlTmp = _stmt.r(_columnIndexOfPosterUrl);
                            }
                            String backdropUrlTmp;
                            if (_stmt.l0(_columnIndexOfBackdropUrl)) {
                                backdropUrlTmp = null;
                            } else {
                                backdropUrlTmp = _stmt.r(_columnIndexOfBackdropUrl);
                            }
                            // name and description are read with r without the l0 test, unlike the
                            // nullable text columns around them.
                            String nameTmp = _stmt.r(_columnIndexOfName);
                            String descriptionTmp = _stmt.r(_columnIndexOfDescription);
                            // Boolean columns arrive as integers: any nonzero value such as 1 or 2
                            // gives true and 0 gives false. favorite and hasDisapear follow the
                            // same rule.
                            boolean followTmp = (int) _stmt.U(_columnIndexOfFollow) != 0;
                            Long followDateTmp;
                            if (_stmt.l0(_columnIndexOfFollowDate)) {
                                followDateTmp = null;
                            } else {
                                followDateTmp = _stmt.U(_columnIndexOfFollowDate);
                            }
                            boolean favoriteTmp = (int) _stmt.U(_columnIndexOfFav) != 0;
                            Long budgetTmp;
                            if (_stmt.l0(_columnIndexOfBudget)) {
                                budgetTmp = null;
                            } else {
                                budgetTmp = _stmt.U(_columnIndexOfBudget);
                            }
                            Long revenueTmp;
                            if (_stmt.l0(_columnIndexOfRevenue)) {
                                revenueTmp = null;
                            } else {
                                revenueTmp = _stmt.U(_columnIndexOfRevenue);
                            }
                            String originalLanguageTmp;
                            if (_stmt.l0(_columnIndexOfOriginalLanguage)) {
                                originalLanguageTmp = null;
                            } else {
                                originalLanguageTmp = _stmt.r(_columnIndexOfOriginalLanguage);
                            }
                            String releaseDateTmp;
                            if (_stmt.l0(_columnIndexOfReleaseDate)) {
                                releaseDateTmp = null;
                            } else {
                                releaseDateTmp = _stmt.r(_columnIndexOfReleaseDate);
                            }
                            String countryReleaseDateTmp;
                            if (_stmt.l0(_columnIndexOfCountryReleaseDate)) {
                                countryReleaseDateTmp = null;
                            } else {
                                countryReleaseDateTmp = _stmt.r(_columnIndexOfCountryReleaseDate);
                            }
                            Integer durationTmp;
                            if (_stmt.l0(_columnIndexOfDuration)) {
                                durationTmp = null;
                            } else {
                                // duration, voteCount, whereivewatch and notation are read as
                                // longs and narrowed to int, so only values inside the int range
                                // keep their value.
                                durationTmp = (int) _stmt.U(_columnIndexOfDuration);
                            }
                            String statusTmp;
                            if (_stmt.l0(_columnIndexOfStatus)) {
                                statusTmp = null;
                            } else {
                                statusTmp = _stmt.r(_columnIndexOfStatus);
                            }
                            Integer voteCountTmp;
                            if (_stmt.l0(_columnIndexOfVoteCount)) {
                                voteCountTmp = null;
                            } else {
                                voteCountTmp = (int) _stmt.U(_columnIndexOfVoteCount);
                            }
                            Double voteAverageTmp;
                            if (_stmt.l0(_columnIndexOfVoteAverage)) {
                                voteAverageTmp = null;
                            } else {
                                // voteAverage is the only column read with I, and the only one
                                // held as a Double.
                                voteAverageTmp = _stmt.I(_columnIndexOfVoteAverage);
                            }
                            Integer whereIviewTmp;
                            if (_stmt.l0(_columnIndexOfWhereIview)) {
                                whereIviewTmp = null;
                            } else {
                                whereIviewTmp = (int) _stmt.U(_columnIndexOfWhereIview);
                            }
                            Integer notationTmp;
                            if (_stmt.l0(_columnIndexOfNotation)) {
                                notationTmp = null;
                            } else {
                                notationTmp = (int) _stmt.U(_columnIndexOfNotation);
                            }
                            boolean hasDisapearTmp = (int) _stmt.U(_columnIndexOfHasDisapear) != 0;
                            String facebookIdTmp;
                            if (_stmt.l0(_columnIndexOfFacebookId)) {
                                facebookIdTmp = null;
                            } else {
                                facebookIdTmp = _stmt.r(_columnIndexOfFacebookId);
                            }
                            String instagramIdTmp;
                            if (_stmt.l0(_columnIndexOfInstagramId)) {
                                instagramIdTmp = null;
                            } else {
                                instagramIdTmp = _stmt.r(_columnIndexOfInstagramId);
                            }
                            String xIdTmp;
                            if (_stmt.l0(_columnIndexOfXId)) {
                                xIdTmp = null;
                            } else {
                                xIdTmp = _stmt.r(_columnIndexOfXId);
                            }
                            String reviewTmp;
                            if (_stmt.l0(_columnIndexOfReview)) {
                                reviewTmp = null;
                            } else {
                                reviewTmp = _stmt.r(_columnIndexOfReview);
                            }
                            Long reviewDateTmp;
                            if (_stmt.l0(_columnIndexOfReviewDate)) {
                                reviewDateTmp = null;
                            } else {
                                // followDate, budget, revenue, reviewDate and
                                // lastActualisationDate keep the full long value, unlike the
                                // fields narrowed to int.
                                reviewDateTmp = _stmt.U(_columnIndexOfReviewDate);
                            }
                            String productionCountriesTmp;
                            if (_stmt.l0(_columnIndexOfProductionCountries)) {
                                productionCountriesTmp = null;
                            } else {
                                productionCountriesTmp = _stmt.r(_columnIndexOfProductionCountries);
                            }
                            String lastTimeReleaseWarnDateTmp;
                            if (_stmt.l0(_columnIndexOfLastTimeReleaseWarnDate)) {
                                lastTimeReleaseWarnDateTmp = null;
                            } else {
                                // lastReleaseWarnDate is read as text with r into
                                // lastTimeReleaseWarnDateTmp, unlike followDate, reviewDate and
                                // lastActualisationDate, which are held as Long.
                                lastTimeReleaseWarnDateTmp = _stmt.r(_columnIndexOfLastTimeReleaseWarnDate);
                            }
                            Long lastActualisationDateTmp;
                            if (_stmt.l0(_columnIndexOfLastActualisationDate)) {
                                lastActualisationDateTmp = null;
                            } else {
                                lastActualisationDateTmp = _stmt.U(_columnIndexOfLastActualisationDate);
                            }
                            // All twenty-nine values are passed positionally in constructor order;
                            // adding or moving a column means changing the index lookups, the
                            // reads and this argument order together.
                            MovieEntity _item = new MovieEntity(tmdbMovieIdTmp, languageDataTmp, posterUrlTmp, backdropUrlTmp, nameTmp, descriptionTmp, followTmp, followDateTmp, favoriteTmp, budgetTmp, revenueTmp, originalLanguageTmp, releaseDateTmp, countryReleaseDateTmp, durationTmp, statusTmp, voteCountTmp, voteAverageTmp, whereIviewTmp, notationTmp, hasDisapearTmp, facebookIdTmp, instagramIdTmp, xIdTmp, reviewTmp, reviewDateTmp, productionCountriesTmp, lastTimeReleaseWarnDateTmp, lastActualisationDateTmp);
                            list.add(_item);
                        }
                        result = list;
                    } finally {
                        // Runs after success and after any throw, so the statement is closed once
                        // per call; an exception from the loop still reaches the outer catch
                        // afterwards.
                        _stmt.close();
                    }
                    break;
                }
                default: {
                    // Any kind other than 0, 1 or 2 lands here: p1 is the map to fill, first the
                    // DAO, and second the connection passed to fetchRelationshipMovieEntity.
                    q.v_2 _tmpMap = (q.v_2) p1;
                    PeopleDaoImpl context = (PeopleDaoImpl) first;
                    B8.o_2.e("_tmpMap", _tmpMap);
                    context.fetchRelationshipMovieEntity((t2.a_2) second, _tmpMap);
                    result = m8.w_2.a;
                    break;
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions of the statement API without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast checks nothing and the original throwable leaves the method
        // unchanged; the method never returns normally, so the throw at its call site only gives
        // the catch block an ending the language accepts.
        throw (T) thrown;
    }
}
