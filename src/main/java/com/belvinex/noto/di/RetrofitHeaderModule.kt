/*
 * Supplies AppHeaders built on the shared PreferenceStorage. The provider is unscoped, so each
 * injection, such as the ad client's interceptor in SharedModule, gets a new instance.
 */
package com.belvinex.noto.di

import com.belvinex.shared.data.net.AppHeaders
import com.belvinex.shared.data.prefs.PreferenceStorage
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class RetrofitHeaderModule {
    @Provides
    fun provideAppHeaders(preferenceStorage: PreferenceStorage): AppHeaders = AppHeaders(preferenceStorage)
}
