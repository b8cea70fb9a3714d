/*
 * Restarts loading of show details on a captured view model. It resets the state, stores in
 * loadJob the handle returned for a new TvShowDetailsLoader, and then sets a MediaListState.
 */
package app.tvshow.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowLoadLambda implements Function1 {
    public final ShowDetailsViewModel viewModel;
    public final int index;

    public ShowLoadLambda(ShowDetailsViewModel viewModel, int index) {
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final Object invoke(Object a) {
        Unit ignored = (Unit) a;
        ShowDetailsViewModel vm = this.viewModel;
        // The reset comes before the loader is started, so the new load follows the reset in call
        // order.
        vm.resetState();
        // loadJob is overwritten with the new handle, and its earlier value is not read here.
        vm.loadJob = L8.e_2.l(androidx.lifecycle.O_2.a(vm), L8.S_2.b, null,
                new TvShowDetailsLoader(vm, this.index, null), 2);
        // In code order, this state update follows the call that starts the loader.
        vm.updateState(new MediaListState(0));
        return Unit.INSTANCE;
    }
}
