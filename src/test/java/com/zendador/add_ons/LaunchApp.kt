/*
 * Launches the app under Robolectric, runs it for a set time, then prints its view tree and saves
 * a screenshot. launch starts CatalogServer, builds MainActivity through create, start and resume
 * with setup(), and pumps the main looper until the deadline. It then dumps the decor view
 * recursively, draws it into a bitmap and stops the server.
 */
package com.zendador.add_ons

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zendador.add_ons.catalog.CatalogServer
import com.zendador.add_ons.ui.mainComponent.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Not a test: the app's start. Starts the catalog server stand-in, then the application and
 * MainActivity under Robolectric, lets the app load, prints the visible screen and writes
 * target/launch.png. Surefire's default includes skip it:  mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @Test
    fun launch() {
        CatalogServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The launch.seconds property defaults to "3", so the loop runs for 3000 ms;
        // -Dlaunch.seconds=10 gives 10000 ms, and a non-numeric value throws
        // NumberFormatException.
        val end = System.currentTimeMillis() + System.getProperty("launch.seconds", "3").toLong() * 1000
        while (System.currentTimeMillis() < end) {
            // Each idle runs the tasks queued on the main looper so far, and the sleep lets real
            // time pass so later posted work is picked up on the next pass.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val root = activity.window.decorView
        dump(root, "")
        // createBitmap throws if the root has zero width or height, so this relies on setup()
        // having laid the window out.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and the target folder must already exist
        // or the stream cannot be opened.
        File("target/launch.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("LaunchApp: screenshot in target/launch.png")
        CatalogServer.stop()
    }

    /**
     * Views that are INVISIBLE or GONE are skipped together with their whole subtree. runCatching
     * keeps an id with no resource entry from failing the dump. Each line looks like TextView
     * #title "Mods", and every level of depth adds two spaces.
     */
    private fun dump(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$text")
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), "$indent  ")
    }
}
