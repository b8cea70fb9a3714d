/*
 * Implements k2_2 on top of an O0_2 by reading its fields and forwarding calls to them, mostly
 * through the j2_2 cached from its field A at construction. Getters return values held by those
 * objects. m and q report a name with SystemClock.elapsedRealtime(), while s and t pass data with
 * wall-clock System.currentTimeMillis(). The user-property queries o and p refuse to run when
 * either of two thread checks is true. Otherwise they hand a task to the M0_2 executor and read
 * its result back through an AtomicReference, returning an empty result when nothing arrives.
 */
package app.analytics2;

import android.os.Bundle;
import android.os.SystemClock;

import O3.l_2;

import c4.J_2;
import c4.M0_2;
import c4.O0_2;
import c4.W3_2;
import c4.Y1_2;
import c4.Z1_2;
import c4.a4_2;
import c4.j2_2;
import c4.l0_2;
import c4.t2_2;
import c4.w1_2;
import c4.z2_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class AppMeasurementImpl extends AbstractMeasurement {
    public final O0_2 appMeasurement;
    /**
     * The j2_2 taken from appMeasurement.A once in the constructor. Its m field is cast to O0_2 to
     * reach screen state, executor and logger.
     */
    public final j2_2 eventService;

    /**
     * l_2.f runs on the argument and O0_2.i on A before either is stored. A is read only here for
     * eventService, so a later change to appMeasurement.A is seen by n, which re-reads it, but not
     * by the other methods.
     */
    public AppMeasurementImpl(O0_2 appMeasurement) {
        l_2.f(appMeasurement);
        this.appMeasurement = appMeasurement;
        j2_2 service = appMeasurement.A;
        O0_2.i(service);
        eventService = service;
    }

    @Override
    public final long b() {
        a4_2 times = appMeasurement.w;
        O0_2.h(times);
        return times.x0();
    }

    @Override
    public final String f() {
        return (String) eventService.s.get();
    }

    @Override
    public final String g() {
        z2_2 screenState = ((O0_2) eventService.m).z;
        O0_2.i(screenState);
        t2_2 currentScreen = screenState.o;
        if (currentScreen != null) {
            return currentScreen.b;
        }
        return null;
    }

    @Override
    public final String k() {
        z2_2 screenState = ((O0_2) eventService.m).z;
        O0_2.i(screenState);
        t2_2 currentScreen = screenState.o;
        if (currentScreen != null) {
            return currentScreen.a;
        }
        return null;
    }

    @Override
    public final String l() {
        return (String) eventService.s.get();
    }

    @Override
    public final void m(String name) {
        O0_2 app = appMeasurement;
        J_2 exposureTracker = app.B;
        O0_2.d(exposureTracker);
        // The result of getClass() is discarded, so this line only throws NullPointerException
        // when y is null. The same pattern appears in q, r, s and t.
        app.y.getClass();
        // Passes the name together with milliseconds since boot, a clock that keeps counting
        // through sleep and ignores wall-clock changes.
        exposureTracker.o(name, SystemClock.elapsedRealtime());
    }

    @Override
    public final void n(String origin, String name, Bundle bundle) {
        // Re-reads A on every call instead of using the cached eventService.
        j2_2 service = appMeasurement.A;
        O0_2.i(service);
        service.t(origin, name, bundle);
    }

    @Override
    public final List o(String origin, String name) {
        j2_2 service = this.eventService;
        O0_2 app = (O0_2) service.m;
        M0_2 taskExecutor = app.u;
        O0_2.k(taskExecutor);
        boolean isAnalyticsThread = taskExecutor.z();
        l0_2 logger = app.t;
        if (isAnalyticsThread) {
            O0_2.k(logger);
            logger.r.a("Cannot get conditional user properties from analytics worker thread");
            return new ArrayList<>(0);
        }
        if (w1_2.b()) {
            O0_2.k(logger);
            logger.r.a("Cannot get conditional user properties from main thread");
            return new ArrayList<>(0);
        }
        AtomicReference reference = new AtomicReference<>();
        M0_2 executor = app.u;
        O0_2.k(executor);
        executor.s(reference, 5000L, "get conditional user properties", new Y1_2(service, reference, origin, name));
        // Null here means nothing was stored in the reference by the time s returned, which is
        // logged as a timeout. A non-null list is passed through a4_2.A before returning.
        List list = (List) reference.get();
        if (list == null) {
            O0_2.k(logger);
            logger.r.b("Timed out waiting for get conditional user properties", null);
            return new ArrayList<>();
        }
        return a4_2.A(list);
    }

    @Override
    public final Map p(String origin, String name, boolean includeInternal) {
        j2_2 service = this.eventService;
        O0_2 app = (O0_2) service.m;
        M0_2 taskExecutor = app.u;
        O0_2.k(taskExecutor);
        boolean isAnalyticsThread = taskExecutor.z();
        l0_2 logger = app.t;
        if (isAnalyticsThread) {
            O0_2.k(logger);
            logger.r.a("Cannot get user properties from analytics worker thread");
            return Collections.EMPTY_MAP;
        }
        if (w1_2.b()) {
            O0_2.k(logger);
            logger.r.a("Cannot get user properties from main thread");
            return Collections.EMPTY_MAP;
        }
        AtomicReference reference = new AtomicReference<>();
        M0_2 executor = app.u;
        O0_2.k(executor);
        executor.s(reference, 5000L, "get user properties", new Z1_2(service, reference, origin, name, includeInternal));
        List list = (List) reference.get();
        if (list == null) {
            O0_2.k(logger);
            // Boxed so the flag can be passed as the log call's argument.
            Boolean includeInternalBoxed = includeInternal;
            logger.r.b("Timed out waiting for handle get user properties, includeInternal", includeInternalBoxed);
            return Collections.EMPTY_MAP;
        }
        // Sized to the list, then filled with each W3_2's m as key and e() as value, skipping null
        // values. For example, entries (x→"1", y→null) give {x="1"}. A later entry with a repeated
        // key replaces the earlier one.
        q.a_2 result = new q.a_2<>(list.size(), 0);
        for (W3_2 entry : (List<W3_2>) list) {
            Object value = entry.e();
            if (value != null) {
                result.put(entry.m, value);
            }
        }
        return result;
    }

    @Override
    public final void q(String name) {
        O0_2 app = appMeasurement;
        J_2 exposureTracker = app.B;
        O0_2.d(exposureTracker);
        app.y.getClass();
        exposureTracker.p(name, SystemClock.elapsedRealtime());
    }

    @Override
    public final int r(String name) {
        j2_2 service = this.eventService;
        service.getClass();
        l_2.c(name);
        ((O0_2) service.m).getClass();
        return 25;
    }

    @Override
    public final void s(Bundle bundle) {
        j2_2 service = this.eventService;
        ((O0_2) service.m).y.getClass();
        service.C(bundle, System.currentTimeMillis());
    }

    @Override
    public final void t(String origin, String name, Bundle bundle) {
        j2_2 service = this.eventService;
        ((O0_2) service.m).y.getClass();
        service.x(origin, name, bundle, true, true, System.currentTimeMillis());
    }
}
