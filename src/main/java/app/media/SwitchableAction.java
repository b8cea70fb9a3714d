/*
 * No-argument action whose kind selects the effect on its target: reload a screen, flip a boolean
 * state, send ManageDialogAddElement(false) to a callback, or, for any other kind, build a
 * JoinDaoImpl over the database.
 */
package app.media;

import app.customlist.ManageDialogAddElement;

import app.database.joins.JoinDaoImpl;

import com.raltefen.memorieyes.core.database.AppDatabase_Impl;

import V.j0_2;

public final class SwitchableAction implements A8.a_2 {
        public final int kind;
        public final Object target;

        public SwitchableAction(int kind, Object target) {
            this.kind = kind;
            this.target = target;
        }

        @Override
        public final Object c() {
            switch (this.kind) {
                case 0:
                    ((ComposeScreenKt) this.target).reload();
                    return m8.w_2.a;
                case 1:
                    ((j0_2) this.target).setValue(Boolean.valueOf(!((Boolean) ((j0_2) this.target).getValue()).booleanValue()));
                    return m8.w_2.a;
                case 2:
                    ((A8.l_2) this.target).i(new ManageDialogAddElement(false));
                    return m8.w_2.a;
                default:
                    return new JoinDaoImpl((AppDatabase_Impl) this.target);
            }
        }
    }
