/*
 * Tests the main screen's folder list through AppScreens. Folders are stored with app.db before
 * app.start, and the screen's Epoxy FolderItem_ models are read as (title, depth) pairs. Each
 * check waits in app.idle until the expected rows appear. The sorting test opens the view dialog,
 * opens a sub-dialog found by its string, and clicks a radio choice. findViewByText is a recursive
 * lookup that pick uses. FolderTreeTest is plain JUnit and checks toNestedFolders and
 * withDescendantIds on hand-built lists.
 */
package com.belvinex.noto.main

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.belvinex.noto.AppScreens
import com.belvinex.noto.R
import com.belvinex.noto.databinding.MainFragmentBinding
import com.belvinex.noto.domain.model.Folder
import com.belvinex.noto.domain.model.FolderWithNotesCount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainFragmentTest {

    private val app = AppScreens()

    @After
    fun close() = app.close()

    /**
     * Reads the models bound to the list and keeps only folder rows, paired as title to nesting
     * depth.
     */
    private fun shownFolders(): List<Pair<String, Int>> {
        val binding = MainFragmentBinding.bind(app.screen<MainFragment>().requireView())
        return app.models(binding.rv).filterIsInstance<FolderItem_>().map { it.folder().title to it.depth() }
    }

    @Test
    fun listsTheStoredFoldersNestedUnderTheirParents() {
        val work = app.db { createFolder(Folder(title = "Work", creationDate = 1)) }
        app.db { createFolder(Folder(title = "Home", creationDate = 2)) }
        app.db { createFolder(Folder(title = "Plans", parentId = work, creationDate = 3)) }
        // The archived folder is stored but must not be shown, so the expected row count is 3.
        app.db { createFolder(Folder(title = "Old", isArchived = true)) }
        app.start()
        app.idle { shownFolders().size == 3 }

        // Home (creationDate 2) comes before Work (1), and Plans follows its parent at depth 1.
        // That fits newest-first top-level order with each child placed under its parent.
        assertEquals(listOf("Home" to 0, "Work" to 0, "Plans" to 1), shownFolders())
        val binding = MainFragmentBinding.bind(app.current<MainFragment>().requireView())
        assertEquals("3 folders", binding.tvFoldersCount.text)
    }

    @Test
    fun theListFollowsTheSortingAndOrderingPickedInTheViewDialog() {
        listOf("b", "c", "a").forEachIndexed { i, title -> app.db { createFolder(Folder(title = title, creationDate = i.toLong())) } }
        app.start()
        app.idle { shownFolders().size == 3 }
        // The titles b, c and a get creationDate 0, 1 and 2, so newest first gives a, c, b.
        assertEquals(listOf("a", "c", "b"), shownFolders().map { it.first })

        MainFragmentBinding.bind(app.current<MainFragment>().requireView()).ibSorting.performClick()
        app.idle()
        pick(R.string.sorting, R.string.alphabetical)
        // Alphabetical sorting with the ordering still descending gives c, b, a. Switching to
        // ascending then gives a, b, c.
        app.idle { shownFolders().map { it.first } == listOf("c", "b", "a") }
        pick(R.string.ordering, R.string.ascending)
        app.idle { shownFolders().map { it.first } == listOf("a", "b", "c") }
    }

    /** Opens the [dialog] entry of the folder list view dialog and picks [choice] in it. */
    private fun pick(dialog: Int, choice: Int) {
        val view = app.current<FolderListViewDialogFragment>().requireView()
        view.findViewByText(app.activity.getString(dialog))!!.performClick()
        app.idle()
        val group = app.current<androidx.fragment.app.Fragment>().requireView().findViewByText(app.activity.getString(choice))!!
        // Despite its name, `group` holds the found RadioButton; its parent is the RadioGroup. The
        // click waits until that group has some button checked.
        app.idle { (group.parent as RadioGroup).let { it.checkedRadioButtonId != View.NO_ID } }
        (group as RadioButton).performClick()
        // Waits until the choice dialog has closed and the view dialog is the current fragment
        // again, so the next pick finds its entries.
        app.idle { app.current<androidx.fragment.app.Fragment>() is FolderListViewDialogFragment }
    }
}

/**
 * Depth-first search that returns the first TextView, or subclass such as a Button or RadioButton,
 * whose text equals the given text exactly. It returns null when there is no match or the view is
 * neither a TextView nor a group.
 */
fun View.findViewByText(text: String): View? = when {
    this is android.widget.TextView && this.text.toString() == text -> this
    this is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findViewByText(text) }
    else -> null
}

class FolderTreeTest {

    private fun folder(id: Long, parentId: Long? = null) = FolderWithNotesCount(Folder(id = id, parentId = parentId), 0)

    @Test
    fun aFolderWhoseParentIsNotListedShowsAtTheTopLevel() {
        // Parent 9 is not in the list, so folder 1 stays at the top level. Folder 2 is nested
        // under 3 at depth 1 and listed right after it, which gives 1, 3, 2.
        val nested = listOf(folder(1, parentId = 9), folder(2, parentId = 3), folder(3)).toNestedFolders()
        assertEquals(listOf(1L to 0, 3L to 0, 2L to 1), nested.map { it.model.folder.id to it.depth })
    }

    @Test
    fun descendantsReachEveryDepth() {
        val folders = listOf(folder(1), folder(2, parentId = 1), folder(3, parentId = 2), folder(4))
        // The result includes folder 1 itself and reaches 3 through 2. Folder 4 has no parent in
        // that chain, so it is left out.
        assertEquals(listOf(1L, 2L, 3L), folders.withDescendantIds(1))
    }
}
