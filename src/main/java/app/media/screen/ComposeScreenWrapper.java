package app.media.screen;

import A8.a_2;
import A8.l_2;
import A8.p_2;
import C.z_2;
import V.h_2;
import m8.w_2;

/**
 * Composable lambda for EpisodeScreenKt.EpisodeScreen(header, body, onHeader, onBody)(composer, changed)
 */
public final class ComposeScreenWrapper implements p_2 {

  public final l_2 headerContent;
  public final l_2 bodyContent;
  public final a_2 onHeader;
  public final a_2 onBody;

  public ComposeScreenWrapper(l_2 headerContent, l_2 bodyContent, a_2 onHeader, a_2 onBody, int changedBits) {
    this.headerContent = headerContent;
    this.bodyContent = bodyContent;
    this.onHeader = onHeader;
    this.onBody = onBody;
  }

  @Override
  public Object g(Object composer, Object changed) {
    // Only 1 goes to z_2.n; neither the constructor's changedBits nor the changed argument is
    // read.
    int newChanged = z_2.n(1);
    a_2 onHeader = this.onHeader;
    a_2 onBody = this.onBody;
    EpisodeScreenKt.EpisodeScreen(this.headerContent, this.bodyContent, onHeader, onBody, (h_2) composer, newChanged);
    return w_2.a;
  }
}
