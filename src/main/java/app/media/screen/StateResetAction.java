package app.media.screen;

import A8.a_2;
import V.j0_2;
import app.gallery.GalleryViewModel;
import app.gallery.ToggleState;
import m8.w_2;

/**
 * Function0 that sets a MutableState to false, or sends ToggleState(false)
 * to a GalleryViewModel, depending on kind.
 */
public final class StateResetAction implements a_2 {
  public final int kind;
  public final Object state;

  public StateResetAction(int kind, Object state) {
    this.kind = kind;
    this.state = state;
  }

  @Override
  public Object c() {
    // Kinds 0 and 1 act the same; any other kind requires state to be a GalleryViewModel.
    switch (kind) {
      case 0:
        ((j0_2) state).setValue(Boolean.FALSE);
        break;
      case 1:
        ((j0_2) state).setValue(Boolean.FALSE);
        break;
      default:
        ((GalleryViewModel) state).updateToggle(new ToggleState(false));
        break;
    }
    return w_2.a;
  }
}
