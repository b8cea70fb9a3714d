/*
 * Restarts the EpisodeScreen composable with the two content lambdas and two callbacks captured at
 * construction. The constructor accepts change flags but does not keep them, so every invoke sends
 * the same fixed flags.
 */
package app.media.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


/**
 * Composable lambda for EpisodeScreenKt.EpisodeScreen(header, body, onHeader, onBody)(composer, changed)
 */
public final class ComposeScreenWrapper implements Function2 {

  public final Function1 headerContent;
  public final Function1 bodyContent;
  public final Function0 onHeader;
  public final Function0 onBody;

  public ComposeScreenWrapper(Function1 headerContent, Function1 bodyContent, Function0 onHeader, Function0 onBody, int changedBits) {
    this.headerContent = headerContent;
    this.bodyContent = bodyContent;
    this.onHeader = onHeader;
    this.onBody = onBody;
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    // Uses a constant 1 rather than stored flags; setting the lowest bit makes Compose recompose
    // EpisodeScreen instead of skipping it.
    int newChanged = RecomposeScopeImplKt.updateChangedFlags(1);
    Function0 onHeader = this.onHeader;
    Function0 onBody = this.onBody;
    EpisodeScreenKt.EpisodeScreen(this.headerContent, this.bodyContent, onHeader, onBody, (Composer) composer, newChanged);
    return Unit.INSTANCE;
  }
}
