/*
 * Zero-argument action whose kind selects what to do with its one captured target. It can clear a
 * boolean state, build a search filter from the current query, open the configured URL, or create
 * the one-day movie DAO for a database. It can also send a loading event to a match callback or to
 * the to-watch view model. The caller must pair each kind with the matching target type, since
 * each branch casts without checking.
 */
package app.navigation;

import android.content.Context;

import app.data.SearchFilter;
import app.data2.SearchState;
import app.database2.OneDayMovieDaoImpl;
import app.match.MatchEvent;
import app.movies.home.Preferences;
import app.movies.towatch.MovieHomeToWatchViewModel;
import app.movies.towatch.ToWatchEvent;
import app.util.PreferenceWriterKt;

import com.raltefen.memorieyes.core.database.AppDatabase_Impl;

public final class SuspendAction implements A8.a_2 {
    public final int kind;
    public final Object target;

    public SuspendAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 0:
                ((V.j0_2) target).setValue(Boolean.FALSE);
                return m8.w_2.a;
            case 1:
                SearchState searchState = (SearchState) target;
                String str = (String) ((m8.e_2) searchState.query).getValue();

                // A null query yields null instead of a filter, so callers must handle a missing
                // result.
                if (str != null) {
                    return new SearchFilter(0, str);
                }
                return null;
            case 2:
                PreferenceWriterKt.openUrl((Context) target, Preferences.url);
                return m8.w_2.a;
            case 3:
                final AppDatabase_Impl database = (AppDatabase_Impl) target;
                return new OneDayMovieDaoImpl(database);
            case 4:
                ((A8.l_2) target).i(MatchEvent.Loading.INSTANCE);
                return m8.w_2.a;
            default:
                ((MovieHomeToWatchViewModel) target).handle(ToWatchEvent.Loading.INSTANCE);
                return m8.w_2.a;
        }
    }
}
