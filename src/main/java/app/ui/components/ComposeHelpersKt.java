/*
 * Stateless helpers for building indexed text and for checking an argument before opening a
 * composer group.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeHelpersKt {
    /**
     * Returns the whole builder text, not just the appended part: "row" with i 3 and c ':' gives
     * "row3:".
     */
    public static String appendIndexed(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static void verifyAndSkip(Number number, Modifier modifier, String str, Composer composer, int i) {
        number.intValue();
        // A null modifier throws here with str as the parameter name, so no group is opened.
        Intrinsics.checkNotNullParameter(modifier, str);
        composer.startReplaceGroup(i);
    }
}
