/*
 * Parses a string of key,value entries separated by semicolons into a list of Pair objects and
 * hands the whole list to the stored callback, even when no entry parses.
 */
package app.browse.ui;

import android.webkit.ValueCallback;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class KeyValueCallback implements ValueCallback<String> {
    public final Function1 callback;

    public KeyValueCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceiveValue(String value) {
        List pairs = new ArrayList();
        String resp = (String) value;
        // A null value throws here, before any parsing and before the callback runs.
        Intrinsics.checkNotNull(resp);

        // One leading and one trailing double quote are stripped before splitting on semicolons,
        // so a quoted en,English;fr,French yields the entries en,English and fr,French.
        Iterator lang = StringsKt.split(StringsKt.removeSuffix(
                StringsKt.removePrefix(resp, (CharSequence) "\""), (CharSequence) "\""),
                        new String[]{";"}, false, 0).iterator();

        while (lang.hasNext()) {
            Object str = lang.next();
            // Each entry is split on commas and only the first two parts are kept, so a,b,c gives
            // (a, b); an empty entry or one without a comma throws on get(1) and is dropped.
            List<String> keyValue = StringsKt.split((String) str, new String[]{","}, false, 0);
            try {
                String key = keyValue.get(0);
                String value2 = keyValue.get(1);
                Pair pair = new Pair(key, value2);
                pairs.add(pair);
            } catch (Exception e) {
                // entries without a key and a value are skipped
            }
        }
        callback.invoke(pairs);
    }
}
