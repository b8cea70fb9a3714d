/*
 * Builds a new state in which each entry whose tmdbId equals targetId is swapped for an updated
 * copy, while other entries and their order stay as they were. Mode 0 walks the search results and
 * six idle feed sections of a SearchViewState. Any other mode walks the elements of a
 * CompagnieDetailsState. Each list is copied into a fresh ArrayList, so the input state's lists
 * are left unchanged and empty lists stay empty.
 */
package app.search;

import app.browse.ui.CardTagDetailsState;
import app.follow.ui.CompagnieDetailsState;
import app.follow.ui.CompagnieElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MarkWatchedMapper implements A8.l_2 {
   public final int mode;
   public final int targetId;

   /**
    * Target id comes first and mode second, the reverse of the other mappers in this package.
    * Swapping them silently selects another mode or target.
    */
   public MarkWatchedMapper(int targetId, int mode)
   {
      this.mode = mode;
      this.targetId = targetId;
   }

   @Override
   public final Object i(Object param) {
      switch(this.mode) {
         case 0: {
            SearchViewState state = (SearchViewState)param;
            B8.o_2.e("state", state);
            Iterable searchItems = state.searchItems;
            ArrayList searchList = new ArrayList<>(n8.o_2.A(searchItems, 10));
            Iterator iterator = searchItems.iterator();
            int targetId = this.targetId;

            while(iterator.hasNext()) {
               SearchResultItemState item = (SearchResultItemState)iterator.next();
               int tmdbId = item.tmdbId;
               // Every entry with a matching id is replaced, not only the first. An id that
               // repeats within one section or across sections is updated in each place.
               if(tmdbId == targetId) {
                  String posterUrl = item.posterUrl;
                  String name = item.name;
                  B8.o_2.e("name", name);
                  String description = item.description;
                  B8.o_2.e("description", description);
                  List<CardTagDetailsState> tags = item.tags;
                  B8.o_2.e("tags", tags);
                  // All values of the old item are kept except the argument after isFollow, which
                  // is set to true. posterUrl is not passed to B8.o_2.e, unlike name, description
                  // and tags.
                  item = new SearchResultItemState(tmdbId, posterUrl, name, description, item.isFollow, true, tags);
               }

               searchList.add(item);
            }

            Iterable popular = state.popular;
            ArrayList popularList = new ArrayList<>(n8.o_2.A(popular, 10));
            iterator = popular.iterator();

            SearchIdleItemState idleItem;
            while(iterator.hasNext()) {
               idleItem = (SearchIdleItemState)iterator.next();
               if(idleItem.tmdbId == targetId) {
                  // Idle items are updated through withDownloading rather than a constructor call.
                  // The same loop repeats below for playingNow, upcoming, topRated,
                  // recommandedForYou and devRecommandations.
                  idleItem = SearchIdleItemState.withDownloading(idleItem);
               }

               popularList.add(idleItem);
            }

            Iterable playingNow = state.playingNow;
            ArrayList playingNowList = new ArrayList<>(n8.o_2.A(playingNow, 10));
            iterator = playingNow.iterator();

            while(iterator.hasNext()) {
               idleItem = (SearchIdleItemState)iterator.next();
               if(idleItem.tmdbId == targetId) {
                  idleItem = SearchIdleItemState.withDownloading(idleItem);
               }

               playingNowList.add(idleItem);
            }

            Iterable upcoming = state.upcoming;
            ArrayList upcomingList = new ArrayList<>(n8.o_2.A(upcoming, 10));
            iterator = upcoming.iterator();

            while(iterator.hasNext()) {
               idleItem = (SearchIdleItemState)iterator.next();
               if(idleItem.tmdbId == targetId) {
                  idleItem = SearchIdleItemState.withDownloading(idleItem);
               }

               upcomingList.add(idleItem);
            }

            Iterable topRated = state.topRated;
            ArrayList topRatedList = new ArrayList<>(n8.o_2.A(topRated, 10));
            iterator = topRated.iterator();

            while(iterator.hasNext()) {
               idleItem = (SearchIdleItemState)iterator.next();
               if(idleItem.tmdbId == targetId) {
                  idleItem = SearchIdleItemState.withDownloading(idleItem);
               }

               topRatedList.add(idleItem);
            }

            Iterable recommandedForYou = state.recommandedForYou;
            ArrayList recommandedList = new ArrayList<>(n8.o_2.A(recommandedForYou, 10));
            iterator = recommandedForYou.iterator();

            while(iterator.hasNext()) {
               idleItem = (SearchIdleItemState)iterator.next();
               if(idleItem.tmdbId == targetId) {
                  idleItem = SearchIdleItemState.withDownloading(idleItem);
               }

               recommandedList.add(idleItem);
            }

            Iterable devRecommandations = state.devRecommandations;
            ArrayList devRecommandationsList = new ArrayList<>(n8.o_2.A(devRecommandations, 10));
            iterator = devRecommandations.iterator();

            while(iterator.hasNext()) {
               idleItem = (SearchIdleItemState)iterator.next();
               if(idleItem.tmdbId == targetId) {
                  idleItem = SearchIdleItemState.withDownloading(idleItem);
               }

               devRecommandationsList.add(idleItem);
            }

            // The rebuilt search list and six sections replace the old ones, and isSearching is
            // passed as false. The remaining values are null or false for copy$default to resolve.
            return SearchViewState.copy$default(state, searchList, false, null, popularList, playingNowList, upcomingList, topRatedList, recommandedList, devRecommandationsList, null, false, null, 3590);
         }
         default: {
            CompagnieDetailsState state = (CompagnieDetailsState)param;
            B8.o_2.e("state", state);
            Iterable elements = state.elements;
            ArrayList elementList = new ArrayList<>(n8.o_2.A(elements, 10));
            Iterator iterator = elements.iterator();

            while(iterator.hasNext()) {
               CompagnieElement element = (CompagnieElement)iterator.next();
               if(element.tmdbId == this.targetId) {
                  // Matching elements go through withFollow. As in mode 0, all matches are updated
                  // and order is kept.
                  element = CompagnieElement.withFollow(element);
               }

               elementList.add(element);
            }

            // Only the rebuilt element list is supplied, with false for the following flag. The
            // other values pass as null for copy$default.
            return CompagnieDetailsState.copy$default(state, null, null, elementList, false, 11);
         }
      }
   }

}
