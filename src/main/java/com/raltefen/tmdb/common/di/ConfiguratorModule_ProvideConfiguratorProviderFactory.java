package com.raltefen.tmdb.common.di;

import com.google.android.gms.internal.measurement.N2_2;
import com.raltefen.tmdb.common.domain.provider.ConfiguratorProvider;

import k8.c_2;

/**
 * Factory for ConfiguratorModule.provideConfiguratorProvider()
 *
 * @see ConfiguratorProvider
 */
public final class ConfiguratorModule_ProvideConfiguratorProviderFactory implements c_2 {

    /**
     * The public constructor still allows extra instances; create() returns the single
     * InstanceHolder one.
     */
    public ConfiguratorModule_ProvideConfiguratorProviderFactory() {

    }

    public static ConfiguratorModule_ProvideConfiguratorProviderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ConfiguratorProvider provideConfiguratorProvider() {
        // Takes no inputs, so the factory holds no providers and one shared copy suffices. The
        // result passes through N2_2.b.
        ConfiguratorProvider instance = ConfiguratorModule.INSTANCE.provideConfiguratorProvider();
        N2_2.b(instance);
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
