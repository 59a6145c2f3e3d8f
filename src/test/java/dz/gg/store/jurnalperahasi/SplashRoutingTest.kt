/*
 * Checks where the splash screen sends the user, based on whether a baby is stored and whether a
 * unit type is set. Each test starts the splash and advances the looper until it starts another
 * activity. It then builds that activity from the recorded intent and checks what it shows. The
 * database is reset around every test, so only saveBaby adds a baby.
 */
package dz.gg.store.jurnalperahasi

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import dz.gg.store.jurnalperahasi.model.Bayi
import dz.gg.store.jurnalperahasi.ui.view.ParentActivity
import dz.gg.store.jurnalperahasi.ui.view.SplashscreenActivity
import dz.gg.store.jurnalperahasi.ui.view.fragments.NewDashboardFragment
import dz.gg.store.jurnalperahasi.ui.view.welcome.WelcomeActivity
import dz.gg.store.jurnalperahasi.ui.viewmodel.ParentViewModel
import dz.gg.store.jurnalperahasi.utils.Prefs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = resetDatabase()

    @After
    fun tearDown() = resetDatabase()

    /**
     * The baby is inserted through a view model built on the application, before any activity
     * exists.
     */
    private fun saveBaby() {
        val viewModel = ParentViewModel(app)
        runBlocking { viewModel.insertBayi(Bayi("Aisyah", 1_000L, false)).join() }
    }

    /** Starts the splash, lets its delay pass and starts the screen it opened. */
    private fun routeFromSplash(): Activity {
        val splash = Robolectric.buildActivity(SplashscreenActivity::class.java).setup().get()
        // The splash starts its next screen only after a delay, so the looper advances 100 ms per
        // try until an activity start is recorded.
        waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(splash).peekNextStartedActivity() != null
        }
        val next = shadowOf(splash).nextStartedActivity
        assertTrue(splash.isFinishing)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun withNoBabyTheSplashOpensTheFiveWelcomePages() {
        val welcome = routeFromSplash() as WelcomeActivity
        // With no baby, all five welcome pages are offered, starting at the first.
        assertEquals(5, welcome.adapter.itemCount)
        assertEquals(0, welcome.binding.viewpager.currentItem)
    }

    @Test
    fun withABabyButNoUnitOnlySettingsAndSetUpAreShown() {
        saveBaby()
        val welcome = routeFromSplash() as WelcomeActivity
        // With a baby but no unit, only two pages remain.
        assertEquals(2, welcome.adapter.itemCount)
        assertTrue(welcome.isBabyAvailable)
    }

    @Test
    fun withABabyAndAUnitTheSplashOpensTheDashboard() {
        saveBaby()
        // Storing a unit type along with the baby is what sends the splash to the dashboard, shown
        // under tag "0".
        Prefs(app).prefs.edit().putInt(Prefs(app).UNIT_TYPE, 0).commit()
        val parent = routeFromSplash() as ParentActivity
        val shown = (parent as FragmentActivity).supportFragmentManager.findFragmentByTag("0")
        assertTrue(shown is NewDashboardFragment)
    }
}
