/*
 * Composable callback that draws one of two screens from its captured target. Kind 0 passes the
 * target as ChangelogSections to StatsPodium, and any other kind passes it as a List to
 * showReleaseDates.
 */
package app.media;

import app.browse.ui.ReleaseDatesScreenKt;

import java.util.List;

public final class RenderLayerLambda implements A8.p_2 {
        public final int kind;
        public final Object target;

        public RenderLayerLambda(int unusedFlags, int kind, Object target) {
            this.kind = kind;
            this.target = target;
        }

        @Override
        public final Object g(Object obj, Object obj2) {
            int kind = this.kind;
            V.h_2 composer = (V.h_2) obj;
            ((Integer) obj2).getClass();
            switch (kind) {
                case 0:
                    int changed = C.z_2.n(1);
                    StatsPodiumKt.StatsPodium((ChangelogSections) this.target, composer, changed);
                    return m8.w_2.a;
                default:
                    int changedFlags = C.z_2.n(1);
                    ReleaseDatesScreenKt.showReleaseDates((List) this.target, composer, changedFlags);
                    return m8.w_2.a;
            }
        }
    }
