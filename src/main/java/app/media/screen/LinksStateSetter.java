package app.media.screen;

import A8.l_2;
import V.j0_2;
import app.tvshow.details.ReplaceTVShowEvent;
import java.util.List;
import m8.w_2;

/**
 * Function1 that stores a list of links in a MutableState,
 * or sends a ReplaceTVShowEvent for an index, depending on kind.
 */
public final class LinksStateSetter implements l_2 {

  public final int kind;
  public final Object target;

  public LinksStateSetter(int kind, Object target) {
    this.kind     = kind;
    this.target   = target;
  }

  @Override
  public Object i(Object list) {
    // Kind 0 needs a non-null List. Other kinds need a non-null Integer index, and unboxing null
    // throws NullPointerException.
    switch (kind) {
      case 0: {
        List valueList = (List) list;
        B8.o_2.e("links", valueList);
        ((j0_2) target).setValue(valueList);
        return w_2.a;
      }
      default: {
        int index = ((Integer) list).intValue();
        ReplaceTVShowEvent action = new ReplaceTVShowEvent(index);
        ((l_2) target).i(action);
        return w_2.a;
      }
    }
  }
}
