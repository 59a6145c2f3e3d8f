/*
 * Checks the data binding layer of the app's layouts and session list items against a live
 * ParentActivity. One test inflates every layout file through DataBindingUtil and binds the app
 * theme into it. Others store a preference first and then bind SesiPerahItem to an inflated
 * item_sesi, so the bound text shows the 12-hour clock or the chosen volume unit. The last test
 * puts a collapsed ExpandableGroup in a GroupAdapter and toggles it through its header. The
 * database is reset around each test.
 */
package dz.gg.store.jurnalperahasi

import android.os.Looper
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dz.gg.store.jurnalperahasi.databinding.ItemSesiBinding
import dz.gg.store.jurnalperahasi.databinding.LineChartMarkerBinding
import dz.gg.store.jurnalperahasi.model.SesiPerah
import dz.gg.store.jurnalperahasi.ui.adapter.groupie.SesiPerahHeaderItem
import dz.gg.store.jurnalperahasi.ui.adapter.groupie.SesiPerahItem
import dz.gg.store.jurnalperahasi.ui.view.ParentActivity
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils
import dz.gg.store.jurnalperahasi.utils.Prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class BindingLayerTest {
    private lateinit var activity: ParentActivity

    @Before
    fun setUp() {
        resetDatabase()
        activity = Robolectric.buildActivity(ParentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = resetDatabase()

    /**
     * A fixed session for baby 1, "Aisyah"; only the volume and status vary.
     */
    private fun sesi(volume: Double, status: Int) =
        SesiPerah(1, "Aisyah", 1_000L, false, 2_000L, volume, 15, 1, status, 2_000L, "")

    @Test
    fun everyLayoutInflatesThroughItsBindingWithTheAppTheme() {
        val theming = DatabindingThemingUtils(activity)
        val parent = FrameLayout(activity)
        // The app's own layouts; the spinner rows are plain TextViews with no binding.
        val layouts = File("../src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }
            .filter { !it.startsWith("list_item_common_spinner") }
        // Pins the count, so adding or removing a layout file fails here until the number is
        // updated.
        assertEquals(35, layouts.size)
        for (name in layouts) {
            // Reads the static int id from R.layout by field name; a file with no matching field
            // throws NoSuchFieldException.
            val id = R.layout::class.java.getField(name).getInt(null)
            // inflate returns null for a layout without data binding, and assertNotNull then
            // reports the layout's name.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, id, parent, false)
            assertNotNull(name, binding)
            // setVariable returns false and sets nothing on bindings that declare no theming
            // variable, so every layout can be given it.
            binding.setVariable(BR.theming, theming)
            binding.executePendingBindings()
        }
        // The chart marker, which has no variables, takes the theme's colours.
        val marker = DataBindingUtil.inflate<LineChartMarkerBinding>(activity.layoutInflater, R.layout.line_chart_marker, parent, false)
        marker.executePendingBindings()
        assertEquals(theming.secondaryColor, marker.lineChartMarkerRoot.cardBackgroundColor.defaultColor)
        assertEquals(theming.lightColor, marker.tvContent.currentTextColor)
    }

    @Test
    fun twelveHourTimesShowNoonAndMidnightAsTwelve() {
        // Stored as false before binding, so the item formats times on the 12-hour clock.
        Prefs(activity).prefs.edit().putBoolean(Prefs(activity).USE_24_HOURS_FORMAT, false).commit()
        // Calendar.set keeps the current seconds, which the checked text does not show.
        val noon = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 4, 12, 5) }.timeInMillis
        val midnight = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 5, 0, 30) }.timeInMillis
        // The session time is noon, and the status time, taken from the tenth argument, is the
        // following midnight.
        val session = SesiPerah(1, "Aisyah", 1_000L, false, noon, 100.0, 15, 1, 0, midnight, "")
        val binding = DataBindingUtil.inflate<ItemSesiBinding>(activity.layoutInflater, R.layout.item_sesi, FrameLayout(activity), false)
        item(session).bind(binding, 0)
        // Both 12:05 in the afternoon and 00:30 must read with 12 as the hour, each with its own
        // AM or PM.
        assertTrue(binding.itemSesiDate.text.toString(), binding.itemSesiDate.text.endsWith(" - 12:05 PM"))
        assertTrue(binding.itemSesiStatusDate.text.toString(), binding.itemSesiStatusDate.text.endsWith(" - 12:30 AM"))
    }

    @Test
    fun sessionItemShowsVolumeInTheChosenUnitAndStatusColour() {
        // Unit type 1 is stored before binding; the label asserted below is the US fluid ounce.
        Prefs(activity).prefs.edit().putInt(Prefs(activity).UNIT_TYPE, 1).commit()
        val binding = DataBindingUtil.inflate<ItemSesiBinding>(activity.layoutInflater, R.layout.item_sesi, FrameLayout(activity), false)
        val session = sesi(100.0, 2)
        item(session).bind(binding, 0)
        // 100 ml in US fluid ounces, with the unit's label.
        val volume = binding.itemSesiVolume.text.toString()
        // 100 ml divided by 29.5735 ml per US fluid ounce is 3.3814, so the text starts with 3.38
        // or 3,38, depending on the locale's decimal separator.
        assertTrue(volume, volume.startsWith("3.38") || volume.startsWith("3,38"))
        assertTrue(volume, volume.endsWith(activity.getString(R.string.oz_us)))
        // Status 2 colours the icon card with statusFrozen.
        assertEquals(activity.getColor(R.color.statusFrozen), binding.sesiIcon.cardBackgroundColor.defaultColor)
    }

    private fun item(session: SesiPerah) = SesiPerahItem(session,
        object : SesiPerahItem.OnCardClickListener {
            override fun onCardClicked(item: SesiPerahItem, sesi: SesiPerah) {}
        },
        object : SesiPerahItem.OnCardLongClickListener {
            override fun onCardLongClicked(item: SesiPerahItem, sesi: SesiPerah) {}
        })

    @Test
    fun dateHeaderOpensAndClosesItsSessions() {
        val recycler = RecyclerView(activity)
        recycler.layoutManager = LinearLayoutManager(activity)
        val adapter = GroupAdapter<GroupieViewHolder>()
        recycler.adapter = adapter
        val header = SesiPerahHeaderItem("17/12/2026")
        // Passing false starts the group collapsed, so only the header counts as an adapter item.
        val group = ExpandableGroup(header, false)
        group.add(item(sesi(100.0, 0)))
        group.add(item(sesi(80.0, 1)))
        adapter.add(group)
        activity.setContentView(recycler)
        shadowOf(Looper.getMainLooper()).idle()
        // Measure and layout give the RecyclerView a size; without them no view holder would exist
        // for position 0.
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1080, 1920)
        assertEquals(1, adapter.itemCount)

        val headerView = recycler.findViewHolderForAdapterPosition(0)!!.itemView
        headerView.findViewById<android.view.View>(R.id.date)!!.performClick()
        // Expanding adds the two session items, 1 + 2 = 3, and a second tap collapses back to 1.
        assertEquals(3, adapter.itemCount)
        headerView.findViewById<android.view.View>(R.id.date)!!.performClick()
        assertEquals(1, adapter.itemCount)
    }
}
