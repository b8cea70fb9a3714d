/*
 * Hilt activity component that fills AppActivity fields and supplies the parts of the view-model
 * factory. It holds the app component and the retained component it was built from. Every factory
 * or builder it returns is created fresh from those two, together with the fixed set of view-model
 * class names from getViewModelKeys.
 */
package app.di;

import app.work.db.ComponentBuilder;
import com.google.common.collect.ImmutableMap;
import com.raltefen.memorieyes.AppActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;

public final class ActivityComponentImpl extends AbstractActivityComponent {
    /**
     * Source of the providers read during injection; it is shared with every builder this
     * component creates.
     */
    public final AppComponent appComponent;
    public final ComponentFactoryImpl activityComponent;

    public ActivityComponentImpl(AppComponent component, ComponentFactoryImpl activityComponentImpl) {
        this.appComponent = component;
        this.activityComponent = activityComponentImpl;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Builds a new factory on each call from the current key map and a new ComponentBuilder,
        // which gets the same arguments as in getViewModelComponentBuilder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ComponentBuilder(1, appComponent, activityComponent));
    }

    @Override
    public final void injectActivity(AppActivity appActivity) {
        // Only sharedPreferences is injected, and it is read from settingsStore at injection time.
        appActivity.sharedPreferences = appComponent.settingsStore.get();
    }

    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // Thirty fully qualified class names; a new view model appears in the map only if its
        // exact name is added here.
        String[] strArr = {"app.navigation.AppScreenViewModel", "app.assistance.AssistanceViewModel", "app.calendar.CalendarViewModel", "app.state2.CollectionVM", "app.follow.ui.CompagnieDetailsVM", "app.customlist.CustomListDetailsViewModel", "app.customlist.dialogs.CustomListHomeVM", "app.movie.data.DiscoverVM", "app.media.screen.EpisodeViewModel", "app.gallery.GalleryViewModel", "app.importation.ImportationViewModel", "app.movies.details.MovieDetailsViewModel", "app.filters2.MovieHomeMyMoviesViewModel", "app.movies.towatch.MovieHomeToWatchVM", "movies.home.MovieHomeViewModel", "app.match.MovieMatchVM", "app.movies.home.MyReviewsViewModel", "app.notifications.manage.ManageNotificationsViewModel", "peopledetails.PeopleDetailsViewModel", "fenlaro.FenlaRoViewModel", "app.menu.ProfileViewModel", "app.releasenote.ReleaseNoteViewModel", "app.db.queries.ReviewsViewModel", "app.search.SearchViewModel", "app.callbacks.SeasonViewModel", "app.media.StatsVM", "app.tvshow.details.TvShowDetailsViewModel", "app.filters.TvShowHomeMyShowsViewModel", "app.tvshow.home.TvShowHomeResumeViewModel", "app.show.state.WelcomeViewModel"};
        // The builder is sized to the array. ImmutableMap.Builder.build throws if the same name is
        // added twice, so a duplicate here fails at runtime.
        ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(strArr.length);
        Boolean trueVal = Boolean.TRUE;
        for (String item : strArr) {
            builder.put(item, trueVal);
        }
        ImmutableMap<String, Boolean> build = builder.build();
        // LazyClassKeyMap lets callers look entries up by Class while the keys stay as strings.
        // The whole map is rebuilt on every call.
        return LazyClassKeyMap.of(build);
    }

    @Override
    public final ComponentBuilder getViewModelComponentBuilder() {
        // Returns a new builder on each call, with the same arguments used in
        // getHiltInternalFactoryFactory.
        return new ComponentBuilder(1, appComponent, activityComponent);
    }
}
