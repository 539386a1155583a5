package com.zendador.add_ons

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.zendador.add_ons.catalog.CatalogServer
import com.zendador.add_ons.core.data.AppDatabase
import com.zendador.add_ons.core.models.entity.SavedItem
import com.zendador.add_ons.ui.home.HomeFragment
import com.zendador.add_ons.ui.mainComponent.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Starts the catalog server and the app as a user would, and drives it. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    private var controller: ActivityController<MainActivity>? = null
    /**
     * Valid only after startApp; before that the !! throws.
     */
    val activity: MainActivity get() = controller!!.get()
    val app get() = activity.application as AddOnApplication

    @Before
    fun startServer() = CatalogServer.start()

    @After
    fun tearDown() {
        // Destroying the activity clears its fragments and view models before the next test.
        controller?.pause()?.stop()?.destroy()
        // A sticky purchase event left here would reach the next test's activity.
        EventBus.getDefault().removeAllStickyEvents()
        // Stopped so the next test can bind the same port again.
        CatalogServer.stop()
    }

    fun startApp(): MainActivity {
        // setup() takes the activity through create, start, resume and visible.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return activity
    }

    /** Turns the device: the activity is rebuilt, its fragments' view models kept. */
    fun rotate() {
        controller!!.recreate()
        idle()
    }

    /**
     * Runs the main-looper tasks due within the given time; 0 runs only what is due now.
     */
    fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Runs the main looper, a frame at a time, until cond holds: the app's work runs on real background threads. */
    fun idleUntil(what: String = "condition", cond: () -> Boolean) {
        // Waits 15 seconds of wall time, since the work runs on real threads, not on the looper's
        // clock.
        val end = System.currentTimeMillis() + 15_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // Advances the looper by one 16 ms frame, then sleeps so background threads can post
            // their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
    }

    /** Gives calls under way the time a user's pause would. */
    fun settle() = repeat(30) {
        idle()
        Thread.sleep(10)
    }

    /** The screen on top: MainActivity's fragment, or the home screen's visible section. */
    fun screen(): Fragment {
        val top = activity.supportFragmentManager.findFragmentById(R.id.container)!!
        if (top !is HomeFragment) return top
        // Hidden sections stay added, so only the visible one counts; with none visible, first
        // throws NoSuchElementException.
        return top.childFragmentManager.fragments.first { it.isVisible }
    }

    inline fun <reified T : View> Fragment.find(id: Int): T = requireView().findViewById(id)

    fun navigate(menuId: Int) {
        // Idles first so pending transactions have run and the menu item's view exists.
        idle()
        activity.findViewById<View>(menuId).performClick()
        idle()
    }

    /** Waits for row position of a list to be laid out and returns its view. */
    fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        idleUntil("row $position") { findViewHolderForAdapterPosition(position) != null }
        // Looked up again because the holder found inside the wait is not kept.
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Drags the list to its end, as a user would: the list sees each scroll. */
    fun RecyclerView.scrollToEnd() {
        idleUntil("list laid out") { height > 0 && childCount > 0 }
        // One full-height scroll per item is more than enough to reach the end, and each scrollBy
        // reaches the list's scroll listeners, which load the next page.
        repeat(adapter!!.itemCount) { scrollBy(0, height) }
    }

    /** The titles of the first rows (ad rows have none), scrolling to each. */
    fun RecyclerView.titles(rows: Int = Int.MAX_VALUE): List<String> {
        idleUntil("rows") { adapter!!.itemCount > 0 }
        // Ad rows have no tv_title and are dropped, so fewer titles can come back than rows:
        // titles(5) with an ad in row 4 gives four.
        return (0 until minOf(rows, adapter!!.itemCount)).mapNotNull {
            row(it).findViewById<android.widget.TextView>(R.id.tv_title)?.text?.toString()
        }
    }

    fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun savedItems(): List<SavedItem> {
        // A second Room instance on the app's database file, closed in finally so it doesn't stay
        // open across tests.
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "add_ons.db").build()
        return try {
            // first() takes the rows as they stand and stops collecting.
            runBlocking { db.dataDao().getAllSavedItem().first() }
        } finally {
            db.close()
        }
    }
}
