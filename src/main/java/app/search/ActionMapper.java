/*
 * Callback whose behaviour is fixed by mode at construction, and each case casts the captured
 * object and the argument to the types it needs. Mode 0 copies feed sections from a captured
 * SearchViewState, 1 navigates to an episode route, 2 tests for a missing key, 3 clears a loading
 * flag, and any other mode pushes a DetailsStateMapper into a MovieDetailsViewModel.
 */
package app.search;

import android.os.Bundle;

import app.catalog.MediaType;
import app.data2.NavController2;
import app.details.DetailsStateMapper;
import app.follow.ui.CompagnieDetailsViewModel;
import app.movies.details.MovieDetailsViewModel;
import app.text.StringConcat;

import java.util.List;

public final class ActionMapper implements A8.l_2 {
   public final int mode;
   public final Object captured;

   public ActionMapper(int mode, Object captured)
   {
      this.mode = mode;
      this.captured = captured;
   }

   @Override
   public final Object i(Object param) {
      boolean defaultResult = false;
      Object captured = this.captured;
      switch(this.mode) {
         case 0: {
            SearchViewState currentState = (SearchViewState)param;
            B8.o_2.e("currentState", currentState);
            SearchViewState source = (SearchViewState)captured;
            // Only isSearching, query and the six feed lists come from the captured source. The
            // remaining values are passed as null or false for copy$default to resolve.
            return SearchViewState.copy$default(currentState, null, source.isSearching, source.query, source.popular, source.playingNow, source.upcoming, source.topRated, source.recommandedForYou, source.devRecommandations, null, false, null, 3585);
         }
         case 1: {
            int episodeId = (Integer)param;
            MediaType mediaType = MediaType.TV_SHOWS;
            String route = StringConcat.join(episodeId, "tvshowepisode/");
            NavController2.navigate((NavController2)captured, route);
            return m8.w_2.a;
         }
         case 2: {
            String key = (String)param;
            B8.o_2.e("key", key);
            Object bundle = ((B8.B_2)captured).l;
            // True when no bundle is held or the bundle lacks the key, false otherwise.
            return bundle == null || !((Bundle)bundle).containsKey(key) ? true : defaultResult;
         }
         case 3: {
            m8.w_2 unit = (m8.w_2)param;
            ((CompagnieDetailsViewModel)captured).setLoading(false);
            return m8.w_2.a;
         }
         default: {
            List response = (List)param;
            B8.o_2.e("response", response);
            DetailsStateMapper mapper = new DetailsStateMapper(1, response);
            ((MovieDetailsViewModel)captured).updateState(mapper);
            return m8.w_2.a;
         }
      }
   }

}
