/*
 * Replays CategoryScreenKt.SocialLinkButton with a captured int, a title, a long duration and an
 * action when g is called with a V.h_2 composer.
 */
package app.browse.ui;

public final class TimedContentLambda implements A8.p_2 {
    public final int flags;
    public final String title;
    public final long duration;
    public final A8.a_2 action;
    public final int changed;
    public final int changedAgain;

    public TimedContentLambda(int flags, String title, long duration, A8.a_2 action,
                         int changed, int changedAgain) {
        this.flags = flags;
        this.title = title;
        this.duration = duration;
        this.action = action;
        this.changed = changed;
        this.changedAgain = changedAgain;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        V.h_2 composer = (V.h_2) p1;
        ((Number) p2).intValue();
        // Only changed gets its lowest bit set, so 12 becomes 13; the field flags goes in first
        // and changedAgain last, both as stored.
        int changed = C.z_2.n(this.changed | 1);
        CategoryScreenKt.SocialLinkButton(flags, title, duration, action, composer, changed, changedAgain);
        return m8.w_2.a;
    }
}
