/*
 * Declares a two-argument callback that takes an o4.c_2 and an o4.d_2.
 */
package app.callbacks2;

public interface PairCallback {
    void accept(o4.c_2 first, o4.d_2 second);
}
