/*
 * Applies one argument to target, whose type depends on kind: kind 0 writes a links list into a
 * MutableState, and any other kind wraps an index in ReplaceTVShowEvent and sends it to a
 * Function1.
 */
package app.media.screen;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.tvshow.details.TvShowDetailsActions.ReplaceTVShowEvent;
import java.util.List;

/**
 * Function1 that stores a list of links in a MutableState,
 * or sends a ReplaceTVShowEvent for an index, depending on kind.
 */
public final class LinksStateSetter implements Function1 {

  public final int kind;
  /**
   * Must match kind: a MutableState for kind 0 and a Function1 otherwise, or the cast in invoke
   * throws ClassCastException.
   */
  public final Object target;

  public LinksStateSetter(int kind, Object target) {
    this.kind     = kind;
    this.target   = target;
  }

  @Override
  public Object invoke(Object list) {
    switch (kind) {
      case 0: {
        List valueList = (List) list;
        Intrinsics.checkNotNullParameter(valueList, "links");
        ((MutableState) target).setValue(valueList);
        return Unit.INSTANCE;
      }
      default: {
        int index = ((Integer) list).intValue();
        ReplaceTVShowEvent action = new ReplaceTVShowEvent(index);
        ((Function1) target).invoke(action);
        return Unit.INSTANCE;
      }
    }
  }
}
