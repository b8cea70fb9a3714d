/*
 * Turns a no-argument call into exactly one event sent to the stored callback, picking the event
 * from kind at call time.
 */
package app.media.screen;

import A8.a_2;
import A8.l_2;
import app.movies.details.MovieClickEvent;
import app.tvshow.details.ManageCustomListsDialogEvent;
import m8.w_2;

/**
 * Function0 that invokes a callback with an event chosen by kind.
 */
public final class DialogOpenAction implements a_2 {

  public final int kind;
  public final l_2 callback;

  public DialogOpenAction(int kind, l_2 callback) {
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public Object c() {
    // Kind 0 sends ManageDialogApiMissingElement(true), kind 1 sends
    // ManageCustomListsDialogEvent(true), and every other kind, negative ones included, sends the
    // shared MovieClickEvent.INSTANCE.
    switch (kind) {
      case 0:
        l_2 source = this.callback;
        ManageDialogApiMissingElement action = new ManageDialogApiMissingElement(true);
        source.i(action);
        return w_2.a;
      case 1:
        l_2 source2 = this.callback;
        ManageCustomListsDialogEvent action2 = new ManageCustomListsDialogEvent(true);
        source2.i(action2);
        return w_2.a;
      default:
        l_2 source3 = this.callback;
        MovieClickEvent action3 = MovieClickEvent.INSTANCE;
        source3.i(action3);
        return w_2.a;
    }
  }
}
