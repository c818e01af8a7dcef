/*
 * Provides the shared preference storage and the ad service client as singletons. The client's
 * base address comes from manifest metadata, and every request passes through the AppHeaders
 * interceptor.
 */
package com.belvinex.noto.di

import android.content.Context
import android.content.pm.PackageManager
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import com.belvinex.shared.data.net.AdApi
import com.belvinex.shared.data.net.AppHeaders
import com.belvinex.shared.data.prefs.DataStorePreferenceStorage
import com.belvinex.shared.data.prefs.PreferenceStorage
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.MediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The shared part's storage and the ad service, whose address is the manifest's AD_SERVICE_URL. */
@Module
@InstallIn(SingletonComponent::class)
object SharedModule {
    private const val AdServiceUrlKey = "com.belvinex.shared.AD_SERVICE_URL"

    @Provides
    @Singleton
    fun providePreferenceStorage(@ApplicationContext context: Context): PreferenceStorage =
        DataStorePreferenceStorage(
            PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("app_preferences") }
        )

    @Provides
    @Singleton
    fun provideAdApi(@ApplicationContext context: Context, appHeaders: AppHeaders): AdApi {
        // Reads the application's manifest metadata; the !! below throws if the entry is absent,
        // so the failure shows when the ad API is first injected.
        val metaData = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        return Retrofit.Builder()
            .baseUrl(metaData.getString(AdServiceUrlKey)!!)
            .client(OkHttpClient.Builder().addInterceptor(appHeaders).build())
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory(MediaType.get("application/json")))
            .build()
            .create(AdApi::class.java)
    }
}
