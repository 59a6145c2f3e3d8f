/*
 * Exercises ParentViewModel's data path under Robolectric: babies and sessions are written through
 * the view model and read back from its LiveData lists, a DAO query and its filter and sort state.
 * Each test starts from an emptied database and seeds two babies and three sessions through
 * insertBabiesAndSessions. Before asserting, it awaits each list until the list reflects those
 * writes. Filtering and sorting post their results to the main looper, so the looper is idled
 * before filteredSesi is read. The last test checks convertUnit's factors between millilitres, US
 * ounces and UK ounces.
 */
package dz.gg.store.jurnalperahasi

import android.os.Looper
import dz.gg.store.jurnalperahasi.model.Bayi
import dz.gg.store.jurnalperahasi.model.SesiPerah
import dz.gg.store.jurnalperahasi.ui.viewmodel.ParentViewModel
import dz.gg.store.jurnalperahasi.utils.convertUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private lateinit var viewModel: ParentViewModel

    /**
     * Builds a session from a baby's fields. The same time serves as both the pumping time and the
     * status time, and the breast code is always 1.
     */
    private fun sesi(bayi: Bayi, time: Long, volume: Double, durasi: Long, status: Int) =
        SesiPerah(bayi.babyId, bayi.name, bayi.birthday, bayi.gender, time, volume, durasi, 1, status, time, "")

    @Before
    fun setUp() {
        // Clearing the database both before and after each test keeps it independent of rows left
        // by another test.
        resetDatabase()
        viewModel = ParentViewModel(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = resetDatabase()

    private fun insertBabiesAndSessions(): List<Bayi> {
        runBlocking {
            // Aisyah is inserted before Umar, so Umar gets the larger id. Each join waits for one
            // write to finish before the next starts.
            viewModel.insertBayi(Bayi("Aisyah", 1_000L, false)).join()
            viewModel.insertBayi(Bayi("Umar", 2_000L, true)).join()
        }
        // The list comes back newest first, so destructuring yields Umar, then Aisyah.
        val babies = viewModel.bayiList.await { it?.size == 2 }!!
        val (umar, aisyah) = babies
        runBlocking {
            // Status times go in as 3000, 1000 and 2000, out of order, so any ordering seen later
            // comes from the query and not from the insert order.
            viewModel.insertSesi(sesi(aisyah, 3_000L, 120.0, 15, 0)).join()
            viewModel.insertSesi(sesi(umar, 1_000L, 80.0, 25, 2)).join()
            viewModel.insertSesi(sesi(aisyah, 2_000L, 100.0, 10, 2)).join()
        }
        viewModel.sesiList.await { it?.size == 3 }
        return babies
    }

    @Test
    fun insertedBabyAndSessionsReachTheLists() {
        val babies = insertBabiesAndSessions()
        // Newest baby first, ids given by the database.
        assertEquals(listOf("Umar", "Aisyah"), babies.map { it.name })
        assertTrue(babies[0].babyId > babies[1].babyId)
        assertEquals(true, babies[0].gender)
        val sessions = viewModel.sesiList.value!!
        // Newest status time first; every column read back.
        assertEquals(listOf(3_000L, 2_000L, 1_000L), sessions.map { it.statusTimestamp })
        assertEquals(listOf(120.0, 100.0, 80.0), sessions.map { it.volume })
        assertEquals(babies[1].babyId, sessions[0].bayiId)
        assertEquals("Aisyah", sessions[0].bayiName)
    }

    @Test
    fun updateAndDeleteChangeWhatIsReadBack() {
        val (umar, aisyah) = insertBabiesAndSessions()
        val first = viewModel.sesiList.value!![0]
        // The newest-status row is Aisyah's 120 ml session. It is changed in place and then
        // written back through updateSesi.
        first.volume = 150.0
        first.status = 3
        runBlocking { viewModel.updateSesi(first).join() }
        val updated = viewModel.sesiList.await { list -> list?.any { it.volume == 150.0 } == true }!!
        assertEquals(3, updated.first { it.id == first.id }.status)
        assertEquals(3, updated.size)

        // Queried by name, Aisyah has two sessions, those at 3000 and 2000.
        val byBaby = viewModel.sesiPerahDao.getSesiByBaby("Aisyah").await { it?.size == 2 }!!
        assertTrue(byBaby.all { it.bayiName == "Aisyah" })

        // Removing the edited row leaves Umar's 80 ml session and Aisyah's 100 ml session.
        runBlocking { viewModel.deleteSesi(first).join() }
        assertEquals(2, viewModel.sesiList.await { it?.size == 2 }!!.size)

        // Deleting a baby keeps its sessions unless asked to remove them too.
        runBlocking { viewModel.deleteBayiById(umar.babyId, false).join() }
        assertEquals(listOf("Aisyah"), viewModel.bayiList.await { it?.size == 1 }!!.map { it.name })
        assertEquals(2, viewModel.sesiList.value!!.size)
        // With true, Aisyah's remaining 100 ml session is deleted along with her, so only Umar's
        // session is left.
        runBlocking { viewModel.deleteBayiById(aisyah.babyId, true).join() }
        val left = viewModel.sesiList.await { it?.size == 1 }!!
        assertEquals(listOf("Umar"), left.map { it.bayiName })

        runBlocking { viewModel.clearSessionDatabase().join() }
        assertEquals(0, viewModel.sesiList.await { it?.isEmpty() == true }!!.size)
    }

    @Test
    fun filterAndSortTheSessions() {
        insertBabiesAndSessions()
        // Status 2 with true keeps the two sessions at status 2, newest first: Aisyah's at 2000,
        // then Umar's at 1000.
        viewModel.filterSesi(2, true)
        shadowOf(Looper.getMainLooper()).idle()
        val frozen = viewModel.filteredSesi.await()!!
        assertEquals(listOf(2_000L, 1_000L), frozen.map { it.timestamp })

        // With -2 all three sessions come back. Sort mode 3 with false then orders them by volume,
        // smallest first.
        viewModel.filterSesi(-2, false)
        viewModel.sortSesi(3, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(80.0, 100.0, 120.0), viewModel.filteredSesi.value!!.map { it.volume })
        assertEquals(false, viewModel.isListDescending.value)

        // Sort mode 2 orders by baby, and descending puts Umar's session first.
        viewModel.sortSesi(2, true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Umar", viewModel.filteredSesi.value!!.first().bayiName)
        assertEquals(true, viewModel.isListDescending.value)
    }

    @Test
    fun convertUnitBetweenMillilitresAndOunces() {
        // A US ounce is 29.5735 ml and a UK ounce 28.4131 ml, so 100 ml gives 3.3814 and 3.5195.
        // The from parameter defaults to 0, millilitres, so converting to 0 returns the value
        // exactly.
        assertEquals(3.3814, 100.0.convertUnit(0, 1), 0.0001)
        assertEquals(3.5195, 100.0.convertUnit(to = 2), 0.0001)
        assertEquals(29.5735, 1.0.convertUnit(1, 0), 0.0001)
        assertEquals(28.4131, 1f.convertUnit(2, 0), 0.0001)
        assertEquals(100.0, 100.0.convertUnit(to = 0), 0.0)
    }
}
