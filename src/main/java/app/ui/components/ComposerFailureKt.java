/*
 * Calls K(i) and T(z) on the composer, then returns a new NoWhenBranchMatchedException without
 * throwing it, leaving the caller to throw it.
 */
package app.ui.components;

import kotlin.NoWhenBranchMatchedException;

public final class ComposerFailureKt {
    public static NoWhenBranchMatchedException throwUnmatchedBranch(V.i_2 composerImpl, int i, boolean z) {
        composerImpl.K(i);
        composerImpl.T(z);
        return new NoWhenBranchMatchedException();
    }
}
