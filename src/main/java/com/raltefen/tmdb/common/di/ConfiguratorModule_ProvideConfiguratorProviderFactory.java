/*
 * Supplies the ConfiguratorProvider by delegating to ConfiguratorModule.INSTANCE with no inputs,
 * so get() and the static provideConfiguratorProvider do the same work.
 */
package com.raltefen.tmdb.common.di;

import dagger.internal.Preconditions;
import com.raltefen.tmdb.common.domain.provider.ConfiguratorProvider;

import dagger.internal.Factory;

/**
 * Factory for ConfiguratorModule.provideConfiguratorProvider()
 *
 * @see ConfiguratorProvider
 */
public final class ConfiguratorModule_ProvideConfiguratorProviderFactory implements Factory<ConfiguratorProvider> {

    public ConfiguratorModule_ProvideConfiguratorProviderFactory() {

    }

    /**
     * Returns the single holder instance. The holder class is initialized only when first touched,
     * so the JVM's class initialization creates that instance lazily and thread-safely. The public
     * constructor can still make other instances.
     */
    public static ConfiguratorModule_ProvideConfiguratorProviderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ConfiguratorProvider provideConfiguratorProvider() {
        ConfiguratorProvider instance = ConfiguratorModule.INSTANCE.provideConfiguratorProvider();
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }

    @Override
    public ConfiguratorProvider get() {
        return provideConfiguratorProvider();
    }

    public static final class InstanceHolder {
        static final ConfiguratorModule_ProvideConfiguratorProviderFactory INSTANCE = new ConfiguratorModule_ProvideConfiguratorProviderFactory();

        private InstanceHolder() {
            // no op
        }
    }
}
