/*
 * Each call makes a new ConfiguratorProviderImpl, so its language and country settings are not
 * shared between calls.
 */
package com.raltefen.tmdb.common.di

import com.raltefen.tmdb.common.data.provider.ConfiguratorProviderImpl
import com.raltefen.tmdb.common.domain.provider.ConfiguratorProvider

object ConfiguratorModule {
    fun provideConfiguratorProvider(): ConfiguratorProvider = ConfiguratorProviderImpl()
}
