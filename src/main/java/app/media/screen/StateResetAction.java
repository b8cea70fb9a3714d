/*
 * Clears a flag when invoked: kinds 0 and 1 both store false in the MutableState held in state,
 * and any other kind sends ToggleState(false) to a GalleryViewModel.
 */
package app.media.screen;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.gallery.GalleryViewModel;
import app.gallery.ToggleState;

/**
 * Function0 that sets a MutableState to false, or sends ToggleState(false)
 * to a GalleryViewModel, depending on kind.
 */
public final class StateResetAction implements Function0 {
  public final int kind;
  /**
   * A MutableState for kinds 0 and 1 and a GalleryViewModel otherwise; a mismatch throws
   * ClassCastException on invoke.
   */
  public final Object state;

  public StateResetAction(int kind, Object state) {
    this.kind = kind;
    this.state = state;
  }

  @Override
  public Object invoke() {
    switch (kind) {
      case 0:
        ((MutableState) state).setValue(Boolean.FALSE);
        break;
      case 1:
        ((MutableState) state).setValue(Boolean.FALSE);
        break;
      default:
        ((GalleryViewModel) state).updateState(new ToggleState(false));
        break;
    }
    return Unit.INSTANCE;
  }
}
