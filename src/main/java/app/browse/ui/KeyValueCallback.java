package app.browse.ui;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.webkit.ValueCallback;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class KeyValueCallback implements ValueCallback {
    public final Function1 callback;

    public KeyValueCallback(Function1 callback) {
        this.callback = callback;
    }

    /**
     * Calls callback exactly once per received value, with pairs in entry order. The list may be
     * empty.
     */
    @Override
    public final void onReceiveValue(Object value) {
        List pairs = new ArrayList();
        String resp = (String) value;
        Intrinsics.checkNotNull(resp);

        Iterator lang = J8.q_2.U(J8.q_2.S(
                J8.q_2.R(resp, "\""), "\""),
                        new String[]{";"}).iterator();

        while (lang.hasNext()) {
            Object str = lang.next();
            List<String> keyValue = J8.q_2.U((String) str, new String[]{","});
            try {
                // Only the first two fields of an entry are used, and any further field is
                // ignored.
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
