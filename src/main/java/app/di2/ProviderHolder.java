/*
 * Groups four services so that ChannelProvider, CoreServiceProvider, ListenerProvider and
 * StoreProvider can each read one field. All fields are final and set only in the constructor, so
 * those providers keep returning the same objects.
 */
package app.di2;

import app.channel.Channel;
import app.core.CoreService;
import app.deferred.Deferred;
import app.listener.Listener;
import app.store.StoreService;

public final class ProviderHolder {
  public final CoreService coreService;
  public final StoreService storeService;
  public final Deferred<Channel> channel;
  public final Deferred<Listener> listener;

  public ProviderHolder(
      CoreService coreService,
      StoreService storeService,
      Deferred<Channel> channel,
      Deferred<Listener> listener
  ) {
    this.coreService = coreService;
    this.storeService = storeService;
    this.channel = channel;
    this.listener = listener;
  }
}
