/*
 * Laid out like SwitchActionLambda but with different actions: a null-tolerant callback call, a
 * list lookup that never returns null, a create-dialog request, a ProviderDao factory, and a reset
 * event sent to MovieMatchVM. The receiver must match the cast its kind applies.
 */
package app.ui.components;

import app.customlist.dialogs.ManageDialogCreate;
import app.database2.ProviderDao;
import app.match.MovieMatchEvent;
import app.match.MovieMatchVM;
import com.raltefen.memorieyes.core.database.AppDatabase_Impl;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchLambda implements Function0 {
    public final int $$kind;
    public final Object $receiver;

    public SwitchLambda(int kind, Object receiver) {
        this.$$kind = kind;
        this.$receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.$$kind) {
            case 0 -> {
                Function0 function0 = (Function0) this.$receiver;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1 -> {
                // Reads the value held in the receiver's h field and takes its l element as a
                // List.
                m8.h_2 pair = (m8.h_2) ((m8.e_2) ((a2.x_2) this.$receiver).h).getValue();
                if (pair != null) {
                    List it = (List) pair.l;
                    if (it != null) {
                        // Hands back the stored list itself rather than a new one.
                        return it;
                    }
                }
                // A fresh empty ArrayList is returned when the pair or its list is null, so the
                // caller never gets null.
                return new ArrayList();
            }
            case 2 -> {
                // A new ManageDialogCreate built with true is passed to the callback on every
                // call.
                ManageDialogCreate dialogInstance = new ManageDialogCreate(true);
                ((Function1) this.$receiver).invoke(dialogInstance);
                return Unit.INSTANCE;
            }
            case 3 -> {
                // A new ProviderDao is built on each call.
                return new ProviderDao((AppDatabase_Impl) this.$receiver);
            }
            default -> {
                MovieMatchEvent.Reset movieMatchEvent = MovieMatchEvent.Reset.INSTANCE;
                ((MovieMatchVM) this.$receiver).handle(movieMatchEvent);
                return Unit.INSTANCE;
            }
        }
    }
}
