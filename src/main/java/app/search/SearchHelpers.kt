/*
 * Holds small helpers used by the search screen: a supplier that picks a source by a numeric type,
 * a canvas over an image bitmap, a pointer wait for a secondary-button press, a
 * permission-plus-app-op check, inset-based padding in dp, and min/max line validation. The
 * padding functions build on each other, so screenContentPadding includes bottomContentPadding.
 */
package app.search

import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Build
import android.os.Process
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.NativeCanvas
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.util.fastAll
import c4.M_2
import c4.O_2
import com.google.android.gms.internal.measurement.Z5_2
import com.google.android.gms.internal.measurement.l5_2
import com.google.android.gms.internal.measurement.u6_2
import java.util.Objects
import theme.appDimensions

/**
 * Supplier whose value is chosen by the [serviceType] it was created with.
 */
class SearchHelpers(private val serviceType: Int) : M_2<Any?> {
    override fun a(): Any? {
        // Read only so that the owning class is initialized first.
        O_2.a
        // Only 6 and 7 have their own branch; every other value, including 0 or negatives, falls
        // to the last branch.
        return when (serviceType) {
            6 -> u6_2.m.get().i()
            7 -> l5_2.m.get().G()
            else -> Z5_2.m.get().h()
        }
    }
}

/**
 * Drawing on the returned canvas writes into the pixels of the image's Android bitmap, so that
 * bitmap must be mutable for android.graphics.Canvas to accept it.
 */
fun createCanvas(image: ImageBitmap): Canvas = Canvas(NativeCanvas(image.asAndroidBitmap()))

/**
 * Waits for an event with the secondary button pressed in which every change has just gone down.
 */
suspend fun AwaitPointerEventScope.awaitSecondaryDown(): PointerInputChange {
    var event: PointerEvent
    // Each event read in the Main pass that fails the test is skipped and not returned, so earlier
    // primary-button or move events are passed over until a matching press arrives.
    do {
        event = awaitPointerEvent(PointerEventPass.Main)
    } while (!(event.buttons.isSecondaryPressed && event.changes.fastAll { it.changedToDown() }))
    return event.changes[0]
}

/**
 * Returns 0 when granted, -1 when the permission is denied and -2 when its app op is denied.
 */
fun checkSelfPermission(context: Context, permission: String): Int {
    val pid = Process.myPid()
    val uid = Process.myUid()
    var packageName: String? = context.packageName
    // A denied runtime permission returns -1 at once, before any app-op lookup.
    if (context.checkPermission(permission, pid, uid) == -1) {
        return -1
    }
    val op = AppOpsManager.permissionToOp(permission)
    // A permission with no app op skips this block and is reported as granted (0).
    if (op != null) {
        if (packageName == null) {
            val packages = context.packageManager.getPackagesForUid(uid)
            // With no package name and no package for this uid, there is nothing to check the op
            // against, so the result is -1, the same as a denied permission.
            if (packages == null || packages.size <= 0) {
                return -1
            }
            packageName = packages[0]
        }
        val currentUid = Process.myUid()
        val currentPackage = context.packageName
        val mode: Int
        // uid was read from myUid, so this branch depends on the package name matching; a name
        // taken from getPackagesForUid while context.packageName is null fails the match and goes
        // to the proxy note below.
        if (currentUid == uid && Objects.equals(currentPackage, packageName)) {
            if (Build.VERSION.SDK_INT >= 29) {
                val appOps = context.getSystemService(AppOpsManager::class.java)
                val callingUid = Binder.getCallingUid()
                // A missing AppOpsManager gives 1, which is non-zero and so ends as -2; the op
                // must pass for the calling uid before the second check runs for this process's
                // uid.
                var result = if (appOps == null) 1 else appOps.checkOpNoThrow(op, callingUid, packageName)
                if (result == 0) {
                    val opPackageName = m1.b_2.a(context)
                    result = if (appOps != null) appOps.checkOpNoThrow(op, uid, opPackageName) else 1
                }
                mode = result
            } else {
                mode = context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(op, packageName)
            }
        } else {
            mode = context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(op, packageName)
        }
        // Any mode other than 0 is reported as -2, so a denied op and any other non-zero mode are
        // treated the same.
        if (mode != 0) {
            return -2
        }
    }
    return 0
}

/**
 * Navigation bar height plus the theme's bottom spacing.
 */
@Composable
fun bottomContentPadding(): Dp {
    // Insets come in pixels and are converted with the current density; for example 63 px at
    // density 2.625 gives 24 dp, to which bottomSpacing is added.
    val density = LocalDensity.current
    return with(density) { WindowInsets.navigationBars.getBottom(this).toDp() } + appDimensions().bottomSpacing
}

/**
 * With the default extraBottom the theme's bottomSpacing is counted twice: a 24 dp navigation bar
 * and 16 dp spacing give a bottom of 24 + 16 + 16 = 56 dp.
 */
@Composable
fun screenContentPadding(horizontal: Dp, extraBottom: Dp = appDimensions().bottomSpacing): PaddingValues {
    val density = LocalDensity.current
    val top = with(density) { WindowInsets.statusBars.getTop(this).toDp() }
    return PaddingValues(start = horizontal, top = top, end = horizontal, bottom = bottomContentPadding() + extraBottom)
}

fun throwUnsupported() {
    throw UnsupportedOperationException()
}

fun validateMinMaxLines(minLines: Int, maxLines: Int) {
    // The positivity check runs before the order check; for example minLines 3 and maxLines 2
    // passes the first test and reaches only the second message.
    if (!(minLines > 0 && maxLines > 0)) {
        z.b_2.a("both minLines $minLines and maxLines $maxLines must be greater than zero")
    }
    if (!(minLines <= maxLines)) {
        z.b_2.a("minLines $minLines must be less than or equal to maxLines $maxLines")
    }
}
