/*
 * Returns a fresh DialogFlag instance each time c() is called.
 */
package app.tvshows.setup;

import A8.a_2;

public final class NewEntityFactory implements a_2 {
    @Override
    public final Object c() { return new DialogFlag(); }
}
