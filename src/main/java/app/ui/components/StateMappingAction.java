/*
 * Chooses by kind among five one-argument callbacks that turn incoming values into state or
 * events: converting an Integer through a density, handling a dialog result for an episode,
 * marking search results already in a custom list, forwarding a movie id event, and feeding a
 * people response to its view model.
 */
package app.ui.components;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.customlist.CustomListDetailsViewState;
import app.customlist.CustomListElementState;
import app.customlist.SearchElementViewState;
import app.show.Episode;
import app.media.screen.EpisodeEffect;
import app.media.screen.EpisodeViewModel;
import app.data3.CustomListElement;
import listelements.ElementType;
import mapping.ListElementMapper;
import moviedetails.MovieDetailsEvent;
import people.PeopleDetailsResponse;
import peopledetails.PeopleDetailsViewModel;

public final class StateMappingAction implements A8.l_2 {
    public final int kind;
    public final Object source;

    public StateMappingAction(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.kind) {
            case 0: {
                int value = (Integer) obj;
                f1.c_2 density = (f1.c_2) this.source;
                B8.o_2.e("<this>", density);
                // The packed result of density.E is wrapped as an f1.o_2, so callers get that type
                // rather than a raw long.
                long packedDimension = density.E(value);
                return new f1.o_2(packedDimension);
            }
            case 1: {
                m8.w_2 unit = (m8.w_2) obj;
                EpisodeEffect.ShowDialogMissingApiElement hideDialog = new EpisodeEffect.ShowDialogMissingApiElement(false);
                EpisodeViewModel episodeViewModel = (EpisodeViewModel) this.source;
                // The dialog is hidden first, and the removal follows only when currentEpisode is
                // set, using its tmdbSeasonId; the incoming value is cast but not otherwise used.
                episodeViewModel.handleAction(hideDialog);
                Episode episode = episodeViewModel.currentEpisode;
                if (episode != null) {
                    episodeViewModel.handleAction(new EpisodeEffect.EpisodeRemoved(episode.tmdbSeasonId));
                }
                return m8.w_2.a;
            }
            case 2: {
                CustomListDetailsViewState customListDetailsViewState = (CustomListDetailsViewState) obj;
                B8.o_2.e("state", customListDetailsViewState);
                // Movies and shows are handled in two separate passes over the same source list,
                // each keeping source order; elements whose type is neither MOVIE nor SHOW are
                // dropped.
                ArrayList arrayList = new ArrayList<>();
                Iterable iterable = (List) this.source;
                for (Object obj2 : iterable) {
                    if (((CustomListElement) obj2).elementType == ElementType.MOVIE) {
                        arrayList.add(obj2);
                    }
                }
                // Mark each movie that is already part of the list
                ArrayList<CustomListElementState> arrayList2 = new ArrayList<>(n8.o_2.A(arrayList, 10));
                for (Object obj3 : arrayList) {
                    CustomListElement customListElement = (CustomListElement) obj3;
                    Object match = null;
                    // This is a linear search per element, so n source movies against m list
                    // movies cost up to n times m comparisons; the first equal tmdbId ends the
                    // search, and only whether one was found is used.
                    Iterator<CustomListElementState> it = customListDetailsViewState.listMovies.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (((CustomListElementState) next).tmdbId == customListElement.tmdbId) {
                            match = next;
                            break;
                        }
                    }
                    // For a source movie with tmdbId 550, a listMovies entry with tmdbId 550 makes
                    // the third argument true; with no such entry it is false.
                    arrayList2.add(ListElementMapper.toState(customListElement, ElementType.MOVIE, match != null));
                }
                ArrayList arrayList3 = new ArrayList<>();
                for (Object obj4 : iterable) {
                    if (((CustomListElement) obj4).elementType == ElementType.SHOW) {
                        arrayList3.add(obj4);
                    }
                }
                // Mark each show that is already part of the list
                ArrayList<CustomListElementState> arrayList4 = new ArrayList<>(n8.o_2.A(arrayList3, 10));
                for (Object obj5 : arrayList3) {
                    CustomListElement customListElement2 = (CustomListElement) obj5;
                    Object match = null;
                    // Shows are matched only against listShows, so a show and a movie sharing a
                    // tmdbId never mark each other.
                    Iterator<CustomListElementState> it2 = customListDetailsViewState.listShows.iterator();
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        if (((CustomListElementState) next2).tmdbId == customListElement2.tmdbId) {
                            match = next2;
                            break;
                        }
                    }
                    arrayList4.add(ListElementMapper.toState(customListElement2, ElementType.SHOW, match != null));
                }
                // Movie results go first and show results second into the new
                // SearchElementViewState, which is passed into a copy of the incoming state.
                return CustomListDetailsViewState.copy(customListDetailsViewState, 0L, null, null, null, null, false, new SearchElementViewState(arrayList2, arrayList4), null, null, null, 3967);
            }
            case 3: {
                long movieId = (Long) obj;
                // The long id is wrapped in a new MovieDetailsEvent and passed to the captured
                // callback; the branch then returns m8.w_2.a.
                MovieDetailsEvent event = new MovieDetailsEvent(movieId);
                ((A8.l_2) this.source).i(event);
                return m8.w_2.a;
            }
            default: {
                List list = (List) obj;
                B8.o_2.e("response", list);
                // The list is wrapped with 0 as the first PeopleDetailsResponse argument and
                // handed to updateFromApiResponse.
                PeopleDetailsResponse peopleDetailsResponse = new PeopleDetailsResponse(0, list);
                ((PeopleDetailsViewModel) this.source).updateFromApiResponse(peopleDetailsResponse);
                return m8.w_2.a;
            }
        }
    }
}
