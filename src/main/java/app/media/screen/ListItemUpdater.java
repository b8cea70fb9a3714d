/*
 * Produces a new EpisodeViewState in which every cast and crew entry whose tmdbId equals targetId
 * is replaced by the result of CreditState.markDownloading. Both lists are rebuilt in their
 * original order and put into the credits through withCastAndCrew; entries that do not match are
 * kept as they were.
 */
package app.media.screen;

import kotlin.jvm.functions.Function1;
import app.browse.ui.CategoryCreditsViewState;
import app.browse.ui.CreditState;
import java.util.ArrayList;

/**
 * Function1 that marks the cast and crew entries matching targetId in an EpisodeViewState.
 */
public final class ListItemUpdater implements Function1 {

  public final int targetId;

  public ListItemUpdater(int targetId) {
    this.targetId = targetId;
  }

  @Override
  public Object invoke(Object state) {
    EpisodeViewState episodeViewState = (EpisodeViewState) state;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(episodeViewState, "state");
    CategoryCreditsViewState credits = episodeViewState.getCredits();
    Iterable listCast = credits.getListCast();
    // Presized to the source size when the source is a Collection, with 10 as the fallback; an
    // empty cast yields an empty list.
    ArrayList destinationCast = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(listCast, 10));
    for (Object item : listCast) {
      CreditState credit = (CreditState) item;
      if (credit.getTmdbId() == this.targetId) {
        credit = CreditState.markDownloading(credit);
      }
      destinationCast.add(credit);
    }
    Iterable listCrew = credits.getListCrew();
    ArrayList destinationCrew = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(listCrew, 10));
    for (Object item : listCrew) {
      CreditState credit = (CreditState) item;
      // The same id can match in both cast and crew, and each match is marked independently.
      if (credit.getTmdbId() == this.targetId) {
        credit = CreditState.markDownloading(credit);
      }
      destinationCrew.add(credit);
    }
    CategoryCreditsViewState updatedCredits = CategoryCreditsViewState.withCastAndCrew(credits, destinationCast, destinationCrew);
    return EpisodeViewState.copy(episodeViewState, updatedCredits, null, 4031);
  }
}
