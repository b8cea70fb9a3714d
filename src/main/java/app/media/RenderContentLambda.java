/*
 * Composable content callback that re-invokes StatsPodiumKt.PodiumElement with the captured
 * modifier, state and elevation and the composer it receives.
 */
package app.media;

public final class RenderContentLambda implements A8.p_2 {
        public final androidx.compose.ui.d_2 modifier;
        public final PodiumElementState state;
        public final float elevation;
        public final int flags;

        public RenderContentLambda(androidx.compose.ui.d_2 modifier, PodiumElementState state, float elevation, int flags) {
            this.modifier = modifier;
            this.state = state;
            this.elevation = elevation;
            this.flags = flags;
        }

        @Override
        public final Object g(Object obj, Object obj2) {
            V.h_2 composer = (V.h_2) obj;
            ((Integer) obj2).getClass();
            // The captured flags are ORed with 1 before C.z_2.n, so bit 0 is always set; flags 4
            // becomes 5.
            int changed = C.z_2.n(this.flags | 1);
            StatsPodiumKt.PodiumElement(this.modifier, this.state, this.elevation, composer, changed);
            return m8.w_2.a;
        }
    }
