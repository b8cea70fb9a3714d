package app.ui.components;

public final class ComposeHelpersKt {
    /**
     * Returns the whole builder text, not only the appended part. For example, "ab" with 3 and ':'
     * gives "ab3:".
     */
    public static String appendIndexed(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static void verifyAndSkip(Number number, androidx.compose.ui.d_2 modifier, String str, V.h_2 composer, int i) {
        number.intValue();
        B8.o_2.e(str, modifier);
        composer.K(i);
    }
}
