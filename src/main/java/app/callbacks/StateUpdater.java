/*
 * Given a SeasonViewState, returns a copy in which every cast and crew credit matching the stored
 * id is marked as downloading. All other credits are kept unchanged and in their original order.
 */
package app.callbacks;

import app.browse.ui.CategoryCreditsViewState;
import app.browse.ui.CreditState;
import java.util.ArrayList;
import java.util.Iterator;

public final class StateUpdater implements kotlin.jvm.functions.Function1 {

    public final int kind;

    public StateUpdater(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object typedValue) {
        SeasonViewState currentState = (SeasonViewState) typedValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentState, "state");
        CategoryCreditsViewState credits = currentState.getCredits();
        Iterable castIterable = credits.getListCast();
        // Each new list is presized from the source iterable, with 10 used when its size is
        // unknown.
        ArrayList updatedCast = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(castIterable, 10));
        Iterator castIterator = castIterable.iterator();
        // kind holds the person id to match, not a branch selector.
        int targetId = this.kind;
        while (castIterator.hasNext()) {
            CreditState credit = (CreditState) castIterator.next();
            if (credit.getTmdbId() == targetId) {
                credit = CreditState.markDownloading(credit);
            }
            updatedCast.add(credit);
        }
        Iterable crewIterable = credits.getListCrew();
        ArrayList updatedCrew = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(crewIterable, 10));
        Iterator crewIterator = crewIterable.iterator();
        while (crewIterator.hasNext()) {
            CreditState credit = (CreditState) crewIterator.next();
            // A person listed in both cast and crew is marked in both lists.
            if (credit.getTmdbId() == targetId) {
                credit = CreditState.markDownloading(credit);
            }
            updatedCrew.add(credit);
        }
        // SeasonViewState.copy receives the rebuilt credits, null and the mask 4079. The input
        // state object is not changed.
        return SeasonViewState.copy(currentState, CategoryCreditsViewState.withCastAndCrew(credits, updatedCast, updatedCrew), null, 4079);
    }
}
