/*
 * No-argument action whose kind selects one effect on its target. It can reload a screen, send a
 * toggle-off event to the TV show details view model, navigate to the favorites custom list, or
 * build a PeopleSeasonJoinDaoImpl. Any other kind clears a boolean state.
 */
package app.media;

import V.j0_2;

import app.database.joins.PeopleSeasonJoinDaoImpl;

import app.movies.MovieLink;

import app.tvshow.details.TvShowDetailsEvent;
import app.tvshow.details.TvShowDetailsViewModel;

import com.raltefen.memorieyes.core.database.AppDatabase_Impl;

public final class SwitchableAction2 implements A8.a_2 {
        public final int kind;
        public final Object target;

        public SwitchableAction2(int kind, Object target) {
            this.kind = kind;
            this.target = target;
        }

        @Override
        public final Object c() {
            switch (this.kind) {
                case 0:
                    ((ComposeScreenKt) this.target).reload();
                    return m8.w_2.a;
                case 1:
                    ((TvShowDetailsViewModel) this.target).onEvent(new TvShowDetailsEvent.Toggle(false));
                    return m8.w_2.a;
                case 2:
                    MovieLink movieLink = MovieLink.TV_SHOWS;
                    // The route is a fixed string with a query flag, unlike the numeric route
                    // built in DispatchLambda.
                    a2.r_2.c((a2.r_2) this.target, "customlistdetails?forFavorites=true");
                    return m8.w_2.a;
                case 3:
                    return new PeopleSeasonJoinDaoImpl((AppDatabase_Impl) this.target);
                default:
                    ((j0_2) this.target).setValue(Boolean.FALSE);
                    return m8.w_2.a;
            }
        }
    }
