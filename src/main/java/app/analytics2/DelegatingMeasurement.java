/*
 * Forwards every k2_2 call unchanged to a delegate given at construction and returns its result as
 * is. It adds no checks, caching or thread handling, so thread rules, empty results and null
 * returns are exactly those of the delegate. A null delegate is accepted by the constructor, and
 * then each call fails with NullPointerException.
 */
package app.analytics2;

import android.os.Bundle;

import c4.k2_2;

import java.util.List;
import java.util.Map;

public final class DelegatingMeasurement extends AbstractMeasurement {
    /**
     * Fixed at construction; all twelve overridden methods call the method of the same name on it
     * with the same arguments.
     */
    public final k2_2 delegate;

    public DelegatingMeasurement(k2_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final long b() {
        return delegate.b();
    }

    @Override
    public final String f() {
        return delegate.f();
    }

    @Override
    public final String g() {
        return delegate.g();
    }

    @Override
    public final String k() {
        return delegate.k();
    }

    @Override
    public final String l() {
        return delegate.l();
    }

    @Override
    public final void m(String name) {
        delegate.m(name);
    }

    @Override
    public final void n(String origin, String name, Bundle bundle) {
        delegate.n(origin, name, bundle);
    }

    @Override
    public final List o(String origin, String name) {
        return delegate.o(origin, name);
    }

    @Override
    public final Map p(String origin, String name, boolean includeInternal) {
        return delegate.p(origin, name, includeInternal);
    }

    @Override
    public final void q(String name) {
        delegate.q(name);
    }

    @Override
    public final int r(String name) {
        return delegate.r(name);
    }

    @Override
    public final void s(Bundle bundle) {
        delegate.s(bundle);
    }

    @Override
    public final void t(String origin, String name, Bundle bundle) {
        delegate.t(origin, name, bundle);
    }
}
