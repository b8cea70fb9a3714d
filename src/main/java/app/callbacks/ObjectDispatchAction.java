/*
 * No-argument action that sends one fixed event object to the callback given at construction,
 * chosen by kind. Kind 0 sends ListenerEvent, kind 1 sends MovieDetailsClickEvent, and any other
 * value sends PeopleDetailsClickEvent. Each call returns m8.w_2.a after the callback runs.
 */
package app.callbacks;

import app.movies.details.MovieDetailsClickEvent;
import app.peopledetails.PeopleDetailsClickEvent;

public final class ObjectDispatchAction implements A8.a_2 {
    public final int kind;
    public final A8.l_2 callback;

    public ObjectDispatchAction(int kind, A8.l_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 0:
            {
                ListenerEvent event = ListenerEvent.INSTANCE;
                callback.i(event);
                return m8.w_2.a;
            }
            case 1:
            {
                MovieDetailsClickEvent event = MovieDetailsClickEvent.INSTANCE;
                callback.i(event);
                return m8.w_2.a;
            }
            default:
            {
                PeopleDetailsClickEvent event = PeopleDetailsClickEvent.INSTANCE;
                callback.i(event);
                return m8.w_2.a;
            }
        }
    }
}
