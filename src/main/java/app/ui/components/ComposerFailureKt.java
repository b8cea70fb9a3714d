package app.ui.components;

import androidx.compose.runtime.ComposerImpl;
import kotlin.NoWhenBranchMatchedException;

public final class ComposerFailureKt {
    /**
     * Returns the exception instead of throwing it, so the caller must throw it after the two
     * composer calls.
     */
    public static NoWhenBranchMatchedException throwUnmatchedBranch(ComposerImpl composerImpl, int i, boolean z) {
        composerImpl.K(i);
        composerImpl.T(z);
        return new NoWhenBranchMatchedException();
    }
}
