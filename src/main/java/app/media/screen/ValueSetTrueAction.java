package app.media.screen;

import A8.a_2;
import V.j0_2;
import m8.w_2;

/**
 * Function0 that sets a MutableState to true.
 */
public final class ValueSetTrueAction implements a_2 {

  public final int kind;
  public final j0_2 state;

  public ValueSetTrueAction(j0_2 state, int kind) {
    this.state = state;
    this.kind = kind;
  }

  @Override
  public Object c() {
    // Both branches set true, so kind has no effect on the result.
    switch (kind) {
      case 0:
        this.state.setValue(Boolean.TRUE);
        return w_2.a;
      default:
        this.state.setValue(Boolean.TRUE);
        return w_2.a;
    }
  }
}
