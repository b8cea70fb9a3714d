/*
 * Converts the single argument into an event or a filter and forwards it to the stored callback,
 * with kind deciding which conversion runs.
 */
package app.media.screen;

import A8.l_2;
import app.filters.ShowFilter;
import app.ui.components.SelectorOption;
import kotlin.NoWhenBranchMatchedException;
import m8.w_2;

/**
 * Function1 that wraps a date in UpdateWatchDate, or maps a SelectorOption to a ShowFilter,
 * and passes the result to a callback.
 */
public final class EnumMappingLambda implements l_2 {

  public final int kind;
  public final l_2 callback;

  public EnumMappingLambda(int kind, l_2 callback) {
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public Object i(Object value) {
    switch (kind) {
      case 0:
        // Kind 0 expects a Long; a null argument fails when unboxed, before anything reaches the
        // callback.
        long dateMillis = ((Long) value).longValue();
        UpdateWatchDate action = new UpdateWatchDate(dateMillis);
        callback.i(action);
        return w_2.a;
      default:
        SelectorOption source = (SelectorOption) value;
        B8.o_2.e("it", source);
        // Maps by position rather than by name: ordinal 0 gives SHOW, 1 gives BOTH and 2 gives
        // ANIMATED_SHOW, so reordering SelectorOption changes the result.
        int ordinal = source.ordinal();
        ShowFilter filter;
        if (ordinal == 0) {
          filter = ShowFilter.SHOW;
        } else if (ordinal == 1) {
          filter = ShowFilter.BOTH;
        } else if (ordinal == 2) {
          filter = ShowFilter.ANIMATED_SHOW;
        } else {
          // Any ordinal past 2 throws here, so the callback is not invoked.
          throw new NoWhenBranchMatchedException();
        }
        callback.i(filter);
        return w_2.a;
    }
  }
}
