/*
 * Composable callback holding three untyped captures whose meaning depends on kind. Kind 0 reads
 * them as title, sections and a b0_2 for PodiumWithTitle; any other kind reads them as
 * FiltersState and two callbacks for FiltersScreen.
 */
package app.media;

import app.filters.FiltersScreenKt;
import app.filters.FiltersState;

import app.graphics.b0_2;

public final class RenderSectionLambda implements A8.p_2 {
        public final int kind;
        public final Object first;
        public final Object second;
        /**
         * The casts happen only when g runs, so a wrong capture type fails at draw time, not at
         * construction.
         */
        public final Object third;

        @Override
        public final Object g(Object obj, Object obj2) {
            int kind = this.kind;
            V.h_2 composer = (V.h_2) obj;
            ((Integer) obj2).getClass();
            switch (kind) {
                case 0:
                    int changed = C.z_2.n(1);
                    StatsPodiumKt.PodiumWithTitle((String) this.first, (ChangelogSections) this.second, (b0_2) this.third, composer, changed);
                    return m8.w_2.a;
                default:
                    int changedFlags = C.z_2.n(1);
                    FiltersScreenKt.FiltersScreen((FiltersState) this.first, (A8.p_2) this.second, (A8.l_2) this.third, composer, changedFlags);
                    return m8.w_2.a;
            }
        }

        /**
         * kind comes last, and the int before it is not stored.
         */
        public RenderSectionLambda(Object first, Object second, Object third, int unusedFlags, int kind) {
            this.kind = kind;
            this.first = first;
            this.second = second;
            this.third = third;
        }
    }
