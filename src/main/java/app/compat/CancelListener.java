/*
 * Responds to a cancellation signal by passing one constant to two calls, e and then f, on the
 * owner's d field.
 */
package app.compat;

import J.y0_2;

import android.os.CancellationSignal;

public final class CancelListener implements CancellationSignal.OnCancelListener {

    public final N.c0_2 owner;

    public CancelListener(N.c0_2 owner) {

        this.owner = owner;
    }

    @Override
    public final void onCancel() {

        y0_2 first;
        y0_2 second;

        N.c0_2 state = this.owner;

        if (state != null && (first = state.d) != null) {

            first.e(R0.M_2.b);
        }

        // The owner and its d field are read again before the second call, so a null found at
        // either point skips only that call.
        N.c0_2 current = this.owner;

        if (current != null && (second = current.d) != null) {

            second.f(R0.M_2.b);
        }
    }
}
