/*
 * Lazily supplies a title by asking TextResources for the text of an empty key each time it is
 * invoked.
 */
package app.search;

import app.resources.TextResources;
import kotlin.jvm.functions.Function0;

public final class EmptyTitleProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return TextResources.getText("");
    }
}
