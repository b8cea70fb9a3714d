/*
 * One-argument callback that casts its input and target according to kind. Kind 0 wraps an
 * ApiResponse in a StateMapper for the screen's updateState, kind 1 navigates to a tvshowdetails
 * route built from an integer, and any other kind tests a destination against the target's l map.
 */
package app.media;

import app.movies.MovieLink;
import app.network.ApiResponse;
import app.search.StateMapper;
import app.util.TextConcat;

public final class DispatchLambda implements A8.l_2 {
        public final int kind;
        public final Object target;

        public DispatchLambda(int kind, Object target) {
            this.kind = kind;
            this.target = target;
        }

        @Override
        public final Object i(Object obj) {
            switch (this.kind) {
                case 0:
                    ApiResponse response = (ApiResponse) obj;
                    B8.o_2.e("response", response);
                    ((ComposeScreenKt) this.target).updateState(new StateMapper(1, response));
                    return m8.w_2.a;
                case 1:
                    int intValue = (Integer) obj;
                    MovieLink movieLink = MovieLink.TV_SHOWS;
                    // The route comes from TextConcat.concat of the integer and the
                    // "tvshowdetails/" prefix.
                    a2.r_2.c((a2.r_2) this.target, TextConcat.concat(intValue, "tvshowdetails/"));
                    return m8.w_2.a;
                default:
                    app.data2.B_2 destination = (app.data2.B_2) obj;
                    B8.o_2.e("destination", destination);
                    // Returns true only when the destination's m.d key is absent from l.
                    return Boolean.valueOf(!((d2.j) this.target).l.containsKey(destination.m.d));
            }
        }
    }
