/*
 * Groups small static helpers with an instance whose kind picks a value source. Pairs of ints or
 * floats are packed into the two 32-bit halves of one long and then clamped, added or rounded half
 * by half; these helpers share no state. isInstantApp2 alone reads and writes the two static cache
 * fields, under the class lock, so the package manager is asked once per application context.
 */
package app.compat2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import app.factory.InstanceFactory;
import app.flags.ComposeScreenKt;
import app.flags.Loader;
import app.log.Logger;
import app.text.PackedRange;

import com.google.android.gms.internal.measurement.Z5_2;
import com.google.android.gms.internal.measurement.l5_2;
import com.google.android.gms.internal.measurement.u6_2;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public class InstantAppHelper implements Loader, InstanceFactory {
    public static final int defaultFlagA = 0;
    public static final int defaultFlagB = 0;
    public static final int defaultFlagC = 0;

    public static Boolean instantAppCache = null;
    public static Context appContext = null;

    public final int kind;

    public InstantAppHelper(int kind) {
        this.kind = kind;
    }

    // Start goes into the high 32 bits, end into the low 32 bits
    public static final long packRange(int start, int end) {
        // Negative input is only logged; packing still goes ahead, so the negative value comes
        // back from its half when that half is read as an int.
        if (start < 0 || end < 0) {
            final String _msg = "start and end cannot be negative. [start: " + start + ", end: " +
                    end + "]";
            Logger.log(_msg);
        }

        // Masking each int to 32 unsigned bits keeps a negative end from sign-extending over the
        // start half; for example start 2 and end 5 give 0x0000000200000005.
        long packed = (start & 0xFFFFFFFFL) << 32 | (end & 0xFFFFFFFFL);
        int stableFlag = PackedRange.stableFlag;
        return packed;
    }

    // Coerces both ends of a packed range into [0, maxValue]
    public static final long clampRange(int maxValue, final long packedRange) {
        int stableFlag = PackedRange.stableFlag;
        int start = (int) (packedRange >> 32);
        int rawStart = start;
        if (rawStart < 0) {
            rawStart = 0;
        }

        if (rawStart > maxValue) {
            rawStart = maxValue;
        }

        int end = (int) (packedRange & 0xFFFFFFFFL);
        int rawEnd = end;
        if (rawEnd < 0) {
            rawEnd = 0;
        }

        if (rawEnd > maxValue) {
            rawEnd = maxValue;
        }

        // With maxValue 10, the pair (3, 7) comes back as the very same long, while (-3, 15)
        // becomes (0, 10) and is packed anew.
        if (rawStart == start && rawEnd == end) {
            return packedRange;
        }

        return packRange(rawStart, rawEnd);
    }

    // The result is cached per application context
    public static synchronized boolean isInstantApp2(Context context) {
        Context appContext = context.getApplicationContext();
        Context cachedAppContext = InstantAppHelper.appContext;
        Boolean cached = InstantAppHelper.instantAppCache;
        if (cachedAppContext != null && cached != null && cachedAppContext == appContext) {
            return instantAppCache;
        }
        // The cache is cleared before the query, so if getPackageManager or isInstantApp throws,
        // the next call queries again instead of reusing an answer tied to the old context.
        InstantAppHelper.instantAppCache = null;
        PackageManager packageManager = appContext.getPackageManager();
        boolean secure = packageManager.isInstantApp();
        cached = secure;
        InstantAppHelper.instantAppCache = cached;
        InstantAppHelper.appContext = appContext;
        return cached;
    }

    // Adds the integer components of second to the float components of first
    public static final long addPacked(final long first, final long second) {
        // The halves are decoded differently: first holds float bits, second holds plain ints. For
        // example first (1.5f, 2.0f) and second (3, -1) give (4.5f, 1.0f).
        float firstX = Float.intBitsToFloat((int) (first >> 32));
        float secondX = (int) (second >> 32);
        float sumX = firstX + secondX;
        float firstY = Float.intBitsToFloat((int) (first & 0xFFFFFFFFL));
        float secondY = (int) (second & 0xFFFFFFFFL);
        float sumY = firstY + secondY;
        return (long) Float.floatToRawIntBits(sumX) << 32 |
                Float.floatToRawIntBits(sumY) & 0xFFFFFFFFL;
    }

    /**
     * Each half is rounded with Math.round and stored as an int, not as float bits; (1.5f, -2.5f)
     * becomes (2, -2), since ties round toward positive infinity.
     */
    public static final long roundPacked(final long packed) {
        float rawX = Float.intBitsToFloat((int) (packed >> 32));
        int roundedX = Math.round(rawX);
        float rawY = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
        int roundedY = Math.round(rawY);
        return (long) roundedX << 32 | roundedY & 0xFFFFFFFFL;
    }

    @Override
    public Object load() {
        // Kinds 4 and 5 return their source's value as is; every other kind narrows the default
        // source's value to int before boxing.
        switch (this.kind) {
            case 4: {
                List holders = ComposeScreenKt.entries;
                return u6_2.m.get().h();
            }
            case 5: {
                List holders = ComposeScreenKt.entries;
                return l5_2.m.get().i0();
            }
            default: {
                List holders = ComposeScreenKt.entries;
                return (int) Z5_2.m.get().c();
            }
        }
    }

    /**
     * The message and the stack trace go out as two separate entries with the same tag and
     * priority; either may be null, and nothing is logged when both are.
     */
    public void logMessage(String tag, int priority, String message, Throwable throwable) {
        if (message != null) {
            Log.println(priority, tag, message);
        }

        if (throwable != null) {
            StringWriter writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            throwable.printStackTrace(printWriter);
            Log.println(priority, tag, writer.toString());
        }
    }

    @Override
    public Object create() {
        // Each call returns a new empty mutable list, so no two callers share one.
        ArrayList list = new ArrayList();
        return list;
    }

    public Activity getActivity() {
        throw null;
    }
}
