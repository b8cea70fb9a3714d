/*
 * Callbacks invoked with the target when it is shown or hidden.
 */
package app.config

import app.view.ShowHideTarget

public interface ShowHideListener {
    public fun onShow(target: ShowHideTarget)

    public fun onHide(target: ShowHideTarget)
}
