/*
 * Builds an asynchronous main-looper Handler through a reflective call to Handler.createAsync,
 * wrapping it in a dispatcher during initialization and passing any failure to k_2.a instead of
 * throwing.
 */
package handler

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import m8.k_2

internal object MainHandlerFactory
{
  const val DEFAULT_VALUE = 0

  init {
    val mainDispatcher: HandlerDispatcher? = try {
      HandlerDispatcher_Impl(createAsyncHandler(Looper.getMainLooper()))
    } catch(t:Throwable) {
      k_2.a(t)
      null
    }
  }

  @Volatile
  private var choreographer: Choreographer? = null

  // Creates an asynchronous Handler through reflection.
  fun createAsyncHandler(looper: Looper):Handler {
    val parameterTypes1 = arrayOf(
      Looper::class.java
    )
    // createAsync is static, so invoke gets null as its receiver.
    val result = Handler::class.java.getDeclaredMethod(
      "createAsync",  *parameterTypes1
    ).invoke(null, looper)
    return result as Handler
  }
}
