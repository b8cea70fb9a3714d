package app.tvshow.home;

import app.browse.ui.ProviderState;

/**
 * kind 0 passes the next episode id to target. Every other kind passes the provider's logo URL and
 * name.
 */
public final class ItemCallback implements A8.a_2 {
    public final int kind;
    public final m8.c_2 target;
    public final Object payload;

    /**
     * target must match kind: an A8.l_2 for 0 and an A8.p_2 otherwise. Otherwise c() throws
     * ClassCastException.
     */
    public ItemCallback(m8.c_2 target, Object payload, int i) {
        this.kind = i;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                ((A8.l_2) this.target).i(((TvShowToResumeState) this.payload).nextEpisodeToWatch.id);
                return m8.w_2.a;
            default:
                ProviderState providerState = (ProviderState) this.payload;
                ((A8.p_2) this.target).g(providerState.logoUrl, providerState.name);
                return m8.w_2.a;
        }
    }
}
