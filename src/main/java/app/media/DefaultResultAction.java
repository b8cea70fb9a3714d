/*
 * Kinds 1 and 2 return Boolean.FALSE passed through C2.a_2.u; kind 0 and every other kind leave
 * the switch and return m8.w_2.a.
 */
package app.media;

public final class DefaultResultAction implements A8.a_2 {
        public final int kind;

        public DefaultResultAction(int kind) {
            this.kind = kind;
        }

        @Override
        public final Object c() {
            switch (this.kind) {
                case 0:
                    break;
                case 1:
                    return C2.a_2.u(Boolean.FALSE);
                case 2:
                    return C2.a_2.u(Boolean.FALSE);
                default:
                    break;
            }
            return m8.w_2.a;
        }

        /**
         * Fixes kind at 0, so c() returns m8.w_2.a.
         */
        public DefaultResultAction(PodiumElementState state) {
            this.kind = 0;
        }
    }
