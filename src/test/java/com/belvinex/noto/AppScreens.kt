package com.belvinex.noto

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import androidx.fragment.app.Fragment
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.belvinex.noto.data.repository.FolderRepository
import com.belvinex.noto.data.repository.NotoDatabase
import com.belvinex.noto.databinding.SelectFolderDialogFragmentBinding
import com.belvinex.noto.main.FolderItem_
import com.belvinex.noto.main.SelectFolderDialogFragment
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Drives AppActivity under Robolectric; [folders] reaches the app's database file from the test. */
class AppScreens : AutoCloseable {

    private val database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), NotoDatabase::class.java, NotoDatabase.Name)
        .allowMainThreadQueries()
        .build()

    /** Writes made here before [start] are what the app finds; afterwards use it only to read. */
    val folders = FolderRepository(database.folderDao())

    /** Every activity started here, the running one last; each ends with the test. */
    private val started = ArrayList<ActivityController<AppActivity>>()

    val activity: AppActivity get() = started.last().get()

    /** Starts AppActivity, with [intent] as a launcher, shortcut or other program hands it. */
    fun start(intent: Intent? = null) = apply {
        started += Robolectric.buildActivity(AppActivity::class.java, intent).setup()
        idle()
    }

    /** Hands [intent] to the running AppActivity, as the system does for a singleTask activity. */
    fun newIntent(intent: Intent) {
        started.last().newIntent(intent)
        idle()
    }

    /** The app's settings, as its screens store and read them. */
    val settings get() = (RuntimeEnvironment.getApplication() as NotoApplication).settingsRepository

    val navHost: NavHostFragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    val navController get() = navHost.navController

    /** The fragment of the current destination (the top dialog when one is shown). */
    inline fun <reified T : Fragment> current(): T = navHost.childFragmentManager.fragments.last { it.isAdded } as T

    /** The fragment of type [T] in the nav host, also while a dialog is shown over it. */
    inline fun <reified T : Fragment> screen(): T = navHost.childFragmentManager.fragments.filterIsInstance<T>().single()

    /** Picks the folder [title] in the shown folder picker. */
    fun pickFolder(title: String) {
        idle { current<Fragment>() is SelectFolderDialogFragment }
        val rv = SelectFolderDialogFragmentBinding.bind(current<SelectFolderDialogFragment>().requireView()).rv
        val folder = { models(rv).filterIsInstance<FolderItem_>().find { it.folder().title == title } }
        idle { folder() != null }
        folder()!!.onClickListener!!.onClick(rv)
    }

    /** Taps the Compose item of [view] that shows [text]. */
    fun tapItem(view: View, text: String) {
        fun composeRoot(v: View): ViewRootForTest? =
            v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }
        fun SemanticsNode.find(): SemanticsNode? =
            if (config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }) this else children.firstNotNullOfOrNull { it.find() }
        val node = composeRoot(view)!!.semanticsOwner.rootSemanticsNode.find()!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Runs the main looper while the database and DataStore threads work, until [condition] holds. */
    fun idle(condition: () -> Boolean = { true }) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (condition()) return
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        check(condition()) { "condition not met" }
    }

    /** The Epoxy models that [rv] shows; none while its adapter is not set yet. */
    fun models(rv: EpoxyRecyclerView): List<EpoxyModel<*>> = (rv.adapter as? EpoxyControllerAdapter)?.copyOfModels.orEmpty()

    fun <T> db(block: suspend FolderRepository.() -> T): T = runBlocking { folders.block() }

    /**
     * Ends the activities and runs what they leave on the main looper: a live one would be recreated
     * by a later test's theme change (AppCompat keeps its delegates statically), and Compose's
     * dispatcher would keep a turn that the looper's reset between tests drops.
     */
    override fun close() {
        started.forEach { it.close() }
        shadowOf(Looper.getMainLooper()).idle()
        database.close()
    }
}
