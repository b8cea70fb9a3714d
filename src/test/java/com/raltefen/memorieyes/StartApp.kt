package com.raltefen.memorieyes

import android.app.Activity
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavController
import androidx.navigation.internal.NavControllerImpl
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.tmdb.TmdbServer
import java.nio.file.Path

/**
 * The start command (README): starts the TMDB replacement server, starts the app in Robolectric as a
 * device does (the manifest's Application, then the launcher AppActivity) and prints the route it
 * lands on. Not a test of the suite (its name matches no test pattern); run it with
 *
 *     mvn -B -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 *
 * `-Dstart.configured=true` starts as an install whose onboarding is done (is_config set).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    companion object {
        private lateinit var server: TmdbServer

        /** The NavHost's controller observes the activity's lifecycle; its observer leads to the controller. */
        fun currentRoute(activity: androidx.activity.ComponentActivity): String? = navController(activity)?.currentDestination?.route

        fun navController(activity: androidx.activity.ComponentActivity): NavController? {
            val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap")
                .apply { isAccessible = true }.get(activity.lifecycle) as Iterable<*>
            for (entry in observers) {
                val observer = (entry as Map.Entry<*, *>).key ?: continue
                for (field in observer.javaClass.declaredFields) {
                    field.isAccessible = true
                    val impl = field.get(observer) as? NavControllerImpl ?: continue
                    return impl.navController as NavController
                }
            }
            return null
        }

        @JvmStatic @BeforeClass
        fun startServer() {
            server = TmdbServer.start(0, Path.of("stubs/tmdb/data.json"))
            System.setProperty("tmdb.baseUrl", server.baseUrl())
            println("StartApp: TMDB replacement server at ${server.baseUrl()}")
        }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun start() {
        if (System.getProperty("start.configured") == "true") {
            app.prefs.SharedPrefs(androidx.test.core.app.ApplicationProvider.getApplicationContext())
                .putBooleanInFile("is_config", "raltefen_shared_prefs", true)
        }
        // The launcher activity by the name the manifest gives it.
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName("com.raltefen.memorieyes.AppActivity") as Class<Activity>
        val activity = Robolectric.buildActivity(launcher).setup().get() as ComponentActivity
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        println("StartApp: ${activity.javaClass.simpleName} shows route ${currentRoute(activity)}")
    }
}
