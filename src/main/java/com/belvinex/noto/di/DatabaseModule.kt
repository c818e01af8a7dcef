/*
 * Supplies the Room database, its DAOs and the settings DataStore through Hilt's singleton
 * component. The database and the DataStore are singletons, built once per application. The DAO
 * providers are unscoped and ask the shared database for a DAO on each injection.
 */
package com.belvinex.noto.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.room.Room
import com.belvinex.noto.data.repository.FolderDao
import com.belvinex.noto.data.repository.LabelDao
import com.belvinex.noto.data.repository.NoteDao
import com.belvinex.noto.data.repository.NoteLabelDao
import com.belvinex.noto.data.repository.NotoDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    /**
     * Uses the application context so the database does not hold on to an activity.
     */
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): NotoDatabase =
        Room.databaseBuilder(context, NotoDatabase::class.java, NotoDatabase.Name).build()

    @Provides
    fun provideFolderDao(database: NotoDatabase): FolderDao = database.folderDao()

    @Provides
    fun provideNoteDao(database: NotoDatabase): NoteDao = database.noteDao()

    @Provides
    fun provideLabelDao(database: NotoDatabase): LabelDao = database.labelDao()

    @Provides
    fun provideNoteLabelDao(database: NotoDatabase): NoteLabelDao = database.noteLabelDao()

    /**
     * Kept a singleton because DataStore allows only one active instance per file; this store
     * lives in the file named settings and is the one SettingsRepository is given.
     */
    @Provides
    @Singleton
    fun provideDataStore(@ApplicationContext context: Context): DataStore<Preferences> =
        PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("settings") }
}
