/*
 * Opens the app's Room database by name with main-thread queries allowed, and run blocks until a
 * suspending block finishes, so seeding and checks complete before the test's next step.
 */
package com.belvinex.noto.folder

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.belvinex.noto.data.repository.LabelRepository
import com.belvinex.noto.data.repository.NoteRepository
import com.belvinex.noto.data.repository.NotoDatabase
import kotlinx.coroutines.runBlocking

/** The app's notes and labels reached from a test through the app's database file. */
class NotesData : AutoCloseable {

    private val database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), NotoDatabase::class.java, NotoDatabase.Name)
        .allowMainThreadQueries()
        .build()

    val notes = NoteRepository(database.noteDao(), database.noteLabelDao())

    val labels = LabelRepository(database.labelDao(), database.noteLabelDao())

    fun <T> run(block: suspend NotesData.() -> T): T = runBlocking { block() }

    override fun close() = database.close()
}
