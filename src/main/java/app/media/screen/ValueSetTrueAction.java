/*
 * Sets the held MutableState to true when invoked; both branches do the same, so kind has no
 * effect on the result.
 */
package app.media.screen;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/**
 * Function0 that sets a MutableState to true.
 */
public final class ValueSetTrueAction implements Function0 {

  public final int kind;
  public final MutableState state;

  /**
   * The state comes before kind here, the reverse of the field order.
   */
  public ValueSetTrueAction(MutableState state, int kind) {
    this.state = state;
    this.kind = kind;
  }

  @Override
  public Object invoke() {
    switch (kind) {
      case 0:
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
      default:
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
  }
}
