/*
 * Drives the new-session counter inside ParentActivity, from opening it on the dashboard to saving
 * or cancelling, and checks the rows that reach the database through a separate ParentViewModel.
 * launch seeds babies and preferences before the activity is built. The counter, click, type and
 * text helpers look views up only inside the counter. popups, find and texts read windows and view
 * trees opened outside the activity, such as the baby picker. Time moves only when the main looper
 * is idled, so long idle spans advance the timer by whole minutes.
 */
package dz.gg.store.jurnalperahasi

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dz.gg.store.jurnalperahasi.model.Bayi
import dz.gg.store.jurnalperahasi.ui.view.ParentActivity
import dz.gg.store.jurnalperahasi.ui.viewmodel.ParentViewModel
import dz.gg.store.jurnalperahasi.utils.Prefs
import dz.gg.store.jurnalperahasi.utils.toDependentPixel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class NewSessionTest {
    /**
     * These fields are set by launch, which every test calls first.
     */
    private lateinit var viewModel: ParentViewModel
    private lateinit var prefs: Prefs
    private lateinit var activity: ParentActivity

    @Before
    fun setUp() = resetDatabase()

    @After
    fun tearDown() = resetDatabase()

    private fun idle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** As after onboarding: Aisyah is the default baby (Umar added later when asked), millilitres. */
    private fun launch(vararg names: String) {
        val app = RuntimeEnvironment.getApplication()
        prefs = Prefs(app)
        // Millilitres are set here. The first test later switches to unit 1, US ounces, for its
        // second session.
        prefs.prefs.edit().putInt(prefs.UNIT_TYPE, 0).commit()
        viewModel = ParentViewModel(app)
        // Only Umar is stored with gender true. Each join waits for its insert, so the awaited
        // list is complete.
        runBlocking { names.forEach { viewModel.insertBayi(Bayi(it, 1_000L, it == "Umar")).join() } }
        // Aisyah is picked by name, so the default baby does not depend on the order of the list.
        prefs.defaultBabyId = viewModel.bayiList.await { it?.size == names.size }!!.first { it.name == "Aisyah" }.babyId
        activity = Robolectric.buildActivity(ParentActivity::class.java).setup().get()
        // The long idle lets work posted during the activity's startup run before the first click.
        idle(3000)
    }

    /** The counter's views (some ids repeat on the dashboard underneath). */
    private fun <T : View> counter(id: Int): T = activity.findViewById<ViewGroup>(R.id.counter)!!.findViewById<T>(id)!!
    private fun click(id: Int) { counter<View>(id).performClick(); idle() }
    private fun type(id: Int, text: String) { counter<EditText>(id).setText(text); idle() }
    private fun text(id: Int) = counter<TextView>(id).text.toString()
    private fun openCounter() { activity.findViewById<View>(R.id.newSessionButton)!!.performClick(); idle(1000) }

    private fun popups(): List<View> {
        val global = WindowManagerGlobal.getInstance()
        // Every window root except the activity's decor view, so an open popup is the only entry,
        // and the list is empty once the popup closes.
        return global.viewRootNames.map { global.getRootView(it)!! }.filter { it !== activity.window.decorView }
    }
    /**
     * Searches depth first. It returns v itself when v is a RecyclerView, otherwise the first
     * RecyclerView found among its children.
     */
    private fun find(v: View): RecyclerView? = when (v) {
        is RecyclerView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    /**
     * Collects every TextView's text depth first, including EditTexts, since they extend TextView.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
    /** A finger tap: unlike performClick it does nothing on a disabled view. */
    private fun tap(view: View) {
        // Both events share the down time t, and the up comes 50 ms later at the same point (1, 1)
        // in the view's own coordinates, so the gesture stays inside the view.
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
    }

    @Test
    fun savesOneTimedAndOneManualSession() {
        launch("Aisyah", "Umar")
        openCounter()
        // The title names the default baby set in launch.
        assertEquals("New session for Aisyah", text(R.id.title))
        // The dashboard's new-session button hides while the counter is open and shows again after
        // a save, as checked at the end.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.newSessionButton)!!.visibility)

        // By timer, in ml: 120 ml, three minutes, left side, frozen.
        type(R.id.volume, "120")
        click(R.id.startButton)
        // Three minutes of idle time become a stored duration of 3. Add stays disabled while the
        // timer runs.
        idle(180_000)
        assertFalse(counter<View>(R.id.addButton).isEnabled)
        click(R.id.startButton)
        assertTrue(counter<View>(R.id.addButton).isEnabled)
        // One click sets Left, stored as breast code 1. Two status clicks reach Frozen, stored as
        // status 2, as the row checks below confirm.
        click(R.id.breastModeLayout)
        repeat(2) { click(R.id.statusLayout) }
        assertEquals(listOf("Left", "Frozen"), listOf(text(R.id.breastMode), text(R.id.statusLabel)))
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(counter<View>(R.id.leftIcon).visibility, counter<View>(R.id.rightIcon).visibility))
        click(R.id.addButton)
        viewModel.sesiList.await { it?.size == 1 }
        // The counter fragment sits under tag "7", and it is gone after Add.
        assertNull(activity.supportFragmentManager.findFragmentByTag("7"))

        // By hand, in US ounces, for Umar picked from the popup: 4 oz, 25 min, both sides, cold, on 5 Feb 2024 at 9:05.
        prefs.prefs.edit().putInt(prefs.UNIT_TYPE, 1).commit()
        openCounter()
        // The switch turns the counter to manual entry and stores that choice, so isUsingTimer
        // reads false.
        click(R.id.switchButton)
        assertFalse(prefs.isUsingTimer)
        click(R.id.title)
        // single fails unless exactly one popup window is open: the baby picker, which lists Umar
        // above Aisyah.
        val picker = find(popups().single())!!
        assertEquals(listOf("Umar", "Aisyah"), (0 until picker.childCount).map { texts(picker.getChildAt(it)).single() })
        picker.getChildAt(0).performClick(); idle()
        assertTrue(popups().isEmpty())
        assertEquals("New session for Umar", text(R.id.title))
        // Three clicks reach Both, stored as 3, and one status click gives Cold, stored as 1.
        repeat(3) { click(R.id.breastModeLayout) }
        click(R.id.statusLayout)
        assertEquals(listOf("Both", "Cold"), listOf(text(R.id.breastMode), text(R.id.statusLabel)))
        click(R.id.date)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2024, Calendar.FEBRUARY, 5) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        click(R.id.jam)
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(9, 5) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        // The date shows day first, and the hour has no leading zero.
        assertEquals(listOf("5/2/2024", "9:05"), listOf(text(R.id.date), text(R.id.jam)))
        type(R.id.durasi, "25")
        assertEquals("Volume (oz)", text(R.id.volumeLabel))
        type(R.id.volume, "4")
        click(R.id.addButton)

        // The rows are sorted by name so that Aisyah's timed session comes first, whatever order
        // the list holds.
        val rows = viewModel.sesiList.await { it?.size == 2 }!!.sortedBy { it.bayiName }
        assertEquals(listOf("Aisyah", "Umar"), rows.map { it.bayiName })
        assertEquals(listOf(3L, 25L), rows.map { it.durasi })
        assertEquals(listOf(1, 3), rows.map { it.breastCode })
        assertEquals(listOf(2, 1), rows.map { it.status })
        assertEquals(120.0, rows[0].volume, 1e-9)
        // The 4 US oz are stored in millilitres: 4 × 29.5735 = 118.294.
        assertEquals(4 * 29.5735, rows[1].volume, 0.01)
        val time = rows[1].calendar
        assertEquals(listOf(2024, Calendar.FEBRUARY, 5, 9, 5),
            listOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE).map { time[it] })

        // Both show up on the dashboard (all time, now in oz: 4.06 + 4 oz) and in the journal.
        idle(1000)
        // 120 ml is 4.06 oz, plus 4 oz gives 8.06, shown as the whole number 8.
        assertEquals("8", activity.findViewById<TextView>(R.id.volume)!!.text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.newSessionButton)!!.visibility)
        activity.findViewById<View>(R.id.menuJournalLayout)!!.performClick(); idle(1000)
        val journal = find(activity.supportFragmentManager.findFragmentByTag("1")!!.requireView())!!
        val shown = (0 until journal.childCount).flatMap { texts(journal.getChildAt(it)) }
        // The journal lists both volumes in oz and both durations in minutes: the timed 3 and the
        // typed 25.
        assertTrue(shown.containsAll(listOf("4.06oz", "4.00oz", "3min", "25min")))
    }

    @Test
    fun zeroVolumeCannotBeAddedAndCancelDropsTheSession() {
        launch("Aisyah", "Umar")
        openCounter()
        // In manual mode the typed duration and volume decide whether Add is enabled.
        click(R.id.switchButton)
        type(R.id.durasi, "10")
        type(R.id.volume, "0")
        assertFalse(counter<View>(R.id.addButton).isEnabled)
        // tap is used rather than performClick, so the disabled Add button gets no click and the
        // counter under tag "7" stays open.
        tap(counter(R.id.addButton))
        assertTrue(activity.supportFragmentManager.findFragmentByTag("7") != null)

        // Cancel closes the counter and clears the session in progress.
        click(R.id.cancleButton)
        idle(1000)
        assertNull(activity.supportFragmentManager.findFragmentByTag("7"))
        assertNull(activity.viewModel.sesiOnProgress.value)
        // The pause gives any background write time to land, so the zero count below is not just a
        // read made too early.
        Thread.sleep(200)
        assertEquals(0, viewModel.sesiList.await()!!.size)
    }

    @Test
    fun timerControlsLayoutsAndALoneBaby() {
        launch("Aisyah")
        openCounter()
        // With one baby there is nothing to pick.
        assertEquals(View.GONE, counter<View>(R.id.change).visibility)
        // With one baby, tapping the title opens no popup.
        click(R.id.title)
        assertTrue(popups().isEmpty())

        // Start again after a stop counts from the new start, not from the first one.
        click(R.id.startButton)
        // The timer runs 4 minutes, stops, waits 3 minutes, then runs 2 more. The saved 2 matches
        // only the last run, neither the 6 minutes in total nor the 9 since the first start.
        idle(240_000)
        click(R.id.startButton)
        // The reset button appears once the timer has stopped.
        assertEquals(View.VISIBLE, counter<View>(R.id.resetButton).visibility)
        idle(180_000)
        click(R.id.startButton)
        idle(120_000)
        click(R.id.startButton)
        assertEquals(2L, activity.viewModel.sesiOnProgress.value!!.durasi)
        click(R.id.resetButton)
        // Reset puts the display back to 00:00, relabels the button start and sets the session's
        // duration to zero.
        assertEquals(listOf("00:00", "start"), listOf(text(R.id.timer), text(R.id.startButton)))
        assertEquals(0L, activity.viewModel.sesiOnProgress.value!!.durasi)

        click(R.id.switchButton)
        idle(1000)
        // Switching shows the input layout, hides the timer layout and stores false in
        // isUsingTimer. Switching again reverses all three.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(counter<View>(R.id.inputLayout).visibility, counter<View>(R.id.timerLayout).visibility))
        assertFalse(prefs.isUsingTimer)
        click(R.id.switchButton)
        idle(1000)
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(counter<View>(R.id.inputLayout).visibility, counter<View>(R.id.timerLayout).visibility))
        assertTrue(prefs.isUsingTimer)

        // Minimised, the dashboard keeps room for the mini bar; Back on the full counter minimises it too.
        val buffer = activity.findViewById<View>(R.id.counterMiniBuffer)!!
        click(R.id.minimizeButton)
        idle(1000)
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(counter<View>(R.id.fullLayout).visibility, counter<View>(R.id.minimizedLayout).visibility))
        // The buffer below the dashboard is 94 dp while the mini bar shows and 108 dp once the
        // full counter is back.
        assertEquals(94.0.toDependentPixel(activity), buffer.layoutParams.height)
        click(R.id.minimizedLayout)
        idle(1000)
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(counter<View>(R.id.fullLayout).visibility, counter<View>(R.id.minimizedLayout).visibility))
        assertEquals(108.0.toDependentPixel(activity), buffer.layoutParams.height)
        // Back on the full counter minimises it instead of finishing the activity.
        activity.onBackPressed(); idle(1000)
        assertEquals(View.VISIBLE, counter<View>(R.id.minimizedLayout).visibility)
        assertFalse(activity.isFinishing)

        // With "Start minimised" set, starting the timer minimises the counter.
        click(R.id.minimizedLayout)
        idle(1000)
        // MINIMIZE_TIMER is committed while the counter is full, so the next start is what
        // minimises it.
        prefs.prefs.edit().putBoolean(prefs.MINIMIZE_TIMER, true).commit()
        click(R.id.startButton)
        idle(1000)
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(counter<View>(R.id.fullLayout).visibility, counter<View>(R.id.minimizedLayout).visibility))
    }
}
