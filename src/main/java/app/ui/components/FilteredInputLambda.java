/*
 * Filters text before passing it on. When the flag is set, only letters, digits, characters
 * accepted by WatchPeriodMapper.isAllowedChar and newlines survive; otherwise the input goes
 * through unchanged.
 */
package app.ui.components;

import app.logging.WatchPeriodMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FilteredInputLambda implements Function1 {
    public final Function1 $onValueChange;
    public final boolean $restrictToLettersAndDigits;

    public FilteredInputLambda(Function1 onValueChange, boolean restrictToLettersAndDigits) {
        this.$restrictToLettersAndDigits = restrictToLettersAndDigits;
        this.$onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object p0) {
        String newValue = (String) p0;
        B8.o_2.e("newValue", newValue);
        if (this.$restrictToLettersAndDigits) {
            StringBuilder sb = new StringBuilder();
            int length = newValue.length();
            // Works per UTF-16 char, so each half of a surrogate pair fails isLetterOrDigit and is
            // kept only if isAllowedChar accepts it.
            for (int i = 0; i < length; i++) {
                char c = newValue.charAt(i);
                if (Character.isLetterOrDigit(c) || WatchPeriodMapper.isAllowedChar(c) || c == '\n') {
                    sb.append(c);
                }
            }
            newValue = sb.toString();
        }
        // Called even when filtering removed every character; the callback then receives "".
        this.$onValueChange.invoke(newValue);
        return Unit.INSTANCE;
    }
}
