package com.belvinex.noto.data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.room.withTransaction
import com.belvinex.noto.domain.model.Folder
import com.belvinex.noto.domain.model.Label
import com.belvinex.noto.domain.model.Note
import com.belvinex.noto.domain.model.NoteLabel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.int

/** All data: the folders, notes, labels and settings (by key name). */
@Serializable
class Backup(
    val folders: List<Folder>,
    val notes: List<Note>,
    val labels: List<Label>,
    val noteLabels: List<NoteLabel>,
    val settings: Map<String, JsonPrimitive>,
    /** The Long settings, apart: a JSON number does not tell them from Ints. */
    val longSettings: Map<String, Long> = emptyMap(),
)

/** Writes all data as one JSON text and reads such a text back. */
@Singleton
class BackupRepository @Inject constructor(
    private val database: NotoDatabase,
    private val dataStore: DataStore<Preferences>,
) {
    private val json = Json { encodeDefaults = true; ignoreUnknownKeys = true; prettyPrint = true }

    suspend fun export(): String {
        val dao = database.backupDao()
        // The settings hold strings, booleans, ints and longs.
        val (longs, others) = dataStore.data.first().asMap().entries.partition { it.value is Long }
        val settings = others.associate { (key, value) ->
            key.name to when (value) {
                is Boolean -> JsonPrimitive(value)
                is Int -> JsonPrimitive(value)
                else -> JsonPrimitive(value.toString())
            }
        }
        val longSettings = longs.associate { (key, value) -> key.name to value as Long }
        return json.encodeToString(Backup(dao.getFolders(), dao.getNotes(), dao.getLabels(), dao.getNoteLabels(), settings, longSettings))
    }

    /**
     * Adds the data of [text]; rows and settings with stored ids and keys are replaced. A text
     * that is not such JSON throws before anything is written.
     */
    suspend fun import(text: String) {
        val backup = json.decodeFromString<Backup>(text)
        database.withTransaction {
            database.backupDao().upsert(backup.folders, backup.notes, backup.labels, backup.noteLabels)
        }
        dataStore.edit { preferences ->
            backup.settings.forEach { (name, value) ->
                when {
                    value.isString -> preferences[stringPreferencesKey(name)] = value.content
                    value.booleanOrNull != null -> preferences[booleanPreferencesKey(name)] = value.boolean
                    else -> preferences[intPreferencesKey(name)] = value.int
                }
            }
            backup.longSettings.forEach { (name, value) -> preferences[longPreferencesKey(name)] = value }
        }
    }
}
