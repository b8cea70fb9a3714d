package testing

import android.os.Looper
import app.common.BaseViewModel
import app.state.Result
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the view model's state is a success that [until] accepts, and returns that state. */
fun <S : Any> settle(vm: BaseViewModel<S, *>, until: (S) -> Boolean): S {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        (vm.state.value as? Result.Success)?.data?.takeIf(until)?.let { return it }
        Thread.sleep(20)
    }
    error("state not reached: ${vm.state.value}")
}
