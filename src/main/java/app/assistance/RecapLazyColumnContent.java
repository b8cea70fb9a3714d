/*
 * Fills a lazy list with the assistance screen's entries, in the order the item calls are made.
 * Each entry is either a prebuilt composable from AssistanceComposables or a new
 * ComposableLambdaImpl wrapping an AssistanceScreen item class. The wrappers are created again on
 * each invoke, so they hold the view model, states and context this object carries. The movies,
 * peoples and shows actualisation items all receive the same recapState and loadingState, so they
 * share one recap slot and one loading flag.
 */
package app.assistance;

import android.content.Context;

import app.compose.ComposableLambdaImpl;
import app.functions.Function1;
import app.lang.Unit;
import app.layout.LazyListScope;
import app.state.MutableState;

public final class RecapLazyColumnContent implements Function1 {
   /**
    * Handed to every AssistanceScreen item built here. The prebuilt AssistanceComposables entries
    * do not receive it.
    */
   public final AssistanceViewModel viewModel;
   /**
    * Shared by the three actualisation items only. No other item sees it.
    */
   public final MutableState recapState;
   public final MutableState loadingState;
   /**
    * Only the wipe-preferences item receives the context.
    */
   public final Context context;

   public RecapLazyColumnContent(AssistanceViewModel viewModel, MutableState recapState, MutableState loadingState, Context context) {
      this.viewModel = viewModel;
      this.recapState = recapState;
      this.loadingState = loadingState;
      this.context = context;
   }

   @Override
   public final Object invoke(Object scope) {
      // The argument must be a LazyListScope; any other type makes this cast throw
      // ClassCastException.
      LazyListScope lazyListScope = (LazyListScope)scope;
      LazyListScope.item(lazyListScope, AssistanceComposables.recentActionsItem, 3);
      // These three items are the only ones given recapState and loadingState. The items that
      // follow get the view model alone, and the wipe item also gets the context.
      LazyListScope.item(lazyListScope, new ComposableLambdaImpl(717527287, true, new AssistanceScreen.ActualiseMoviesItem(this.viewModel, this.recapState, this.loadingState)), 3);
      LazyListScope.item(lazyListScope, new ComposableLambdaImpl(1767396502, true, new AssistanceScreen.ActualisePeoplesItem(this.viewModel, this.recapState, this.loadingState)), 3);
      LazyListScope.item(lazyListScope, new ComposableLambdaImpl(-1477701579, true, new AssistanceScreen.ActualiseShowsItem(this.viewModel, this.recapState, this.loadingState)), 3);
      LazyListScope.item(lazyListScope, new ComposableLambdaImpl(-427832364, true, new AssistanceScreen.ReleaseMoviesItem(this.viewModel)), 3);
      LazyListScope.item(lazyListScope, new ComposableLambdaImpl(622036851, true, new AssistanceScreen.OneDayOneMovieItem(this.viewModel)), 3);
      LazyListScope.item(lazyListScope, new ComposableLambdaImpl(1671906066, true, new AssistanceScreen.PeopleReleaseMoviesItem(this.viewModel)), 3);
      LazyListScope.item(lazyListScope, new ComposableLambdaImpl(-1573192015, true, new AssistanceScreen.ReleaseShowsItem(this.viewModel)), 3);
      LazyListScope.item(lazyListScope, new ComposableLambdaImpl(-523322800, true, new AssistanceScreen.ReleaseSeasonShowsItem(this.viewModel)), 3);
      LazyListScope.item(lazyListScope, new ComposableLambdaImpl(526546415, true, new AssistanceScreen.AnnouncedMovieItem(this.viewModel)), 3);
      LazyListScope.item(lazyListScope, new ComposableLambdaImpl(895214325, true, new AssistanceScreen.AnnouncedShowItem(this.viewModel)), 3);
      LazyListScope.item(lazyListScope, new ComposableLambdaImpl(1945083540, true, new AssistanceScreen.AnnouncedSeasonItem(this.viewModel)), 3);
      LazyListScope.item(lazyListScope, new ComposableLambdaImpl(-1300014541, true, new AssistanceScreen.BirthdayItem(this.viewModel)), 3);
      LazyListScope.item(lazyListScope, new ComposableLambdaImpl(-250145326, true, new AssistanceScreen.AnnouncedDeathItem(this.viewModel)), 3);
      LazyListScope.item(lazyListScope, new ComposableLambdaImpl(799723889, true, new AssistanceScreen.ActualiseProvidersItem(this.viewModel)), 3);
      // The list ends with the fixed AssistanceComposables entries, with the wipe item between
      // them. Moving an item call here changes where the entry appears on screen.
      LazyListScope.item(lazyListScope, AssistanceComposables.remoteConfigItem, 3);
      LazyListScope.item(lazyListScope, new ComposableLambdaImpl(-1395504977, true, new AssistanceScreen.WipePrefsItem(this.viewModel, this.context)), 3);
      LazyListScope.item(lazyListScope, AssistanceComposables.sharedPrefsItem, 3);
      LazyListScope.item(lazyListScope, AssistanceComposables.debugLinksItem, 3);
      return Unit.INSTANCE;
   }
}
