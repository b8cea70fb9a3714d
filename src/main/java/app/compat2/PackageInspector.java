/*
 * Answers package questions through the held context: it looks up package info, and it checks
 * whether the process on the other side of a Binder call is an instant app.
 */
package app.compat2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

public final class PackageInspector {
    public final Context context;

    public PackageInspector(final Context context) {
        this.context = context;
    }

    /**
     * The parameters come in the order flags, then name; this throws NameNotFoundException when
     * the package is not installed.
     */
    public final PackageInfo getPackageInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        final PackageManager packageManager = this.context.getPackageManager();
        return packageManager.getPackageInfo(packageName, flags);
    }

    public final boolean isCallerInstantApp() {
        boolean caller;
        // Outside a Binder transaction getCallingUid returns this process's own uid, so local
        // calls take the cached path.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            caller = InstantAppHelper.isInstantApp2(this.context);
            return caller;
        }

        PackageManager pm = this.context.getPackageManager();
        int uid = Binder.getCallingUid();
        String packageName = pm.getNameForUid(uid);
        // A uid with no name counts as not an instant app.
        return packageName != null && this.context.getPackageManager().isInstantApp(packageName);
    }
}
