package app.media.screen;

import A8.l_2;
import app.browse.ui.CategoryCreditsViewState;
import app.browse.ui.CreditState;
import java.util.ArrayList;

/**
 * Function1 that marks the cast and crew entries matching targetId in an EpisodeViewState.
 */
public final class ListItemUpdater implements l_2 {

  public final int targetId;

  public ListItemUpdater(int targetId) {
    this.targetId = targetId;
  }

  @Override
  public Object i(Object state) {
    // Cast and crew keep their length and order, and every entry whose tmdbId equals targetId is
    // marked, including repeats and people in both lists.
    EpisodeViewState episodeViewState = (EpisodeViewState) state;
    B8.o_2.e("state", episodeViewState);
    CategoryCreditsViewState credits = episodeViewState.credits;
    Iterable listCast = credits.listCast;
    ArrayList destinationCast = new ArrayList<>(n8.o_2.A(listCast, 10));
    for (Object item : listCast) {
      CreditState credit = (CreditState) item;
      if (credit.tmdbId == this.targetId) {
        credit = CreditState.markDownloading(credit);
      }
      destinationCast.add(credit);
    }
    Iterable listCrew = credits.listCrew;
    ArrayList destinationCrew = new ArrayList<>(n8.o_2.A(listCrew, 10));
    for (Object item : listCrew) {
      CreditState credit = (CreditState) item;
      if (credit.tmdbId == this.targetId) {
        credit = CreditState.markDownloading(credit);
      }
      destinationCrew.add(credit);
    }
    // Only cast and crew are replaced; the guest list is left as it was.
    CategoryCreditsViewState updatedCredits = CategoryCreditsViewState.withCastAndCrew(credits, destinationCast, destinationCrew);
    return EpisodeViewState.copy(episodeViewState, updatedCredits, null, 4031);
  }
}
