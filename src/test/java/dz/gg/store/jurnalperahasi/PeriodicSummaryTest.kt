/*
 * Drives the periodic summary screen shown under tag "9" from start to finish under Robolectric.
 * The test stores unit type 0, starts the parent activity and inserts one baby and eight sessions
 * through the activity's view model. It then checks the rows the list lays out, first grouped by
 * day and then by month. All UI work runs on the main looper, so every step that posts work is
 * followed by idle. Room writes are awaited through observed LiveData before any assertion.
 */
package dz.gg.store.jurnalperahasi

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dz.gg.store.jurnalperahasi.model.Bayi
import dz.gg.store.jurnalperahasi.model.SesiPerah
import dz.gg.store.jurnalperahasi.ui.view.ParentActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Calendar

/**
 * The summary debounces its updates by comparing System.currentTimeMillis() with the looper's
 * delays; instrumenting the fragment makes that clock follow the looper's, as on a device.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["dz.gg.store.jurnalperahasi.ui.view.fragments.PeriodicSummaryFragment"])
class PeriodicSummaryTest {
    /**
     * Dropping the shared database instance both before and after each test keeps one test's baby
     * and sessions out of the next.
     */
    @Before
    fun setUp() = resetDatabase()

    @After
    fun tearDown() = resetDatabase()

    /**
     * Advances the main looper's clock by the given seconds and runs the tasks that fall due, so
     * posted and delayed UI work lands before an assertion.
     */
    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * clear() empties every field first, so minutes, seconds and milliseconds are zero in local
     * time. The month is zero-based as in Calendar, so at(2023, 11, 30, 9) is 30 December 2023 at
     * 09:00.
     */
    private fun at(year: Int, month: Int, day: Int, hour: Int) =
        Calendar.getInstance().apply { clear(); set(year, month, day, hour, 0) }.timeInMillis

    /** Lays the list out and returns its rows, top to bottom. */
    private fun rowsOf(recycler: RecyclerView): List<View> {
        // The width is fixed at 1080 px and the height is left unspecified, so the list is not
        // limited by a screen height when it lays out its rows.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        recycler.layout(0, 0, recycler.measuredWidth, recycler.measuredHeight)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }

    /**
     * Gives, for each row, the texts of the given ids in the given order. A row lacking one of the
     * ids fails the test at the non-null assertion.
     */
    private fun texts(recycler: RecyclerView, vararg ids: Int) =
        rowsOf(recycler).map { row -> ids.map { row.findViewById<TextView>(it)!!.text.toString() } }

    @Test
    fun summaryGroupsSessionsDailyAndMonthlyAndTheTitleClearsThem() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences("dz.gg.store.jurnalperahasi.prefs", 0)
        // Unit type 0 is stored before the activity starts, and with it the volume column reads in
        // ml, as the expected rows show.
        prefs.edit().putInt("unit_type", 0).commit()
        val activity = Robolectric.buildActivity(ParentActivity::class.java).setup().get()
        idle(3)
        activity.showFragment("9")
        idle(3)
        val view = activity.supportFragmentManager.findFragmentByTag("9")!!.requireView()
        val recycler = view.findViewById<RecyclerView>(R.id.recycler)!!
        // No session: the empty layout with its greeting.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.emptyDashboardLayout)!!.visibility)
        assertFalse(view.findViewById<TextView>(R.id.emptyGreetings)!!.text.isEmpty())

        val vm = activity.viewModel
        // join() waits for the insert to finish. The baby's generated id is then read back from
        // the observed list, because every session needs it.
        runBlocking { vm.insertBayi(Bayi("Aisyah", 1_000L, false)).join() }
        val baby = vm.bayiList.await { it?.size == 1 }!![0]
        // Each session copies the baby's fields, has status 0 stamped at its own time, and carries
        // an empty note.
        fun sesi(time: Long, volume: Double, durasi: Long, breastCode: Int) =
            SesiPerah(baby.babyId, baby.name, baby.birthday, baby.gender, time, volume, durasi, breastCode, 0, time, "")
        runBlocking {
            vm.insertSesi(sesi(at(2023, 11, 30, 9), 100.0, 600, 1)).join()
            vm.insertSesi(sesi(at(2024, 0, 2, 9), 50.0, 300, 2)).join()
            vm.insertSesi(sesi(at(2024, 0, 2, 15), 70.0, 400, 0)).join()
            // Both breasts: the duration counts for each side.
            vm.insertSesi(sesi(at(2024, 0, 20, 9), 120.0, 500, 3)).join()
            vm.insertSesi(sesi(at(2024, 1, 5, 8), 80.0, 200, 1)).join()
            vm.insertSesi(sesi(at(2024, 1, 5, 20), 40.0, 100, 2)).join()
            vm.insertSesi(sesi(at(2024, 1, 14, 9), 60.0, 300, 0)).join()
            vm.insertSesi(sesi(at(2024, 1, 28, 9), 90.0, 250, 1)).join()
        }
        vm.sesiList.await { it?.size == 8 }
        idle()

        // Daily by default, newest first: date, count, volume (ml), duration.
        val daily = listOf(R.id.itemSesiDate, R.id.count, R.id.volume, R.id.volumeTitle, R.id.duration)
        // Each day sums its own sessions. On 2 January, 50 + 70 gives 120 ml and 300 + 400 gives a
        // duration of 700. On 20 January, the single both-sides session of 500 shows 1000.
        assertEquals(
            listOf(
                listOf("February 28, 2024", "1", "90", "ml", "250"),
                listOf("February 14, 2024", "1", "60", "ml", "300"),
                listOf("February 5, 2024", "2", "120", "ml", "300"),
                listOf("January 20, 2024", "1", "120", "ml", "1000"),
                listOf("January 2, 2024", "2", "120", "ml", "700"),
                listOf("December 30, 2023", "1", "100", "ml", "600")
            ),
            texts(recycler, *daily.toIntArray())
        )
        assertEquals(View.GONE, view.findViewById<View>(R.id.emptyDashboardLayout)!!.visibility)
        // More than 7 sessions, seen for the first time: ads enabled and the first-time flag cleared.
        assertEquals(true, prefs.getBoolean("enable_ads", false))
        assertEquals(false, prefs.getBoolean("first_time_ads", true))

        // The mode popup lists daily, weekly, monthly, yearly; monthly regroups (zero-based month).
        view.findViewById<View>(R.id.journalSortModeButton)!!.performClick()
        idle()
        // The mode menu opens in a popup window, reached through the application's shadow, and its
        // list reuses the recycler id.
        val popup = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recycler)!!
        val modes = rowsOf(popup)
        assertEquals(listOf("Daily", "Weekly", "Monthly", "Yearly"), modes.map { ((it as ViewGroup).getChildAt(0) as TextView).text.toString() })
        modes[2].performClick()
        idle()
        // Each title is the zero-based month and the year. February 2024 holds the sessions of the
        // 5th (two), the 14th and the 28th, so "1 2024" counts 4, January counts 3 and December
        // 2023 counts 1.
        assertEquals(
            listOf(listOf("1 2024", "4"), listOf("0 2024", "3"), listOf("11 2023", "1")),
            texts(recycler, R.id.title, R.id.count)
        )

        // Tapping the title asks first: cancel keeps the sessions; OK clears every session, the
        // baby stays and the empty layout returns.
        view.findViewById<View>(R.id.journalTitle)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        // Reading straight from the DAO shows what Room holds after the cancel, not only what the
        // screen shows.
        assertEquals(8, vm.sesiPerahDao.getAllSesiPerah().await()!!.size)
        view.findViewById<View>(R.id.journalTitle)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Clearing happens off the main thread, so the test waits for the observed list to empty
        // before checking the DAO, the baby list and the visibilities.
        vm.sesiList.await { it?.isEmpty() == true }
        idle()
        assertEquals(0, vm.sesiPerahDao.getAllSesiPerah().await()!!.size)
        assertEquals(1, vm.bayiList.value!!.size)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.emptyDashboardLayout)!!.visibility)
        assertEquals(View.GONE, recycler.visibility)
    }
}
