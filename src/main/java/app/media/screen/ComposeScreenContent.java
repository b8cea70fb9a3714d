package app.media.screen;

import A8.a_2;
import A8.l_2;
import A8.p_2;
import C.z_2;
import V.h_2;
import m8.w_2;

/**
 * Composable lambda for EpisodeScreenKt.EpisodeContent(state, enabled, content, header, footer, onClick, onLongClick)(composer, changed)
 */
public final class ComposeScreenContent implements p_2 {

  public final EpisodeViewState state;
  public final boolean enabledFlag;
  public final l_2 content;
  public final l_2 header;
  public final l_2 footer;
  public final a_2 onClick;
  public final a_2 onLongClick;
  public final int changedBits;

  public ComposeScreenContent(EpisodeViewState state, boolean enabledFlag, l_2 content, l_2 header, l_2 footer, a_2 onClick, a_2 onLongClick, int changedBits) {
    this.state = state;
    this.enabledFlag = enabledFlag;
    this.content = content;
    this.header = header;
    this.footer = footer;
    this.onClick = onClick;
    this.onLongClick = onLongClick;
    this.changedBits = changedBits;
  }

  @Override
  public Object g(Object composer, Object changed) {
    // Stored changedBits are OR-ed with 1 before z_2.n; the changed argument passed to g is not
    // read.
    int newChanged = z_2.n(changedBits | 1);
    a_2 onClick = this.onClick;
    a_2 onLongClick = this.onLongClick;
    // Arguments follow EpisodeContent's parameter order; swapping onClick and onLongClick would
    // swap the handlers silently.
    EpisodeScreenKt.EpisodeContent(this.state, this.enabledFlag, 
        this.content, this.header, this.footer, 
        onClick, onLongClick, (h_2) composer, newChanged);
    return w_2.a;
  }
}
