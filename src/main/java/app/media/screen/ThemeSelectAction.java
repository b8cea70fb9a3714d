/*
 * Turns a no-argument call into one fixed event sent to the stored callback, chosen by kind each
 * time it runs.
 */
package app.media.screen;

import A8.a_2;
import A8.l_2;
import app.appearance.MovieFilter;
import app.movies.details.ManageDialogCustomLists;
import app.tvshow.details.TVShowClickEvent;
import m8.w_2;

/**
 * Function0 that invokes a callback with an event chosen by kind.
 */
public final class ThemeSelectAction implements a_2 {

  public final int kind;
  public final l_2 callback;

  public ThemeSelectAction(int kind, l_2 callback) {
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public Object c() {
    // Kind 0 sends EpisodeClickEvent.INSTANCE, 1 sends TVShowClickEvent.INSTANCE, 2 sends a new
    // ManageDialogCustomLists(true), and any other kind sends MovieFilter.LIGHT; only kind 2
    // allocates a fresh event on each call.
    switch (kind) {
      case 0:
        l_2 source = this.callback;
        EpisodeClickEvent action = EpisodeClickEvent.INSTANCE;
        source.i(action);
        return w_2.a;
      case 1:
        l_2 source2 = this.callback;
        TVShowClickEvent action2 = TVShowClickEvent.INSTANCE;
        source2.i(action2);
        return w_2.a;
      case 2:
        l_2 source3 = this.callback;
        ManageDialogCustomLists action3 = new ManageDialogCustomLists(true);
        source3.i(action3);
        return w_2.a;
      default:
        l_2 source4 = this.callback;
        MovieFilter action4 = MovieFilter.LIGHT;
        source4.i(action4);
        return w_2.a;
    }
  }
}
