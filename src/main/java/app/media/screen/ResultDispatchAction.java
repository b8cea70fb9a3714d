package app.media.screen;

import A8.a_2;
import A8.l_2;
import app.state2.CollectionElementState;
import app.state2.FollowMovie;
import m8.w_2;

/**
 * Function0 that passes the season id, or a FollowMovie event built from an element state, to a callback.
 */
public final class ResultDispatchAction implements a_2 {

  public final int kind;
  public final l_2 callback;
  public final Object source;

  public ResultDispatchAction(int kind, l_2 callback, Object source) {
    this.kind = kind;
    this.callback = callback;
    this.source = source;
  }

  @Override
  public Object c() {
    switch (kind) {
      case 0:
        // Kind 0 needs an EpisodeViewState as source; its boxed seasonId is forwarded as is, null
        // included.
        EpisodeViewState state = (EpisodeViewState) this.source;
        l_2 source = this.callback;
        Integer seasonId = state.seasonId;
        source.i(seasonId);
        return w_2.a;
      default:
        CollectionElementState followedElementState = (CollectionElementState) this.source;
        l_2 source2 = this.callback;
        String name = followedElementState.DirectoryObj;
        boolean isFollow = followedElementState.isFollow;
        int tmdbId = followedElementState.processPool;
        // FollowMovie takes id, name and follow flag, read from processPool, DirectoryObj and
        // isFollow respectively.
        FollowMovie event = new FollowMovie(tmdbId, name, isFollow);
        source2.i(event);
        return w_2.a;
    }
  }
}
