package app.media.screen;

import A8.a_2;
import A8.l_2;
import app.state2.CollectionRefreshEvent;
import m8.w_2;

/**
 * Function0 that either passes an event to a Function1 callback
 * or invokes the callback itself as a Function0, depending on kind.
 */
public final class NavigationActionLambda implements a_2 {

  public final int kind;
  public final m8.c_2 callback;

  /**
   * callback must be an l_2 for kinds 0 and 1 and an a_2 otherwise; a wrong type fails only when c
   * runs.
   */
  public NavigationActionLambda(m8.c_2 callback2, int kind) {
    this.kind = kind;
    this.callback = callback2;
  }

  @Override
  public Object c() {
    switch (kind) {
      case 0:
        l_2 source = (l_2) callback;
        // Sends false here, while DialogOpenAction kind 0 sends true.
        ManageDialogApiMissingElement action = new ManageDialogApiMissingElement(false);
        source.i(action);
        return w_2.a;
      case 1:
        l_2 sourceAction = (l_2) callback;
        CollectionRefreshEvent actionValue = CollectionRefreshEvent.INSTANCE;
        sourceAction.i(actionValue);
        return w_2.a;
      default:
        a_2 sourceCallback = (a_2) callback;
        sourceCallback.c();
        return w_2.a;
    }
  }
}
