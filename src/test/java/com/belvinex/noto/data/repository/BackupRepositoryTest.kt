/*
 * Tests a round trip through BackupRepository: export builds a text from the database and the
 * settings DataStore, and import must restore both. An import of text that is not a backup, or
 * that does not hold together, must fail and leave the state exactly as before. Each test gets an
 * in-memory database from DatabaseRule and a DataStore file in a temporary folder.
 */
package com.belvinex.noto.data.repository

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.belvinex.noto.domain.model.Folder
import com.belvinex.noto.domain.model.Label
import com.belvinex.noto.domain.model.Note
import com.belvinex.noto.domain.model.Theme
import com.belvinex.noto.filtered.FilteredItemModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BackupRepositoryTest {
    @get:Rule
    val db = DatabaseRule()

    @get:Rule
    val files = TemporaryFolder()

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Created lazily, so the temporary folder exists by the time the store is built. It runs on
     * its own IO scope, which is cancelled after each test.
     */
    private val dataStore by lazy { PreferenceDataStoreFactory.create(scope = scope) { File(files.root, "settings.preferences_pb") } }
    private val settings by lazy { SettingsRepository(dataStore) }
    /**
     * The database is lateinit in DatabaseRule and is set only when the rule runs, so these
     * properties must be lazy; built during construction, they would fail before any test started.
     */
    private val backup by lazy { BackupRepository(db.database, dataStore) }
    private val folders by lazy { FolderRepository(db.database.folderDao()) }
    private val notes by lazy { NoteRepository(db.database.noteDao(), db.database.noteLabelDao()) }

    /**
     * Cancelling the scope stops the DataStore's coroutines so they do not outlive the test and
     * its temporary file.
     */
    @After
    fun tearDown() = scope.cancel()

    @Test
    fun anExportedFileBringsBackADeletedFolderWithItsNotesLabelsAndTheSettings() = runBlocking {
        val work = folders.createFolder(Folder(title = "Work"))
        val home = folders.createFolder(Folder(title = "Home"))
        val label = db.database.labelDao().insertLabel(Label(folderId = work, title = "todo"))
        val note = notes.createNote(Note(folderId = work, title = "plan"))
        db.database.noteLabelDao().replaceNoteLabels(note, listOf(label))
        notes.createNote(Note(folderId = home, title = "list"))
        settings.updateTheme(Theme.Dark)
        settings.updateIsFullScreen(false)
        settings.updateFilteredScrollingPosition(FilteredItemModel.Recent, 4)
        settings.openVault()
        settings.updateQuickNoteFolderId(home)
        // The export snapshots two folders, one label on one note, and five changed settings.
        val text = backup.export()

        // Deleting Work removes its notes and label links, and the settings then change in the
        // opposite direction, so only the import can bring the earlier values back.
        folders.deleteFolder(folders.findFolderById(work)!!)
        settings.updateTheme(Theme.Light)
        settings.updateIsFullScreen(true)
        settings.closeVault()
        backup.import(text)

        // sortedDescending puts "Work" before "Home", making the check independent of the order
        // getFolders returns.
        assertEquals(listOf("Work", "Home"), folders.getFolders().first().map { it.folder.title }.sortedDescending())
        // The restored note keeps the old id of Work, so its folder link holds after the import.
        assertEquals(listOf("plan"), notes.getNotesWithLabelsByFolderId(work).first().map { it.note.title })
        assertEquals(listOf("todo"), notes.getNotesWithLabelsByFolderId(work).first().single().labels.map { it.title })
        assertEquals(Theme.Dark, settings.theme.first())
        assertEquals(false, settings.isFullScreen.first())
        // 4 is the scroll position stored for Recent before the export.
        assertEquals(4, settings.getFilteredScrollingPosition(FilteredItemModel.Recent).first())
        // Longs come back as longs: a small folder id and the vault's open date.
        assertEquals(home, settings.quickNoteFolderId.first())
        assertTrue(settings.isVaultOpen.first())
    }

    @Test
    fun aFileThatIsNotABackupOrDoesNotHoldTogetherChangesNothing() = runBlocking {
        folders.createFolder(Folder(title = "Work"))
        val before = backup.export()
        // The second holds a note of a folder that no file or table has.
        val dangling = """{"folders": [{"id": 50}], "notes": [{"folderId": 99}], "labels": [], "noteLabels": [],
            "settings": {"theme": "Dark"}}"""
        for (text in listOf("plain text", dangling)) {
            // Each import must throw, not return quietly.
            assertTrue(runCatching { backup.import(text) }.isFailure)
        }
        // An unchanged export shows that no rows and no settings, such as the dangling text's Dark
        // theme, were applied by either failed import.
        assertEquals(before, backup.export())
    }
}
