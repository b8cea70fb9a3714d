/*
 * Retry action for the search screen's error state. It reads which error the last successful
 * search state carries and picks an event from it. Ordinal 0 sends the session event, ordinal 1
 * re-runs the search with the current query text, and any other ordinal does nothing.
 */
package app.search;

import androidx.compose.runtime.MutableState;
import app.state.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateAction implements Function0 {
    public final Result.Success result;
    public final SearchViewModel viewModel;
    public final MutableState query;

    public StateAction(Result.Success result, SearchViewModel viewModel, MutableState query) {
        this.result = result;
        this.viewModel = viewModel;
        this.query = query;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The result data is cast to SearchViewState; only the ordinal of its error value decides
        // the branch.
        int ordinal = ((SearchViewState) this.result.getData()).getErrorRequestSearch().ordinal();
        SearchViewModel searchViewModel = this.viewModel;
        if (ordinal != 0) {
            if (ordinal == 1) {
                // The query is read when the action fires, so the retry uses the text currently
                // typed, not the text of the failed search.
                searchViewModel.handleEvent(new SearchElements((String) this.query.getValue()));
            }
        } else {
            // Ordinal 0 sends the SessionHolder event instead of repeating the search.
            searchViewModel.handleEvent(SessionHolder.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
