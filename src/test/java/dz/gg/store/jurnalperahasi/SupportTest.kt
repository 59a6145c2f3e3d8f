/*
 * Opens the support screen from the dashboard's support menu and checks its actions. The share and
 * rate entries start activities that are read in order from the activity's shadow. The billing
 * part is checked after a further idle, once it has answered that no store is available.
 */
package dz.gg.store.jurnalperahasi

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dz.gg.store.jurnalperahasi.ui.view.ParentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SupportTest {
    @Before
    fun setUp() = resetDatabase()

    @After
    fun tearDown() = resetDatabase()

    /**
     * Three seconds of looper time lets the activity and its fragments settle between steps.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    @Test
    fun supportScreenSharesRatesAndSellsNothingWithoutAStore() {
        val activity = Robolectric.buildActivity(ParentActivity::class.java).setup().get()
        idle()
        // The dashboard's support menu opens the support screen.
        activity.supportFragmentManager.findFragmentByTag("0")!!.requireView()
            .findViewById<View>(R.id.menuSupportLayout)!!.performClick()
        idle()
        val view = activity.supportFragmentManager.findFragmentByTag("5")!!.requireView()
        val started = shadowOf(activity)
        val storeLink = activity.getString(R.string.store_link)

        view.findViewById<View>(R.id.shareLayout)!!.performClick()
        // nextStartedActivity hands out started intents in order, so this one is the share chooser
        // and the next one is the rate intent.
        val chooser = started.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(activity.getString(R.string.share_text_type), share.type)
        // The shared text joins part one, the app name, part two and the store link with single
        // spaces.
        assertEquals(
            "${activity.getString(R.string.share_text_body_part_one)} ${activity.getString(R.string.app_name)} " +
                "${activity.getString(R.string.share_text_body_part_two)} $storeLink",
            share.getStringExtra(Intent.EXTRA_TEXT)
        )

        view.findViewById<View>(R.id.rateLayout)!!.performClick()
        val rate = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rate.action)
        // Rating opens the store link parsed as a URI.
        assertEquals(Uri.parse(storeLink), rate.data)

        // Billing answers unavailable without a store: no SKU, no purchase row, its card hidden.
        idle()
        assertNull(activity.viewModel.skuList.value)
        assertEquals(View.GONE, view.findViewById<View>(R.id.purchaseButton)!!.visibility)
        // A list without an adapter counts as zero rows.
        assertEquals(0, view.findViewById<RecyclerView>(R.id.purchaseRecycler)!!.adapter?.itemCount ?: 0)
    }
}
