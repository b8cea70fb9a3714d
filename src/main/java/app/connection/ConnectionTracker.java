/*
 * Keeps a process-wide registry of bound ServiceConnections so that bind and unbind stay paired.
 * bind refuses packages flagged as stopped, records the connection as both key and value in the
 * map, then binds, using the Executor overload on API 29 and later. A bind that fails or throws
 * removes the record again. unbind looks up a recorded connection, unbinds it and drops the record
 * in every case, ignoring the exceptions the platform throws for unknown bindings. Connections
 * that are O3.Y_2 instances bypass the map in both directions.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ConnectionTracker {
    /**
     * Double-checked locking: the field is volatile, so a thread that sees it non-null also sees a
     * fully built tracker, and instanceLock guards creation.
     */
    public static volatile ConnectionTracker instance = null;
    public static final Object instanceLock = new Object();

    /**
     * Maps each tracked connection to itself; bind fills it, and unbind or a failed bind empties
     * it.
     */
    public final ConcurrentHashMap connections = new ConcurrentHashMap();

    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker connectionTracker = instance;
        O3.l_2.f(connectionTracker);
        return connectionTracker;
    }

    public final void unbind(Context context, ServiceConnection serviceConnection) {
        if (!(serviceConnection instanceof O3.Y_2)) {
            ConcurrentHashMap concurrentHashMap = this.connections;
            // Only connections recorded by bind take this path; the finally removes the entry even
            // if unbinding throws something not caught here.
            if (concurrentHashMap.containsKey(serviceConnection)) {
                try {
                    ServiceConnection serviceConnection2 = (ServiceConnection) concurrentHashMap.get(serviceConnection);
                    try {
                        // Unbinding an unknown or already released connection throws; those errors
                        // are swallowed, so repeated calls do not fail.
                        context.unbindService(serviceConnection2);
                    } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                    }
                    return;
                } finally {
                    concurrentHashMap.remove(serviceConnection);
                }
            }
        }
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
        }
    }

    public final boolean bind(Context context, String str, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // Bit 2097152 is ApplicationInfo.FLAG_STOPPED, so binding to a stopped package
                // returns false. An unknown package is ignored and binding goes ahead.
                if ((T3.c_2.a(context).a.getPackageManager().getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        if (!(serviceConnection instanceof O3.Y_2)) {
            ConcurrentHashMap concurrentHashMap = this.connections;
            // putIfAbsent returns the earlier value, so a second bind with an equal connection
            // leaves the first entry in place.
            ServiceConnection serviceConnection2 = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
            // A warning is logged only when an equal but distinct connection object is already
            // registered; binding the same object again is silent.
            if (serviceConnection2 != null && serviceConnection != serviceConnection2) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, str, intent.getAction()));
            }
            if (executor == null) {
                executor = null;
            }
            try {
                // The Executor overload of bindService exists from API 29; below that, or with no
                // executor, the plain overload is used.
                boolean bindService = (Build.VERSION.SDK_INT < 29 || executor == null) ? context.bindService(intent, serviceConnection, flags) : context.bindService(intent, flags, executor, serviceConnection);
                if (!bindService) {
                    // remove(key, value) drops the record only while it still maps to an equal
                    // connection.
                    concurrentHashMap.remove(serviceConnection, serviceConnection);
                }
                return bindService;
            } catch (Throwable th) {
                // The exception is rethrown after this call's record is removed, so callers see
                // the original failure.
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                throw th;
            }
        }
        if (executor == null) {
            executor = null;
        }
        if (Build.VERSION.SDK_INT >= 29 && executor != null) {
            return context.bindService(intent, flags, executor, serviceConnection);
        }
        return context.bindService(intent, serviceConnection, flags);
    }
}
