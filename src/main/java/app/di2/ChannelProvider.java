/*
 * Supplies the deferred channel held by a shared ProviderHolder, passing it to N2_2.b before
 * returning it. Every call returns the same object, because the holder's field is final.
 */
package app.di2;

import com.google.android.gms.internal.measurement.N2_2;

import app.channel.Channel;
import app.deferred.Deferred;
import app.inject.Provider;

public final class ChannelProvider implements Provider {
  public final ProviderHolder holder;

  public ChannelProvider(ProviderHolder holder) {
    this.holder = holder;
  }

  @Override
  public final Object get() {
    Deferred<Channel> channel = this.holder.channel;
    N2_2.b(channel);
    return channel;
  }
}
