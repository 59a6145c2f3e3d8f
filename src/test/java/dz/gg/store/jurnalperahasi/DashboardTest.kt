/*
 * Exercises ParentActivity's dashboard: the empty state, period statistics and chart, daily target
 * progress, menu navigation and the two-step Back exit. launch seeds data through a separate
 * ParentViewModel and committed preferences before the activity exists, so the dashboard builds
 * from that data on its first start. Popups are found as extra window roots in WindowManagerGlobal
 * and their text is gathered depth-first. They are closed with a Back key pair, and the same route
 * drives the period menu. The database is reset before and after each test.
 */
package dz.gg.store.jurnalperahasi

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import dz.gg.store.jurnalperahasi.model.Bayi
import dz.gg.store.jurnalperahasi.model.SesiPerah
import dz.gg.store.jurnalperahasi.ui.view.ParentActivity
import dz.gg.store.jurnalperahasi.ui.viewmodel.ParentViewModel
import dz.gg.store.jurnalperahasi.utils.Prefs
import dz.gg.store.jurnalperahasi.utils.getGreetings
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    /**
     * One day in milliseconds: 24 × 3,600,000 = 86,400,000.
     */
    private val day = 24L * 3600_000

    @Before
    fun setUp() = resetDatabase()

    @After
    fun tearDown() = resetDatabase()

    /**
     * The default is half a simulated second; click relies on it after every tap.
     */
    private fun idle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** As after onboarding: one baby (the default), millilitres, optional targets, and the given sessions. */
    private fun launch(vararg sessions: (Bayi) -> SesiPerah, targets: Boolean = false): ParentActivity {
        val app = RuntimeEnvironment.getApplication()
        val prefs = Prefs(app)
        // commit, not apply, so the values are written before the activity reads them. The 300 ml
        // and 60 min targets are always stored; only the two enable flags follow targets.
        prefs.prefs.edit().putInt(prefs.UNIT_TYPE, 0)
            .putBoolean(prefs.ENABLE_VOLUME_TARGET, targets).putFloat(prefs.VOLUME_TARGET, 300f)
            .putBoolean(prefs.ENABLE_DURATION_TARGET, targets).putLong(prefs.DURATION_TARGET, 60L).commit()
        val viewModel = ParentViewModel(app)
        runBlocking { viewModel.insertBayi(Bayi("Aisyah", 1_000L, false)).join() }
        val baby = viewModel.bayiList.await { it?.size == 1 }!![0]
        // Set after the insert, because the baby's id is known only once the database assigns it.
        prefs.defaultBabyId = baby.babyId
        // Each session lambda gets the inserted baby so it can copy its id and name; join keeps
        // the inserts in order.
        runBlocking { sessions.forEach { viewModel.insertSesi(it(baby)).join() } }
        viewModel.sesiList.await { it?.size == sessions.size }
        val activity = Robolectric.buildActivity(ParentActivity::class.java).setup().get()
        idle(3000)
        return activity
    }

    /**
     * Returns a function rather than a session, because the baby, and so its id, does not exist
     * until launch inserts it.
     */
    private fun sesi(time: Long, volume: Double, durasi: Long, side: Int, status: Int) = { b: Bayi ->
        SesiPerah(b.babyId, b.name, b.birthday, b.gender, time, volume, durasi, side, status, time, "")
    }

    /**
     * Today: 100 ml left fresh, 50 ml right cold; 40 days ago 200 ml unspecified frozen; 400 days ago
     * 60 ml both sides discarded; 800 days ago 40 ml right reheated.
     */
    private fun launchWithSessions(targets: Boolean = false): ParentActivity {
        // One timestamp for both of today's sessions keeps them on the same day; the older
        // sessions step back whole days from it.
        val now = System.currentTimeMillis()
        return launch(
            sesi(now, 100.0, 20, 1, 0), sesi(now, 50.0, 10, 2, 1),
            sesi(now - 40 * day, 200.0, 30, 0, 2), sesi(now - 400 * day, 60.0, 45, 3, 5),
            sesi(now - 800 * day, 40.0, 15, 2, 4),
            targets = targets
        )
    }

    private fun ParentActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
    private fun ParentActivity.click(id: Int) { findViewById<View>(id)!!.performClick(); idle() }

    /** Windows other than the activity's own: the popups on screen, as their texts. */
    private fun ParentActivity.popups(): List<View> {
        val global = WindowManagerGlobal.getInstance()
        // Compared by identity with the activity's decor view, so only the popups' roots remain.
        return global.viewRootNames.map { global.getRootView(it)!! }.filter { it !== window.decorView }
    }
    /**
     * Depth-first in child order, so the texts come out as they are laid out.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
    private fun find(v: View): RecyclerView? = when (v) {
        is RecyclerView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    /** Taps the view, returns the texts of the popup it opened and closes it with Back. */
    private fun ParentActivity.tooltipOf(id: Int): List<String> {
        click(id)
        // single fails unless exactly one popup is open.
        val popup = popups().single()
        val shown = texts(popup).filter { it.isNotEmpty() }
        // A full down and up pair is sent as Back; the empty check afterwards proves the popup
        // closed on it.
        popup.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        popup.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()
        assertTrue(popups().isEmpty())
        return shown
    }
    private fun ParentActivity.pickPeriod(label: String) {
        click(R.id.topBufferLayout)
        val list = find(popups().single())!!
        // The menu must list the five periods in this order before the one with the label is
        // tapped.
        assertEquals(listOf("Today", "This week", "This month", "This year", "All time"),
            (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString() })
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(label) }.performClick()
        // A longer idle than click's own, before the popup is checked as gone and the statistics
        // are read.
        idle(1000)
        assertTrue(popups().isEmpty())
    }

    @Test
    fun emptyDashboardGreetsAndPointsToTheNewSessionButton() {
        val activity = launch()
        // Turned once: the dashboard comes back alone.
        val turned = Robolectric.buildActivity(ParentActivity::class.java).setup().recreate().get().also { idle(3000) }
        assertEquals(1, turned.supportFragmentManager.backStackEntryCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.emptyDashboardLayout)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.statisticsLayout)!!.visibility)
        assertEquals(activity.getGreetings(), activity.text(R.id.emptyGreetings))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.menuJournalLayout)!!.visibility)

        activity.findViewById<View>(R.id.emptyDashboardLayout)!!.performClick()
        // Tapping the empty card starts the highlightPop animation on the new-session button.
        assertSame(activity.highlightPop, activity.findViewById<View>(R.id.newSessionButton)!!.animation)
    }

    @Test
    fun statisticsFollowThePickedPeriod() {
        val activity = launchWithSessions()
        assertEquals(activity.getGreetings(), activity.text(R.id.greetings))
        // All time (the first mode): 450 ml, 120 min shown as 2 h; 130 left, 120 right, 200 unspecified.
        assertEquals("All time", activity.text(R.id.topBuffer))
        // The 60 ml from both sides splits 30 and 30: left is 100 + 30 = 130 and right is 50 + 40
        // + 30 = 120. Out of 450 that gives 29% and 27%, and 200/450 gives 44% unspecified.
        assertEquals(listOf("450", "ml", "2", "h", "L 29%", "R 27%", "44%"),
            listOf(R.id.volume, R.id.volumeUnit, R.id.durasi, R.id.durasiUnit, R.id.ratioLeft, R.id.ratioRight, R.id.ratioUnspecified).map { activity.text(it) })
        val chart = activity.findViewById<LineChart>(R.id.barChartAlt)!!
        assertEquals(View.VISIBLE, chart.visibility)
        // One point per day, oldest first, padded with zeros to ten.
        assertEquals(listOf(40f, 60f, 200f, 150f) + List(6) { 0f },
            ((chart.data as LineData).getDataSetByIndex(0) as LineDataSet).values.map { it.y })
        // The tooltip shows the unrounded 450.0; with no period named, the description ends in a
        // bare space.
        assertEquals(listOf("450.0", "ml", "general statistics "), activity.tooltipOf(R.id.volumeLayout))

        activity.pickPeriod("Today")
        assertEquals("Today", activity.text(R.id.topBuffer))
        // Only today's two sessions count: 100 + 50 = 150 ml and 20 + 10 = 30 min, with 100/150 =
        // 67% left and 50/150 = 33% right.
        assertEquals(listOf("150", "ml", "30", "min", "L 67%", "R 33%", "0%"),
            listOf(R.id.volume, R.id.volumeUnit, R.id.durasi, R.id.durasiUnit, R.id.ratioLeft, R.id.ratioRight, R.id.ratioUnspecified).map { activity.text(it) })
        // For Today the chart is hidden, and so is the unspecified bar, whose share is 0%.
        assertEquals(View.GONE, chart.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.unspecifiedRatio)!!.visibility)
        assertEquals(listOf("150.0", "ml", "general statistics for today"), activity.tooltipOf(R.id.volumeLayout))
        assertEquals(listOf("30", "min", "total pumping time"), activity.tooltipOf(R.id.durasiLayout))
        assertEquals(listOf("67%", "general statistics from left side"), activity.tooltipOf(R.id.ratioLeft))

        // The stock bars cover every period but leave out discarded milk: a tapped bar names its status.
        activity.click(R.id.ratio2)
        // The tapped bar is today's 50 ml cold session, status 1.
        assertEquals("50 ml Refrigerated milk",
            listOf(R.id.statusCurrentLabel, R.id.statusCurrentLabelUnit, R.id.statusCurrentLabelDesc).joinToString("") { activity.text(it) })
    }

    @Test
    fun targetsShowTodaysProgressWithTooltips() {
        val activity = launchWithSessions(targets = true)
        // Today 150 of 300 ml and 30 of 60 min.
        assertEquals("50%", activity.text(R.id.volumeTargetAchievedLabel))
        assertEquals("50%", activity.text(R.id.durationTargetAchievedLabel))
        assertEquals(listOf("150/300", "ml", "of the daily target reached"), activity.tooltipOf(R.id.volumeTargetLayout))
        assertEquals(listOf("30/60", "min", "of the daily target reached"), activity.tooltipOf(R.id.durationTargetLayout))
    }

    @Test
    fun menuOpensItsScreensAndSettingsWaitWhileASessionRuns() {
        val activity = launchWithSessions()
        // The tag of the container fragment that each menu item must open.
        val screens = mapOf(R.id.menuJournalLayout to "1", R.id.menuBabyLayout to "3", R.id.menuSupportLayout to "5", R.id.menuSettingsLayout to "6")
        for ((item, screen) in screens) {
            activity.click(item)
            assertEquals(screen, activity.supportFragmentManager.findFragmentById(R.id.container)!!.tag)
            // Back on another screen steps back to the dashboard.
            activity.onBackPressed(); idle()
            assertEquals("0", activity.viewModel.currentFragmentId.value)
            assertFalse(activity.isFinishing)
        }
        // The closed screens left no observer behind.
        assertFalse(activity.viewModel.isListDescending.hasObservers() || activity.viewModel.reloadDefaultBaby.hasObservers() || activity.viewModel.skuList.hasObservers())

        // Back before the new-session button has finished hiding brings it back.
        activity.findViewById<View>(R.id.menuBabyLayout)!!.performClick()
        activity.onBackPressed(); idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.newSessionButton)!!.visibility)

        // Opens a session and minimizes it back to the dashboard while it runs; Settings is then
        // refused with a toast.
        activity.click(R.id.newSessionButton)
        activity.click(R.id.minimizeButton)
        activity.click(R.id.menuSettingsLayout)
        assertEquals("0", activity.viewModel.currentFragmentId.value)
        assertEquals(activity.getString(R.string.dashboard_setting_button_disabled), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun backShowsTheExitPromptAndASecondBackWithinTwoSecondsCloses() {
        val activity = launchWithSessions()
        val prompt = activity.findViewById<View>(R.id.exitPrompt)!!
        // The first Back only shows the prompt.
        activity.onBackPressed(); idle(100)
        assertEquals(View.VISIBLE, prompt.visibility)
        assertFalse(activity.isFinishing)
        // After two seconds the window closes: Back prompts again instead of closing.
        idle(3000)
        assertEquals(View.GONE, prompt.visibility)
        activity.onBackPressed(); idle(100)
        assertFalse(activity.isFinishing)
        // There is no idle between this Back and the one before, so it falls inside the window and
        // the activity finishes.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
