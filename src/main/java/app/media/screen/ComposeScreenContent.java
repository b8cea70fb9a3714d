/*
 * Re-runs the EpisodeContent composable with the seven arguments captured at construction, so
 * Compose can restart this part of the screen on its own. Each invoke call reads only the stored
 * fields and the composer; the changed argument it receives is not read.
 */
package app.media.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


/**
 * Composable lambda for EpisodeScreenKt.EpisodeContent(state, enabled, content, header, footer, onClick, onLongClick)(composer, changed)
 */
public final class ComposeScreenContent implements Function2 {

  public final EpisodeViewState state;
  public final boolean enabledFlag;
  public final Function1 content;
  public final Function1 header;
  public final Function1 footer;
  public final Function0 onClick;
  public final Function0 onLongClick;
  /**
   * Change flags recorded when the lambda was created; invoke reuses them instead of the flags
   * passed to it.
   */
  public final int changedBits;

  public ComposeScreenContent(EpisodeViewState state, boolean enabledFlag, Function1 content, Function1 header, Function1 footer, Function0 onClick, Function0 onLongClick, int changedBits) {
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
  public Object invoke(Object composer, Object changed) {
    // Sets the lowest bit before handing the flags to updateChangedFlags, which Compose reads as a
    // forced recomposition of EpisodeContent.
    int newChanged = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
    Function0 onClick = this.onClick;
    Function0 onLongClick = this.onLongClick;
    EpisodeScreenKt.EpisodeContent(this.state, this.enabledFlag, 
        this.content, this.header, this.footer, 
        onClick, onLongClick, (Composer) composer, newChanged);
    return Unit.INSTANCE;
  }
}
