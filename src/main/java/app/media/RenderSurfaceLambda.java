/*
 * Composable callback that re-invokes StatsPodiumKt.PodiumCard with the captured modifier, card
 * state and b0_2 shape plus the composer it receives.
 */
package app.media;

import app.graphics.b0_2;

public final class RenderSurfaceLambda implements A8.p_2 {
        public final androidx.compose.ui.d_2.a_2 modifier;
        public final PodiumCardState state;
        public final b0_2 shape;

        public RenderSurfaceLambda(androidx.compose.ui.d_2.a_2 modifier, PodiumCardState state, b0_2 shape, int unusedFlags) {
            this.modifier = modifier;
            this.state = state;
            this.shape = shape;
        }

        @Override
        public final Object g(Object obj, Object obj2) {
            V.h_2 composer = (V.h_2) obj;
            ((Integer) obj2).getClass();
            // C.z_2.n always receives 1 here; the constructor's int flag is not kept.
            int changed = C.z_2.n(1);
            StatsPodiumKt.PodiumCard(this.modifier, this.state, this.shape, composer, changed);
            return m8.w_2.a;
        }
    }
