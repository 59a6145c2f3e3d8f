/*
 * Builds a support screen that sells one-time donation products through Google Play Billing and
 * offers links to rate, share, visit the developer and open a Ko-fi page. onCreateView sets the
 * activity, shared view model and binding, and onViewCreated reads all three, so it relies on
 * onCreateView running first. onViewCreated creates a BillingClient whose purchase listener
 * consumes each bought item, connects it, and once setup succeeds passes four fixed product ids to
 * the view model's getQuerySKUDetail. The view model's skuList LiveData then fills a price-sorted
 * list of cards, and clicking a card launches the purchase flow on the same client.
 */
package dz.gg.store.jurnalperahasi.ui.view.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.databinding.FragmentSupportBinding
import dz.gg.store.jurnalperahasi.ui.adapter.groupie.SKUItem
import dz.gg.store.jurnalperahasi.ui.view.ParentActivity
import dz.gg.store.jurnalperahasi.ui.viewmodel.ParentViewModel
import dz.gg.store.jurnalperahasi.utils.isExist

class SupportFragment : Fragment() {
    /**
     * Assigned in onViewCreated; the purchase listener and card clicks read it, so they run only
     * after build() has returned.
     */
    private lateinit var billingClient : BillingClient

    private lateinit var rootActivity: ParentActivity
    private lateinit var rootViewModel: ParentViewModel
    private lateinit var binding: FragmentSupportBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = arguments

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // ParentActivity.
        rootActivity = requireActivity() as ParentActivity; rootViewModel = rootActivity.viewModel

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_support, container, false)
        binding.theming = rootActivity.theming
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The billingResult is not checked; a null purchase list skips consumption, and only the
        // first purchase in the list is consumed.
        billingClient = BillingClient.newBuilder(rootActivity).setListener { billingResult, purchases ->
            val purchase = purchases?.first()

            if (purchase != null) {
                val tokenBeingConsumed = purchase.purchaseToken

                if (tokenBeingConsumed == null) throw IllegalArgumentException("Purchase token must be set")

                // Consuming the purchase lets the same donation product be bought again; the
                // outcome goes only to ConsumeResponseLogger.
                val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(tokenBeingConsumed).build()
                billingClient.consumeAsync(consumeParams, ConsumeResponseLogger)
            }
        }.enablePendingPurchases().build()

        val billingClientStateListener = object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() { println("BILLING | onBillingServiceDisconnected | DISCONNECTED") }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Zero is BillingResponseCode.OK; on any other setup result no products are
                // queried and the list stays as the view model left it.
                if (billingResult.responseCode == 0) {
                    Log.d("skudebug", "setup finished")
                    val client = billingClient
                    val arrayList = ArrayList<String>()
                    arrayList.add("donate15"); arrayList.add("donate30"); arrayList.add("donate60"); arrayList.add("donate120")
                    val skuDetailsParams = SkuDetailsParams.newBuilder()
                        .setSkusList(ArrayList(arrayList)).setType(BillingClient.SkuType.INAPP)
                    Log.d("skudebug", "query skudetails")
                    rootViewModel.getQuerySKUDetail(client, skuDetailsParams)
                }
            }
        }

        Log.d("skudebug", "starting billing client")
        // The connection is asynchronous, so the product query runs later, inside
        // onBillingSetupFinished.
        billingClient.startConnection(billingClientStateListener)

        rootViewModel.theming.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                binding.theming = it; binding.executePendingBindings()
            }
        })

        // Each emission builds a new adapter that replaces the previous one, so stale cards never
        // remain.
        rootViewModel.skuList.observe(viewLifecycleOwner, Observer<List<SkuDetails>> {
            Log.d("skudebug", "${it.size}")
            // Sorts ascending by price in micros, e.g. 1,990,000 (1.99) comes before 3,990,000
            // (3.99).
            val sortedList = it.sortedWith(compareBy {skuDetails -> skuDetails.priceAmountMicros})

            // The purchase button shows only when at least one product came back.
            binding.purchaseButton.isExist(it.isNotEmpty())

            val groupAdapter = GroupAdapter<GroupieViewHolder>()
            binding.purchaseRecycler.adapter = groupAdapter
            val array = mutableListOf<SKUItem>()
            sortedList.forEach{ skuDetails -> array.add(
                SKUItem(skuDetails, object : SKUItem.OnCardClickListener{
                    // Builds the purchase request for the clicked card and starts the buy intent.
                    // Setup and feature failures go to onPurchasesUpdated with a null purchase
                    // list instead of throwing.
                    override fun onCardClicked(item: SKUItem, skuDetails: SkuDetails) {
                        val params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
                        val client = billingClient
                        val loca_activity: Activity = rootActivity
                        // Each click sends its own request; the returned BillingResult is ignored,
                        // and the outcome arrives through the listener set in onViewCreated.
                        client.launchBillingFlow(loca_activity, params)
                    }
                }) )
            }
            groupAdapter.addAll(array)
        })

        binding.rateLayout.setOnClickListener {
            // Opens the store link with whichever app handles ACTION_VIEW for that URI.
            startActivity(Intent(Intent.ACTION_VIEW).apply { this.data = Uri.parse(resources.getString(R.string.store_link)) })
        }

        binding.shareLayout.setOnClickListener {
            startActivity(
                Intent.createChooser(Intent(Intent.ACTION_SEND).apply{

                    // The message is part one, the app name, part two and the store link, joined
                    // with single spaces.
                    val bodyMarket = "${resources.getString(R.string.share_text_body_part_one)} " +
                            "${resources.getString(R.string.app_name)} ${resources.getString(R.string.share_text_body_part_two)} " +
                            "${resources.getString(R.string.store_link)}"

                    // The MIME type comes from a string resource, and the chooser lets the user
                    // pick the sharing app.
                    type = resources.getString(R.string.share_text_type)
                    putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.share))
                    putExtra(Intent.EXTRA_TEXT, bodyMarket)

                }, resources.getString(R.string.share))
            )
        }

        binding.visitLayout.setOnClickListener{
            startActivity(Intent(Intent.ACTION_VIEW).apply { this.data = Uri.parse(resources.getString(R.string.ggdz_developer_link)) })
        }

        binding.kofiButton.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW).apply { this.data = Uri.parse(getString(R.string.kofi_link)) })
        }

        // Shows a short toast with the support_donate_delete message instead of opening a page.
        binding.infoButton.setOnClickListener { Toast.makeText(rootActivity, resources.getString(R.string.support_donate_delete), Toast.LENGTH_SHORT).show() }
    }

    override fun onDestroyView() { super.onDestroyView() }
    /**
     * Singleton listener used for every consume call; it only prints the response code and does
     * not retry or notify the user.
     */
    private object ConsumeResponseLogger : ConsumeResponseListener {
        override fun onConsumeResponse(responseCode: BillingResult, purchaseToken: String) {
            if (responseCode.responseCode == 0) println("AllowMultiplePurchases success, responseCode: $responseCode")
            else println("Can't allowMultiplePurchases, responseCode: $responseCode")
        }
    }
}
