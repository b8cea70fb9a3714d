package app.media;

import app.release.text.UiText;

public final class DefaultValueAction implements A8.a_2 {
        public final int kind;

        public DefaultValueAction(int kind) {
            this.kind = kind;
        }

        @Override
        public final Object c() {
            // Kind 0 gives boxed false, 1 gives UiText.strings, and every other kind gives
            // m8.w_2.a.
            switch (this.kind) {
                case 0:
                    return C2.a_2.u(Boolean.FALSE);
                case 1:
                    return UiText.strings;
                case 2:
                    return m8.w_2.a;
                default:
                    return m8.w_2.a;
            }
        }
    }
