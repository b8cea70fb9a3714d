/*
 * Function0 whose result is chosen by kind: a new Compose snapshot state holding false under
 * structural equality, the strings from UiText.INSTANCE, or Kotlin Unit for kind 2 and any other
 * kind.
 */
package app.media;

import app.release.text.UiText;

public final class DefaultValueAction implements kotlin.jvm.functions.Function0 {
        public final int kind;

        public DefaultValueAction(int kind) {
            this.kind = kind;
        }

        @Override
        public final Object invoke() {
            switch (this.kind) {
                case 0:
                    // A fresh state object is created on every call.
                    return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                case 1:
                    return UiText.INSTANCE.getStrings();
                case 2:
                    return kotlin.Unit.INSTANCE;
                default:
                    return kotlin.Unit.INSTANCE;
            }
        }
    }
