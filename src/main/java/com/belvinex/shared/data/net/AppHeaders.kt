/*
 * OkHttp interceptor that rebuilds each outgoing request with an App-Session header holding the
 * session currently stored in PreferenceStorage. Because it uses header() rather than addHeader(),
 * it replaces any App-Session value the request already had.
 */
package com.belvinex.shared.data.net

import com.belvinex.shared.data.prefs.PreferenceStorage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/** Adds the app's stored session to every request. */
class AppHeaders(private val preferenceStorage: PreferenceStorage) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // runBlocking lets this synchronous interceptor read a suspending Flow, and first() takes
        // the current value and stops collecting. With DataStorePreferenceStorage, an absent
        // session comes back as an empty string, not null.
        val session = runBlocking { preferenceStorage.appSession.first() }
        return chain.proceed(chain.request().newBuilder().header("App-Session", session).build())
    }
}
