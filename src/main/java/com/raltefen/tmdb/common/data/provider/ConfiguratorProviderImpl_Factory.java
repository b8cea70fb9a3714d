package com.raltefen.tmdb.common.data.provider;

import dagger.internal.Factory;

/**
 * Factory for ConfiguratorProviderImpl.
 */
public final class ConfiguratorProviderImpl_Factory implements Factory<ConfiguratorProviderImpl> {

    /**
     * Creates a new instance of the ConfiguratorProviderImpl_Factory.
     */
    public ConfiguratorProviderImpl_Factory() {
        //do nothing
    }

    /**
     * Returns the shared factory instance.
     *
     * @return the factory instance
     */
    public static ConfiguratorProviderImpl_Factory create() {
        // The holder class is first initialized here, so the shared factory is created lazily. JVM
        // class initialization makes that creation thread-safe.
        return InstanceHolder.INSTANCE;
    }

    /**
     * Provide a new instance of the ConfiguratorProviderImpl class.
     *
     * @return the instance of ConfiguratorProviderImpl
     */
    public static ConfiguratorProviderImpl newInstance() {
        return new ConfiguratorProviderImpl();
    }

    @Override
    public ConfiguratorProviderImpl get() {
        // Unlike create(), this never shares: every call builds a new ConfiguratorProviderImpl.
        return newInstance();
    }

    /**
     * Singleton holder class for the ConfiguratorProviderImpl factory.
     */
    public static final class InstanceHolder {

        /**
         * The instance of the factory.
         */
        static final ConfiguratorProviderImpl_Factory INSTANCE = new ConfiguratorProviderImpl_Factory();

        /**
         * Prevents instantiation.
         */
        private InstanceHolder() {
            // no op
        }
    }
}
