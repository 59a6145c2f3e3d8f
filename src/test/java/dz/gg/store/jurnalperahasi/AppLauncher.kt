/*
 * Walks the app's start-up chain under Robolectric with native graphics and saves the final screen
 * as a PNG. Each activity is built from the pending intent and run through setup. It then gets
 * three simulated seconds on the main looper for delayed work, and is asked for the next activity
 * it started. The loop stops at the first activity that starts nothing, and that one is drawn into
 * a bitmap.
 */
package dz.gg.store.jurnalperahasi

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app as Android's launcher does (the README's start command): the manifest's
 * MAIN/LAUNCHER activity, then every screen it opens, until one stays. Prints the screen reached
 * and writes it to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        // Null when the manifest names no launcher activity; the loop then never runs and
        // activity!! below throws.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            // Robolectric returns the queued intent and removes it, so each started activity is
            // followed once.
            intent = shadowOf(activity).nextStartedActivity
        }
        val screen = activity!!
        println("Reached: ${screen.javaClass.simpleName}")
        val root = screen.window.decorView
        // The decor view can measure 0 by 0, and a zero-sized bitmap cannot be created, hence the
        // floor of 1.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen written to ${File("target/screen.png").absolutePath}")
    }
}
