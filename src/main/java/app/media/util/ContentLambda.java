/*
 * Re-invokes ComposeHelpers.ThemedContent with the enabled flag and state captured at
 * construction. The constructor's changed value is not stored, and g does not read its own changed
 * argument; it passes the result of z_2.n(1) instead.
 */
package app.media.util;

import A8.p_2;
import C.z_2;
import V.h_2;
import m8.w_2;

/**
 * Composable lambda that renders ComposeHelpers.ThemedContent(enabled, state, composer, changed).
 */
public final class ContentLambda implements p_2 {

  public final boolean enabled;
  public final d0.b_2 state;

  public ContentLambda(boolean enabled, d0.b_2 state, int changed) {
    this.enabled = enabled;
    this.state = state;
  }

  @Override
  public Object g(Object composer, Object changed) {
    int realChanged = z_2.n(1);
    d0.b_2 state = this.state;
    ComposeHelpers.ThemedContent(this.enabled, state, (h_2) composer, realChanged);
    return w_2.a;
  }
}
