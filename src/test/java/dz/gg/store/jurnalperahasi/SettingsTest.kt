/*
 * Checks the settings screen, which is reached from the dashboard's settings entry and shown under
 * tag "6". Each test starts the parent activity with unit type 0 and one session of 150 ml stamped
 * now, so the dashboard has data to show targets against. Changes made in the settings are checked
 * in two places. They are checked in the shared preferences file, and in the dashboard views or
 * the activity's theming, which follow those preferences. Every edit and click is followed by an
 * idle of the main looper, so listeners have run before the assertions.
 */
package dz.gg.store.jurnalperahasi

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import dz.gg.store.jurnalperahasi.model.Bayi
import dz.gg.store.jurnalperahasi.model.SesiPerah
import dz.gg.store.jurnalperahasi.ui.view.ParentActivity
import dz.gg.store.jurnalperahasi.ui.view.fragments.NewDashboardFragment
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
class SettingsTest {
    /**
     * The preferences file is looked up on every access, so reads always reflect the latest
     * commits.
     */
    private val prefs get() = RuntimeEnvironment.getApplication()
        .getSharedPreferences("dz.gg.store.jurnalperahasi.prefs", Context.MODE_PRIVATE)
    /**
     * Both are assigned by openSettings, which every test must call before using them or shown.
     */
    private lateinit var parent: ParentActivity
    private lateinit var dashboard: View

    @Before
    fun setUp() = resetDatabase()

    @After
    fun tearDown() = resetDatabase()

    /**
     * The idle time is given in milliseconds here, with a default of one second.
     */
    private fun idle(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Opens the dashboard with one session of 150 ml today, then its settings entry. */
    private fun openSettings(): View {
        prefs.edit().putInt("unit_type", 0).commit()
        parent = Robolectric.buildActivity(ParentActivity::class.java).setup().get()
        idle()
        val now = System.currentTimeMillis()
        runBlocking { parent.viewModel.insertBayi(Bayi("Aisyah", 1_000L, false)).join() }
        val baby = parent.viewModel.bayiList.await { it?.size == 1 }!!.single()
        runBlocking {
            parent.viewModel.insertSesi(SesiPerah(baby.babyId, baby.name, baby.birthday, baby.gender, now, 150.0, 20, 1, 0, now, "")).join()
        }
        parent.viewModel.sesiList.await { it?.size == 1 }
        // The longer idle lets the dashboard settle on the new session before its settings entry
        // is clicked.
        idle(2000)
        dashboard = parent.supportFragmentManager.findFragmentByTag("0")!!.requireView()
        dashboard.findViewById<View>(R.id.menuSettingsLayout)!!.performClick()
        idle()
        // Settings opens under fragment id "6", and its view is fetched by that tag.
        assertEquals("6", parent.viewModel.currentFragmentId.value)
        return parent.supportFragmentManager.findFragmentByTag("6")!!.requireView()
    }

    /**
     * Setting the text fires the field's listeners, and the idle lets their preference writes and
     * dashboard updates land.
     */
    private fun View.type(id: Int, text: String) { findViewById<EditText>(id)!!.setText(text); idle() }
    private fun View.click(id: Int) { findViewById<View>(id)!!.performClick(); idle() }
    /**
     * Visibility is read from the dashboard's views, not the settings screen.
     */
    private fun shown(id: Int) = dashboard.findViewById<View>(id)!!.visibility == View.VISIBLE

    @Test
    fun unitTargetsAndDarkModeReachThePreferencesAndTheDashboard() {
        val settings = openSettings()
        val volume = settings.findViewById<EditText>(R.id.enableVolumeTargetInput)!!
        assertEquals(parent.getString(R.string.daily_volume_target_in_ml), volume.hint)

        settings.type(R.id.enableVolumeTargetInput, "300")
        settings.type(R.id.enableDurationTargetInput, "30")
        // Typing a target stores it, as a float for volume and a long for duration, and switches
        // that target on.
        assertEquals(300f, prefs.getFloat("volume_target", 0f))
        assertTrue(prefs.getBoolean("enable_volume_target", false))
        assertEquals(30L, prefs.getLong("duration_target", 0L))
        assertTrue(prefs.getBoolean("enable_duration_target", false))
        assertTrue(shown(R.id.targetCard) && shown(R.id.volumeTargetRootLayout) && shown(R.id.durationTargetRootLayout))

        // US oz (third entry): the field is rewritten in ounces and stored back in millilitres.
        settings.findViewById<Spinner>(R.id.unitSpinner)!!.setSelection(2)
        idle()
        assertEquals(1, prefs.getInt("unit_type", -1))
        // 300 ml is about 10.14 US fl oz, which the field shows as 10. Storing that back gives 10
        // × 29.5735 = 295.735 ml.
        assertEquals("10", volume.text.toString())
        assertEquals(295.735f, prefs.getFloat("volume_target", 0f), 0.001f)
        assertEquals(parent.getString(R.string.oz_us), dashboard.findViewById<TextView>(R.id.volumeUnit)!!.text.toString())

        // Non-number text stores 0 and turns the target off; the dashboard follows.
        settings.type(R.id.enableVolumeTargetInput, "abc")
        settings.type(R.id.enableDurationTargetInput, "x")
        assertEquals(0f, prefs.getFloat("volume_target", -1f))
        assertFalse(prefs.getBoolean("enable_volume_target", true))
        assertEquals(0L, prefs.getLong("duration_target", -1L))
        assertFalse(prefs.getBoolean("enable_duration_target", true))
        // With both targets off, the whole target card leaves the dashboard.
        assertFalse(shown(R.id.targetCard))

        // The light backdrop is captured before the switch, to prove the colour changes.
        val lightBackdrop = parent.theming.backdropColor
        settings.click(R.id.useDarkModeSwitch)
        assertTrue(prefs.getBoolean("is_using_dark_mode", false))
        assertTrue(parent.theming.isUsingDarkMode)
        assertNotEquals(lightBackdrop, parent.theming.backdropColor)
        val dashboardFragment = parent.supportFragmentManager.findFragmentByTag("0") as NewDashboardFragment
        // The dashboard's own binding receives the dark theming too, not only the activity.
        assertTrue(dashboardFragment.binding.theming!!.isUsingDarkMode)
    }

    @Test
    fun switchesAndThemeStoreAtOnceAndRetheme() {
        val settings = openSettings()
        // By default the new session button is anchored to the parent's end.
        val button = parent.binding.newSessionButton.layoutParams as ConstraintLayout.LayoutParams
        assertEquals(ConstraintSet.PARENT_ID, button.endToEnd)

        settings.click(R.id.useRightHandedMode)
        assertFalse(prefs.getBoolean("is_using_right_handed_mode", true))
        val moved = parent.binding.newSessionButton.layoutParams as ConstraintLayout.LayoutParams
        // Turning right-handed mode off stores false and moves the button to the parent's start,
        // clearing its end constraint.
        assertEquals(ConstraintSet.PARENT_ID, moved.startToStart)
        assertEquals(ConstraintSet.UNSET, moved.endToEnd)

        settings.click(R.id.use24hoursMode)
        settings.click(R.id.minimizeSwitch)
        settings.click(R.id.splitDuration)
        // Each switch flips its stored default: 24-hour format from true to false, and the timer
        // and split options from false to true.
        assertFalse(prefs.getBoolean("is_using_24_hours_format", true))
        assertTrue(prefs.getBoolean("minimize_timer", false))
        assertTrue(prefs.getBoolean("split_duration", false))

        // Theme spinner: classic, apple, orange are theme codes 0, 4, 1.
        val classic = parent.theming.primaryColor
        settings.findViewById<Spinner>(R.id.temaSpinner)!!.setSelection(1)
        idle()
        assertEquals(4, prefs.getInt("theme_code", -1))
        // A theming object built afresh for the activity yields the same primary colour as the
        // activity's theming, so that theming now follows the stored theme code.
        assertEquals(DatabindingThemingUtils(parent).primaryColor, parent.theming.primaryColor)
        assertNotEquals(classic, parent.theming.primaryColor)
        settings.findViewById<Spinner>(R.id.temaSpinner)!!.setSelection(2)
        idle()
        assertEquals(1, prefs.getInt("theme_code", -1))
    }
}
