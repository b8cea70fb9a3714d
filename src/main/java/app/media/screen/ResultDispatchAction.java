/*
 * Sends one value to the callback when invoked, reading source at call time rather than at
 * construction. For kind 0, source is an EpisodeViewState and its season id goes out; otherwise
 * source is a CollectionElementState that is turned into a FollowMovie event.
 */
package app.media.screen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.state2.CollectionElementState;
import app.state2.FollowMovie;
import kotlin.Unit;

/**
 * Function0 that passes the season id, or a FollowMovie event built from an element state, to a callback.
 */
public final class ResultDispatchAction implements Function0 {

  public final int kind;
  public final Function1 callback;
  public final Object source;

  public ResultDispatchAction(int kind, Function1 callback, Object source) {
    this.kind = kind;
    this.callback = callback;
    this.source = source;
  }

  @Override
  public Object invoke() {
    switch (kind) {
      case 0:
        EpisodeViewState state = (EpisodeViewState) this.source;
        Function1 source = this.callback;
        Integer seasonId = state.getSeasonId();
        // The season id is an Integer and is forwarded as it is, even when null.
        source.invoke(seasonId);
        return Unit.INSTANCE;
      default:
        CollectionElementState followedElementState = (CollectionElementState) this.source;
        Function1 source2 = this.callback;
        String name = followedElementState.getName();
        boolean isFollow = followedElementState.isFollow();
        int tmdbId = followedElementState.getTmdbId();
        // Argument order is id, name, follow flag, which differs from the order in which the
        // getters are read.
        FollowMovie event = new FollowMovie(tmdbId, name, isFollow);
        source2.invoke(event);
        return Unit.INSTANCE;
    }
  }
}
