/*
 * Span callback for an indexed list: every changelog section gets a D.c_2 built from U_2.e(2).
 */
package app.media;

import D.U_2;

public final class IndexedItemMapper implements A8.q_2 {
        @Override
        public final Object f(Object scope, Object index, Object item) {
            D.x_2 spanScope = (D.x_2) scope;
            ((Integer) index).intValue();
            ChangelogSections changelogSections = (ChangelogSections) item;
            B8.o_2.e("$this$itemsIndexed", spanScope);
            B8.o_2.e("<unused var>", changelogSections);
            long span = U_2.e(2);
            return new D.c_2(span);
        }
    }
