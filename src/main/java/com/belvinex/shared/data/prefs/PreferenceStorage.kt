/*
 * Keeps three values in a Preferences DataStore: the privacy-consent flag, the app session and the
 * ad config as a string. Reads are Flows over dataStore.data that emit again on every change and
 * fall back to false or an empty string when a key is absent. Each setter replaces its one key
 * through dataStore.edit. The interface offers no read for the ad config; it is only written here.
 */
package com.belvinex.shared.data.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/** What the shared part keeps on the device: privacy consent, the app session, the ad config. */
interface PreferenceStorage {
    val agreePrivacyPolicy: Flow<Boolean>
    suspend fun setAgreePrivacyPolicy(agree: Boolean)
    val appSession: Flow<String>
    suspend fun setAppSession(session: String)
    suspend fun saveAdConfig(adConfig: String)
}

class DataStorePreferenceStorage(private val dataStore: DataStore<Preferences>) : PreferenceStorage {
    object PreferencesKeys {
        val PREF_AGREE_PRIVACY_POLICY = booleanPreferencesKey("pref_agree_privacy_policy")
        val PREF_APP_SESSION = stringPreferencesKey("pref_app_session")
        val PREF_AD_CONFIG = stringPreferencesKey("pref_ad_config")
    }

    /**
     * An absent key reads as false, so a fresh install counts as not agreed until
     * setAgreePrivacyPolicy(true) runs.
     */
    override val agreePrivacyPolicy: Flow<Boolean> =
        dataStore.data.map { it[PreferencesKeys.PREF_AGREE_PRIVACY_POLICY] ?: false }

    override suspend fun setAgreePrivacyPolicy(agree: Boolean) {
        dataStore.edit { it[PreferencesKeys.PREF_AGREE_PRIVACY_POLICY] = agree }
    }

    /**
     * flow {} starts a separate collection of dataStore.data for each collector, and
     * AppSessionCollector maps every Preferences to the session or an empty string.
     */
    override val appSession: Flow<String> = flow {
        dataStore.data.collect(AppSessionCollector(this))
    }

    override suspend fun setAppSession(session: String) {
        dataStore.edit { it[PreferencesKeys.PREF_APP_SESSION] = session }
    }

    /**
     * The string is stored as given; AdViewModel passes the JSON encoding of an AdConfigModel.
     */
    override suspend fun saveAdConfig(adConfig: String) {
        dataStore.edit { it[PreferencesKeys.PREF_AD_CONFIG] = adConfig }
    }
}
