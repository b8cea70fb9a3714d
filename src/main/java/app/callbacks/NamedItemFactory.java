/*
 * A three-argument callback that takes an Integer tmdbId, a String name and a Boolean following
 * flag. It wraps them in a FollowPeopleAction for kind 0, or a FollowMovie for any other kind, and
 * passes the result to the stored one-argument callback.
 */
package app.callbacks;

import peopledetails.FollowMovie;

public final class NamedItemFactory implements A8.q_2 {

    public final int kind;

    public NamedItemFactory(int kind, A8.l_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    public final A8.l_2 callback;

    @Override
    public final Object f(Object firstArg, Object secondArg, Object thirdArg) {
        int kindValue = this.kind;
        // All three arguments are cast before kind is checked, so wrong argument types fail the
        // same way in either branch.
        int tmdbIdValue = ((Integer) firstArg).intValue();
        String nameValue = (String) secondArg;
        boolean isFollowingValue = ((Boolean) thirdArg).booleanValue();
        switch (kindValue) {
            case 0:
                B8.o_2.e("name", nameValue);
                FollowPeopleAction followPeopleAction = new FollowPeopleAction(tmdbIdValue, nameValue, isFollowingValue);
                this.callback.i(followPeopleAction);
                return m8.w_2.a;
            default:
                B8.o_2.e("name", nameValue);
                FollowMovie followMovie = new FollowMovie(tmdbIdValue, nameValue, isFollowingValue);
                this.callback.i(followMovie);
                return m8.w_2.a;
        }
    }
}
