package app.tvshows.setup;

import A8.a_2;

/**
 * Each c() call builds a fresh ListenerEvent from a null argument.
 */
public final class DefaultFactory implements a_2 {
    @Override
    public final Object c() { return new ListenerEvent(null); }
}
