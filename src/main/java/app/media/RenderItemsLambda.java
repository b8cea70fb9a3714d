/*
 * Composable callback that renders the captured list through StatsPodiumKt.ElementList with the
 * composer it receives.
 */
package app.media;

import java.util.ArrayList;

public final class RenderItemsLambda implements A8.p_2 {
        public final ArrayList items;

        /**
         * The int argument is not stored; only the list is kept.
         */
        public RenderItemsLambda(int unusedFlags, ArrayList items) {
            this.items = items;
        }

        @Override
        public final Object g(Object obj, Object obj2) {
            V.h_2 composer = (V.h_2) obj;
            ((Integer) obj2).getClass();
            int changed = C.z_2.n(1);
            StatsPodiumKt.ElementList(this.items, composer, changed);
            return m8.w_2.a;
        }
    }
