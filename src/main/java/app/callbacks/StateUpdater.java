package app.callbacks;

import app.browse.ui.CategoryCreditsViewState;
import app.browse.ui.CreditState;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * kind is the tmdbId whose credits are marked, not a branch selector.
 */
public final class StateUpdater implements A8.l_2 {

    public final int kind;

    public StateUpdater(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object typedValue) {
        SeasonViewState currentState = (SeasonViewState) typedValue;
        B8.o_2.e("state", currentState);
        CategoryCreditsViewState credits = currentState.credits;
        Iterable castIterable = credits.listCast;
        ArrayList updatedCast = new ArrayList(n8.o_2.A(castIterable, 10));
        Iterator castIterator = castIterable.iterator();
        int targetId = this.kind;
        while (castIterator.hasNext()) {
            CreditState credit = (CreditState) castIterator.next();
            // Every entry with that id is marked, in cast and in crew alike, and list order is
            // kept.
            if (credit.tmdbId == targetId) {
                credit = CreditState.markDownloading(credit);
            }
            updatedCast.add(credit);
        }
        Iterable crewIterable = credits.listCrew;
        ArrayList updatedCrew = new ArrayList(n8.o_2.A(crewIterable, 10));
        Iterator crewIterator = crewIterable.iterator();
        while (crewIterator.hasNext()) {
            CreditState credit = (CreditState) crewIterator.next();
            if (credit.tmdbId == targetId) {
                credit = CreditState.markDownloading(credit);
            }
            updatedCrew.add(credit);
        }
        // The input state is left as it is; the copy gets new cast and crew lists.
        return SeasonViewState.copy(currentState, CategoryCreditsViewState.withCastAndCrew(credits, updatedCast, updatedCrew), null, 4079);
    }
}
