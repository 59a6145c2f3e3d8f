/*
 * Drives the baby screens of ParentActivity through its views and view model. The tests add babies
 * through the form and date picker, move the default mark and delete babies with and without their
 * sessions. They also read a baby's detail figures, tooltips and links. Each test starts from a
 * reset database with millilitres stored as the unit, builds the activity and opens the baby list
 * from the menu. Screens are found by fragment tag, and the assertions tie each tag to its type.
 * Simulated time is advanced after each click so posted work finishes before anything is read.
 */
package dz.gg.store.jurnalperahasi

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dz.gg.store.jurnalperahasi.model.Bayi
import dz.gg.store.jurnalperahasi.model.SesiPerah
import dz.gg.store.jurnalperahasi.ui.view.ParentActivity
import dz.gg.store.jurnalperahasi.ui.view.fragments.AddBabyFragment
import dz.gg.store.jurnalperahasi.ui.view.fragments.BabyListFragment
import dz.gg.store.jurnalperahasi.ui.view.fragments.CounterFragment
import dz.gg.store.jurnalperahasi.ui.view.fragments.SesiPerahDetilFragment
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class BabiesTest {
    /**
     * Built fresh in setUp for each test, after the database reset, so it starts with no babies.
     */
    private lateinit var activity: ParentActivity

    @Before
    fun setUp() {
        // The reset runs before the activity is built and again in tearDown, so no baby or session
        // crosses from one test to the next.
        resetDatabase()
        // Millilitres, as chosen at welcome.
        RuntimeEnvironment.getApplication().getSharedPreferences("dz.gg.store.jurnalperahasi.prefs", 0).edit().putInt("unit_type", 0).commit()
        // The unit preference is committed synchronously above, so the activity reads millilitres
        // from its first start.
        activity = Robolectric.buildActivity(ParentActivity::class.java).setup().get()
        idle(3000)
        // Opens the list under tag "3", which addSetDefaultAndDeleteBabies casts to
        // BabyListFragment.
        activity.findViewById<View>(R.id.menuBabyLayout)!!.performClick()
        idle(2000)
    }

    @After
    fun tearDown() = resetDatabase()

    private fun idle(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun fragment(tag: String) = activity.supportFragmentManager.findFragmentByTag(tag)

    /**
     * Only the rows the RecyclerView has attached as children, not every adapter item, so a name
     * must be on a laid-out row to be found.
     */
    private fun rows(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it) }

    /**
     * Matches on the name text and returns the row's root for clicking; first throws
     * NoSuchElementException when no row shows that name.
     */
    private fun babyRow(list: BabyListFragment, name: String) =
        rows(list.binding.recycler).first { it.findViewById<TextView>(R.id.itemBabyNama)!!.text == name }.findViewById<View>(R.id.itemBabyRoot)!!

    /** The list's names, each with whether it carries the default mark. */
    private fun marks(list: BabyListFragment) = rows(list.binding.recycler).map {
        it.findViewById<TextView>(R.id.itemBabyNama)!!.text.toString() to (it.findViewById<View>(R.id.defaultIndicator)!!.visibility == View.VISIBLE)
    }

    /**
     * Checks the add button's rule on the way: it stays disabled while the name is empty or only
     * spaces and is enabled once the name has text. After saving, the form under tag "8" must be
     * gone.
     */
    private fun addBaby(name: String, boy: Boolean, year: Int, month: Int, dayOfMonth: Int) {
        activity.binding.newBabyButton.performClick()
        idle()
        val add = fragment("8") as AddBabyFragment
        assertFalse(add.binding.includeAddBabyAddButton.isEnabled)
        add.binding.includeAddBabyNama.setText("  ")
        assertFalse(add.binding.includeAddBabyAddButton.isEnabled)
        add.binding.includeAddBabyNama.setText(name)
        assertTrue(add.binding.includeAddBabyAddButton.isEnabled)
        add.binding.includeAddBabyDate.performClick()
        idle()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The month is zero-based as in Calendar, so Calendar.MAY passes 4.
        picker.updateDate(year, month, dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // New babies start as boys; the round icon switches.
        if (!boy) add.binding.includeAddBabyGenderCard.performClick()
        add.binding.includeAddBabyAddButton.performClick()
        idle()
        assertNull(fragment("8"))
    }

    /**
     * Copies the baby's id, name, birthday and gender into the session; later checks read the name
     * back as bayiName.
     */
    private fun sesi(b: Bayi, time: Long, volume: Double, durasi: Long, breast: Int) =
        SesiPerah(b.babyId, b.name, b.birthday, b.gender, time, volume, durasi, breast, 0, time, "")

    @Test
    fun addSetDefaultAndDeleteBabies() {
        val list = fragment("3") as BabyListFragment
        // Back closes the add screen without saving.
        activity.binding.newBabyButton.performClick()
        idle()
        assertTrue(fragment("8") is AddBabyFragment)
        activity.onBackPressed()
        idle()
        assertNull(fragment("8"))
        assertEquals("3", activity.viewModel.currentFragmentId.value)

        addBaby("Aisyah", false, 2023, Calendar.MAY, 6)
        addBaby("Umar", true, 2024, Calendar.JANUARY, 2)
        // Umar, added second, is listed first, so the destructuring order is Umar, then Aisyah.
        val (umar, aisyah) = activity.viewModel.bayiList.await { it?.size == 2 }!!
        assertEquals(listOf("Umar", "Aisyah"), listOf(umar.name, aisyah.name))
        assertEquals(listOf(true, false), listOf(umar.gender, aisyah.gender))
        // Turns the stored birthday millis back into calendar fields to check that the picked date
        // was saved as entered.
        val born = Calendar.getInstance().apply { timeInMillis = aisyah.birthday }
        assertEquals(listOf(2023, Calendar.MAY, 6), listOf(born[Calendar.YEAR], born[Calendar.MONTH], born[Calendar.DAY_OF_MONTH]))
        // The first baby became the default while it was alone.
        assertEquals(aisyah.babyId, activity.prefs.defaultBabyId)
        // Lets the list rebind before marks reads the indicator visibility.
        idle()
        assertEquals(listOf("Umar" to false, "Aisyah" to true), marks(list))

        runBlocking {
            activity.viewModel.insertSesi(sesi(umar, 1_700_000_000_000L, 120.0, 15, 1)).join()
            activity.viewModel.insertSesi(sesi(aisyah, 1_700_100_000_000L, 50.0, 5, 3)).join()
        }
        // Both sessions must be in sesiList before the detail and the delete-with-sessions path
        // are exercised.
        activity.viewModel.sesiList.await { it?.size == 2 }

        // Umar's detail makes him the default; back on the list the mark has moved.
        babyRow(list, "Umar").performClick()
        idle()
        fragment("4")!!.requireView().findViewById<CompoundButton>(R.id.defaultCheckBox)!!.performClick()
        assertEquals(umar.babyId, activity.prefs.defaultBabyId)
        activity.onBackPressed()
        idle()
        assertEquals("3", activity.viewModel.currentFragmentId.value)
        assertEquals(listOf("Umar" to true, "Aisyah" to false), marks(list))

        // No keeps Aisyah; yes with the box ticked removes her and her sessions.
        babyRow(list, "Aisyah").performLongClick()
        assertEquals(View.VISIBLE, list.binding.deleteBackground.visibility)
        list.binding.deleteNo.performClick()
        assertEquals(View.GONE, list.binding.deleteBackground.visibility)
        babyRow(list, "Aisyah").performLongClick()
        // Ticking this box before Yes is what also removes Aisyah's session; the sesiList check
        // after it finds only Umar's.
        list.binding.deleteAllSesi.performClick()
        list.binding.deleteYes.performClick()
        assertEquals(listOf("Umar"), activity.viewModel.bayiList.await { it?.size == 1 }!!.map { it.name })
        assertEquals(listOf("Umar"), activity.viewModel.sesiList.await { it?.size == 1 }!!.map { it.bayiName })
        idle()
        // The default is still Umar after the delete, as published through reloadDefaultBaby.
        assertEquals(umar.babyId, activity.viewModel.reloadDefaultBaby.value!!.babyId)

        // The default baby cannot be deleted.
        babyRow(list, "Umar").performLongClick()
        idle()
        assertEquals("Delete is disabled for default baby", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, list.binding.deleteBackground.visibility)
        assertEquals(umar.babyId, activity.prefs.defaultBabyId)
        assertEquals(1, activity.viewModel.bayiList.value!!.size)
    }

    @Test
    fun babyDetailShowsItsSessionsAndStartsOne() {
        runBlocking {
            // Babies are inserted through the view model, skipping the form; join waits for each
            // insert in turn.
            activity.viewModel.insertBayi(Bayi("Aisyah", 1_000L, false)).join()
            activity.viewModel.insertBayi(Bayi("Umar", 2_000L, true)).join()
        }
        val (umar, aisyah) = activity.viewModel.bayiList.await { it?.size == 2 }!!
        runBlocking {
            activity.viewModel.insertSesi(sesi(umar, 1_700_000_000_000L, 120.0, 15, 1)).join()
            activity.viewModel.insertSesi(sesi(umar, 1_700_100_000_000L, 80.0, 25, 2)).join()
            activity.viewModel.insertSesi(sesi(aisyah, 1_700_200_000_000L, 50.0, 5, 3)).join()
        }
        activity.viewModel.sesiList.await { it?.size == 3 }
        idle()
        // Tapping the row opens the detail under tag "4".
        babyRow(fragment("3") as BabyListFragment, "Umar").performClick()
        idle()
        assertEquals("4", activity.viewModel.currentFragmentId.value)
        val detail = fragment("4")!!.requireView()
        fun text(id: Int) = detail.findViewById<TextView>(id)!!.text.toString()
        // Umar's sessions only: 200 ml in 40 min, 120 ml from the left and 80 ml from the right.
        assertEquals(listOf("200", "ml", "40", "L 60%", "R 40%"), listOf(text(R.id.volume), text(R.id.volumeUnit), text(R.id.durasi), text(R.id.ratioLeft), text(R.id.ratioRight)))
        // A new theme keeps Umar's own figures.
        activity.viewModel.updateTheming(DatabindingThemingUtils(activity))
        idle()
        assertEquals(listOf("200", "40"), listOf(text(R.id.volume), text(R.id.durasi)))
        val sessions = detail.findViewById<RecyclerView>(R.id.recycler)!!
        // Two items, because Aisyah's session is left out of Umar's list.
        assertEquals(2, sessions.adapter!!.itemCount)

        detail.findViewById<View>(R.id.volumeLayout)!!.performClick()
        // The tooltip is read from the latest popup window and dismissed, so the next tap's popup
        // is the one checked.
        val tooltip = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(tooltip.isShowing)
        assertEquals("200", tooltip.contentView.findViewById<TextView>(R.id.value)!!.text.toString())
        tooltip.dismiss()
        // A ratio's tooltip names its side.
        detail.findViewById<View>(R.id.ratioLeft)!!.performClick()
        val ratioTooltip = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        assertEquals(listOf("60%", "general statistics from left side"), listOf(R.id.value, R.id.detail).map { ratioTooltip.findViewById<TextView>(it)!!.text.toString() })
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.dismiss()

        // The first session row opens the session detail under tag "2" with that session picked;
        // Back returns to the baby detail.
        rows(sessions)[0].findViewById<View>(R.id.itemSesiCompactDataLayout)!!.performClick()
        idle()
        assertTrue(fragment("2") is SesiPerahDetilFragment)
        assertEquals("Umar", activity.viewModel._pickedSesi.value!!.bayiName)
        activity.onBackPressed()
        idle()
        assertEquals("4", activity.viewModel.currentFragmentId.value)

        // The add button opens the counter under tag "7" with Umar as the picked baby.
        detail.findViewById<View>(R.id.addButton)!!.performClick()
        idle()
        assertTrue(fragment("7") is CounterFragment)
        assertEquals(umar.babyId, activity.viewModel.pickedBaby.value!!.babyId)
    }
}
