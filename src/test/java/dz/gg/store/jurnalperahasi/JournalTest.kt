/*
 * Drives the journal screen of ParentActivity end to end. Four sessions for two babies are seeded
 * through ParentViewModel, the unit is set to US ounces, and the journal is opened from the menu.
 * shown reads the visible rows in adapter order, reducing headers to "#title" and sessions to
 * their volume text, and pick selects an entry from a chip's popup. The single test walks through
 * the default status-time grouping, the volume and baby sort modes, the frozen filter, collapsing
 * a header and opening a session's detail. The main looper is idled after each action so that
 * posted list updates and fragment transactions have run before anything is read.
 */
package dz.gg.store.jurnalperahasi

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dz.gg.store.jurnalperahasi.model.Bayi
import dz.gg.store.jurnalperahasi.model.SesiPerah
import dz.gg.store.jurnalperahasi.ui.view.ParentActivity
import dz.gg.store.jurnalperahasi.ui.view.fragments.JurnalPerahFragment
import dz.gg.store.jurnalperahasi.ui.view.fragments.SesiPerahDetilFragment
import dz.gg.store.jurnalperahasi.ui.viewmodel.ParentViewModel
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
class JournalTest {
    /**
     * Milliseconds in a day, used to put each session's status time on its own date.
     */
    private val day = 86_400_000L
    private val base = 1_700_000_000_000L

    @Before
    fun setUp() = resetDatabase()

    @After
    fun tearDown() = resetDatabase()

    private fun idle(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** What the journal shows, top to bottom: headers as "#title", sessions as their volume text. */
    private fun shown(f: JurnalPerahFragment): List<String> {
        val rv = f.binding.recycler
        // Children need not be laid out in adapter order, and detached rows report NO_POSITION, so
        // rows are filtered and then sorted by adapter position. A row that has a date view counts
        // as a header.
        return (0 until rv.childCount).map { rv.getChildAt(it) }
            .filter { rv.getChildAdapterPosition(it) != RecyclerView.NO_POSITION }
            .sortedBy { rv.getChildAdapterPosition(it) }
            .map { row -> row.findViewById<TextView>(R.id.date)?.let { "#${it.text}" } ?: row.findViewById<TextView>(R.id.itemSesiVolume)!!.text.toString() }
    }

    /** Opens a chip's popup and taps the row with this label. */
    private fun pick(chip: View, label: String) {
        chip.performClick()
        idle()
        // The chip opens a popup window whose recycler holds the choices, matched here by their
        // status label text.
        val rows = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recycler)!!
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.itemStatusStatus)!!.text == label }.performClick()
        idle()
    }

    @Test
    fun journalGroupsFiltersSortsAndOpensSessions() {
        val viewModel = ParentViewModel(RuntimeEnvironment.getApplication())
        runBlocking {
            viewModel.insertBayi(Bayi("Aisyah", 1_000L, false)).join()
            viewModel.insertBayi(Bayi("Umar", 2_000L, true)).join()
        }
        val (umar, aisyah) = viewModel.bayiList.await { it?.size == 2 }!!
        fun sesi(b: Bayi, time: Long, volume: Double, breast: Int, status: Int, statusTime: Long) =
            SesiPerah(b.babyId, b.name, b.birthday, b.gender, time, volume, 15, breast, status, statusTime, "")
        // Pumped on four days; status times order them differently from pumping times.
        val fresh = sesi(aisyah, base, 120.0, 1, 0, base)
        // By status time the sessions run frozenUmar, frozenAisyah, fresh, cold on four separate
        // dates. By pumping time they run frozenUmar, fresh, frozenAisyah, cold, so the middle two
        // swap.
        val frozenUmar = sesi(umar, base + 3_600_000, 80.0, 2, 2, base + 3 * day)
        val frozenAisyah = sesi(aisyah, base - day, 100.0, 3, 2, base + 2 * day)
        val cold = sesi(umar, base - 2 * day, 60.0, 1, 1, base - 2 * day)
        runBlocking { listOf(fresh, frozenUmar, frozenAisyah, cold).forEach { viewModel.insertSesi(it).join() } }
        viewModel.sesiList.await { it?.size == 4 }
        // Volumes in ounces, the unit chosen at welcome.
        RuntimeEnvironment.getApplication().getSharedPreferences("dz.gg.store.jurnalperahasi.prefs", 0).edit().putInt("unit_type", 1).commit()

        // The unit preference is committed before the activity is built, so the journal formats
        // volumes in ounces from the start: 80, 100, 120 and 60 ml show as 2.71, 3.38, 4.06 and
        // 2.03 oz.
        val activity = Robolectric.buildActivity(ParentActivity::class.java).setup().get()
        idle(3000)
        activity.findViewById<View>(R.id.menuJournalLayout)!!.performClick()
        idle(3000)
        // After the menu click, the journal fragment is found under tag "1".
        val journal = activity.supportFragmentManager.findFragmentByTag("1") as JurnalPerahFragment

        // Default sort mode: status time, newest first, one header per status date.
        fun header(s: SesiPerah) = "#" + s.getStatusDate(activity)
        // Each status time lies on a different date, so every session gets a header of its own.
        assertEquals(listOf(header(frozenUmar), "2.71oz", header(frozenAisyah), "3.38oz", header(fresh), "4.06oz", header(cold), "2.03oz"), shown(journal))

        pick(journal.binding.journalSortModeButton, activity.getString(R.string.sort_volume))
        // Volume sort is stored as mode 3. It shows a single Volume header with the largest volume
        // first.
        assertEquals(3, activity.prefs.sortMode)
        assertEquals(listOf("#" + activity.getString(R.string.volume), "4.06oz", "3.38oz", "2.71oz", "2.03oz"), shown(journal))
        // The order button does nothing.
        journal.binding.journalRankModeButton.performClick()
        idle()
        assertEquals(listOf("#" + activity.getString(R.string.volume), "4.06oz", "3.38oz", "2.71oz", "2.03oz"), shown(journal))

        pick(journal.binding.journalSortModeButton, activity.getString(R.string.sort_baby))
        assertEquals(2, activity.prefs.sortMode)
        // Baby sort, stored as mode 2, puts Umar's group first, with each group under its baby's
        // name.
        assertEquals(listOf("#Umar", "2.71oz", "2.03oz", "#Aisyah", "4.06oz", "3.38oz"), shown(journal))

        // The filter keeps the sort mode, so each baby keeps one header.
        pick(journal.binding.journalFilterModeButton, activity.getString(R.string.milk_frozen_simple))
        // Only the two status 2 sessions stay, one for each baby.
        assertEquals(listOf("#Umar", "2.71oz", "#Aisyah", "3.38oz"), shown(journal))
        pick(journal.binding.journalFilterModeButton, activity.getString(R.string.milk_all_simple))
        // With the filter back to all, Aisyah's sessions return in the order 3.38 then 4.06, and
        // the assertion fixes that order.
        assertEquals(listOf("#Umar", "2.71oz", "2.03oz", "#Aisyah", "3.38oz", "4.06oz"), shown(journal))

        // A header collapses its sessions.
        journal.binding.recycler.getChildAt(0).findViewById<View>(R.id.date)!!.performClick()
        idle()
        // The first child is Umar's header. Clicking its date hides Umar's two rows while Aisyah's
        // rows stay.
        assertEquals(listOf("#Umar", "#Aisyah", "3.38oz", "4.06oz"), shown(journal))

        // Tapping the card of the 3.38 oz row opens the detail fragment under tag "2" and makes
        // frozenAisyah the picked session.
        val rv = journal.binding.recycler
        (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.itemSesiVolume)?.text == "3.38oz" }
            .findViewById<View>(R.id.itemSesiCard)!!.performClick()
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("2") is SesiPerahDetilFragment)
        assertEquals(frozenAisyah, activity.viewModel._pickedSesi.value)
    }
}
