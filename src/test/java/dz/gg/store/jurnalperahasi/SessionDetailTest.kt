/*
 * Exercises the session detail screen shown under tag "2". Each test stores one baby and two
 * sessions through the activity's view model, then opens the detail. It opens it either by tapping
 * a journal row or by picking a session and showing the fragment directly. Edited fields reach
 * Room only through the confirm button, and deletion passes through a yes/no overlay first.
 * Because Room answers on its own threads, results are read by awaiting the observed session list
 * or through waitUntil, and the main looper is idled after each navigation.
 */
package dz.gg.store.jurnalperahasi

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import dz.gg.store.jurnalperahasi.databinding.ItemSesiBinding
import dz.gg.store.jurnalperahasi.model.Bayi
import dz.gg.store.jurnalperahasi.model.SesiPerah
import dz.gg.store.jurnalperahasi.ui.view.ParentActivity
import dz.gg.store.jurnalperahasi.ui.view.fragments.JurnalPerahFragment
import dz.gg.store.jurnalperahasi.ui.view.fragments.SesiPerahDetilFragment
import dz.gg.store.jurnalperahasi.utils.Prefs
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
class SessionDetailTest {
    /**
     * Built fresh in setUp for every test, after the database reset and the unit preference.
     */
    private lateinit var activity: ParentActivity

    @Before
    fun setUp() {
        resetDatabase()
        val app = RuntimeEnvironment.getApplication()
        // The unit type is written before the activity is built, so the screens start with unit 0
        // already chosen.
        Prefs(app).prefs.edit().putInt(Prefs(app).UNIT_TYPE, 0).commit()
        activity = Robolectric.buildActivity(ParentActivity::class.java).setup().get()
        idle()
    }

    @After
    fun tearDown() = resetDatabase()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Saves a baby and two sessions (status 2, then status 0) and returns them as Room gives them. */
    private fun saveSessions(): List<SesiPerah> {
        val vm = activity.viewModel
        runBlocking { vm.insertBayi(Bayi("Aisyah", 1_000L, false)).join() }
        val baby = vm.bayiList.await { it?.size == 1 }!![0]
        runBlocking {
            // The first session has status 2 and a status stamp 100 000 ms after its time, and the
            // second has status 0. This lets the tests tell a changed stamp from a kept one.
            vm.insertSesi(SesiPerah(baby.babyId, baby.name, baby.birthday, baby.gender, 1_600_000_000_000L, 120.0, 15, 1, 2, 1_600_000_100_000L, "first")).join()
            vm.insertSesi(SesiPerah(baby.babyId, baby.name, baby.birthday, baby.gender, 1_500_000_000_000L, 80.0, 10, 2, 0, 1_500_000_000_000L, "second")).join()
        }
        // The destructuring in the tests expects the session noted "first", which has the later
        // timestamp, at index 0 of this list.
        return vm.sesiList.await { it?.size == 2 }!!
    }

    /** Opens the detail as the journal and the baby detail do on a tap. */
    private fun openDetail(sesi: SesiPerah): SesiPerahDetilFragment {
        // The picked session must be set before the fragment is shown, because the detail reads it
        // from the view model.
        activity.viewModel.setPickedSesi(sesi)
        activity.showFragment("2")
        idle()
        return activity.supportFragmentManager.findFragmentByTag("2") as SesiPerahDetilFragment
    }

    private fun journalRow(id: Int): ItemSesiBinding? {
        // Only rows currently laid out in the journal's recycler are searched, through their data
        // bindings. The result is null until the row for that id is bound.
        val recycler = (activity.supportFragmentManager.findFragmentByTag("1") as JurnalPerahFragment).binding.recycler
        return (0 until recycler.childCount)
            .mapNotNull { DataBindingUtil.findBinding<ViewDataBinding>(recycler.getChildAt(it)) as? ItemSesiBinding }
            .firstOrNull { it.sesi?.id == id }
    }

    @Test
    fun editFromTheJournalConfirmsIntoRoomAndDeleteAsksFirst() {
        val (first, second) = saveSessions()
        activity.showFragment("1")
        idle()
        journalRow(first.id)!!.itemSesiCard.performClick()
        idle()
        val detail = activity.supportFragmentManager.findFragmentByTag("2") as SesiPerahDetilFragment
        with(detail.binding) {
            assertEquals("Session of Aisyah", name.text.toString())
            // The volume is shown with two decimals, so 120.0 reads "120.00".
            assertEquals("120.00", detailVolume.text.toString())
            assertEquals("15", detailDurasi.text.toString())
            assertEquals("first", detailNotes.text.toString())
            assertEquals(activity.getString(R.string.milk_frozen), statusDetil.text.toString())
            // Status 2 shows the frozen text and its own mark.
            assertEquals(View.VISIBLE, status2Mark.visibility)

            detailVolume.setText("150")
            // The label gains a trailing asterisk once the field differs from the saved value.
            assertTrue(detailVolumeLabel.text.endsWith("*"))
            // The clock is read before the status click, because picking a new status stamps the
            // current time.
            val clickTime = System.currentTimeMillis()
            status3Button.performClick()
            assertEquals(activity.getString(R.string.milk_melted), statusDetil.text.toString())
            assertEquals(View.VISIBLE, status3Mark.visibility)
            assertTrue(confirmDetailButton.isEnabled)
            confirmDetailButton.performClick()

            // The update returns through Room's LiveData, so the test waits until some session has
            // volume 150 and then picks the edited one by id.
            val saved = activity.viewModel.sesiList.await { l -> l?.any { it.volume == 150.0 } == true }!!.first { it.id == first.id }
            assertEquals(3, saved.status)
            assertTrue(saved.statusTimestamp >= clickTime)
            // The duration was not touched, so the saved duration stays 15.
            assertEquals(15L, saved.durasi)
        }
        idle()
        // Back on the journal, which shows the change.
        assertEquals("1", activity.viewModel.currentFragmentId.value)
        // The journal row rebinds asynchronously, so the test waits until the row bound to that id
        // carries the new volume.
        assertTrue(waitUntil { journalRow(first.id)?.sesi?.volume == 150.0 })
        assertEquals(3, journalRow(first.id)!!.sesi!!.status)

        // Delete asks first: "no" keeps the session, "yes" removes it and steps back.
        with(openDetail(second).binding) {
            delete.performClick()
            // The delete button only reveals the confirmation overlay; nothing is removed yet.
            assertEquals(View.VISIBLE, deleteBackground.visibility)
            deleteNo.performClick()
            assertEquals(View.GONE, deleteBackground.visibility)
            idle()
            // After "no", both sessions are still in the list.
            assertEquals(2, activity.viewModel.sesiList.value!!.size)
            delete.performClick()
            deleteYes.performClick()
        }
        val left = activity.viewModel.sesiList.await { it?.size == 1 }!!
        // Only the first session is left, so "yes" removed exactly the opened one.
        assertEquals(listOf(first.id), left.map { it.id })
        idle()
        // After the delete, the detail fragment is gone from the manager.
        assertNull(activity.supportFragmentManager.findFragmentByTag("2"))
    }

    @Test
    fun invalidFieldsBlockConfirmAndPickersBreastSideAndStatusAreWritten() {
        val (first, _) = saveSessions()
        val detail = openDetail(first)
        with(detail.binding) {
            // Empty, non-number and zero values keep confirm disabled.
            for (bad in listOf("", "abc", "0")) {
                detailVolume.setText(bad)
                assertFalse(bad, confirmDetailButton.isEnabled)
            }
            detailVolume.setText("100")
            // A fractional duration also keeps confirm disabled, while a whole number such as 20
            // enables it.
            detailDurasi.setText("1.5")
            assertFalse(confirmDetailButton.isEnabled)
            detailDurasi.setText("20")
            assertTrue(confirmDetailButton.isEnabled)
            assertTrue(detailDurasiLabel.text.endsWith("*"))

            // A status below the saved one shows in the fail colour; going back to it keeps the saved stamp.
            status0Button.performClick()
            // Status 0 is below the saved status 2, so the text takes the fail colour.
            assertEquals(activity.theming.failColor, statusDetil.currentTextColor)
            status2Button.performClick()
            // Returning to the saved status restores the normal colour. The check at the end shows
            // that its original stamp is kept.
            assertEquals(activity.theming.inverseThemeColor, statusDetil.currentTextColor)

            // Breast side cycles left -> right.
            breastModeIndicatorCard.performClick()

            // The date picker chains into the time picker; both change the timestamp.
            birthday.performClick()
            idle()
            // Confirming the date opens a time picker next, so each dialog is fetched as the
            // latest one after idling.
            val datePicker = ShadowDialog.getLatestDialog() as DatePickerDialog
            datePicker.updateDate(2021, Calendar.JANUARY, 2)
            datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
            val timePicker = ShadowDialog.getLatestDialog() as TimePickerDialog
            timePicker.updateTime(9, 5)
            timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
            // The time is formatted in the 12-hour or 24-hour style, but either way it contains
            // "9:05".
            assertTrue(birthday.text.toString(), birthday.text.contains("9:05"))
            confirmDetailButton.performClick()
        }
        val saved = activity.viewModel.sesiList.await { l -> l?.any { it.durasi == 20L } == true }!!.first { it.id == first.id }
        assertEquals(100.0, saved.volume, 0.0)
        // One tap on the breast side card moved the saved code from 1 to 2.
        assertEquals(2, saved.breastCode)
        assertEquals(2, saved.status)
        // The stamp equals the one stored in saveSessions, so going back to status 2 did not
        // restamp it.
        assertEquals(1_600_000_100_000L, saved.statusTimestamp)
        // The timestamp is read back in the default time zone, the same one the pickers set it in.
        val date = Calendar.getInstance().apply { timeInMillis = saved.timestamp }
        assertEquals(listOf(2021, Calendar.JANUARY, 2, 9, 5),
            listOf(date[Calendar.YEAR], date[Calendar.MONTH], date[Calendar.DAY_OF_MONTH], date[Calendar.HOUR_OF_DAY], date[Calendar.MINUTE]))
    }
}
