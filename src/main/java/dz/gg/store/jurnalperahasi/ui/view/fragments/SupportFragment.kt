package dz.gg.store.jurnalperahasi.ui.view.fragments

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientImpl
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.zzaa
import com.android.billingclient.api.zzam
import com.android.billingclient.api.zzy
import com.android.billingclient.api.zzz
import com.google.android.gms.internal.play_billing.zza
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.databinding.FragmentSupportBinding
import dz.gg.store.jurnalperahasi.ui.adapter.groupie.SKUItem
import dz.gg.store.jurnalperahasi.ui.view.ParentActivity
import dz.gg.store.jurnalperahasi.ui.viewmodel.ParentViewModel
import dz.gg.store.jurnalperahasi.utils.isExist

import org.json.JSONException
import org.json.JSONObject

import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Support screen: lists the donation SKUs sorted by price and launches their purchase. It also
 * links to rating, sharing, the developer page and the Ko-fi page.
 */
class SupportFragment : Fragment() {
    private lateinit var billingClient : BillingClient

    private lateinit var rootActivity: ParentActivity
    private lateinit var rootViewModel: ParentViewModel
    private lateinit var binding: FragmentSupportBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = arguments

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootActivity = requireActivity() as ParentActivity; rootViewModel = rootActivity.viewModel

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_support, container, false)
        binding.theming = rootActivity.theming
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each purchase update consumes only the first purchase in the list, so the same donation
        // SKU can be bought again. A null list does nothing.
        billingClient = BillingClient.newBuilder(rootActivity).setListener { billingResult, purchases ->
            val purchase = purchases?.first()

            if (purchase != null) {
                // The token is read from the "token" key and falls back to "purchaseToken" when
                // that key is absent.
                val tokenBeingConsumed = purchase.zzc.let { it.optString("token", it.optString("purchaseToken")) }

                if (tokenBeingConsumed == null) throw IllegalArgumentException("Purchase token must be set")

                val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(tokenBeingConsumed).build()
                // The consume result is only logged; nothing is retried.
                billingClient.consumeAsync(consumeParams, ConsumeResponseLogger)
            }
        }.enablePendingPurchases().build()

        val billingClientStateListener = object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() { println("BILLING | onBillingServiceDisconnected | DISCONNECTED") }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // The SKU query runs only when setup reports 0.
                if (billingResult.zza == 0) {
                    Log.d("skudebug", "setup finished")
                    val client = billingClient
                    val arrayList = ArrayList<String>()
                    // The four product ids, all queried as the "inapp" type.
                    arrayList.add("donate15"); arrayList.add("donate30"); arrayList.add("donate60"); arrayList.add("donate120")
                    val skuDetailsParams = SkuDetailsParams.newBuilder().apply {
                        zzb = ArrayList(arrayList); zza = "inapp"
                    }
                    Log.d("skudebug", "query skudetails")
                    // The results arrive through rootViewModel.skuList, which is observed below.
                    rootViewModel.getQuerySKUDetail(client, skuDetailsParams)
                }
            }
        }

        Log.d("skudebug", "starting billing client")
        (billingClient as BillingClientImpl).startConnection(billingClientStateListener)

        rootViewModel.theming.observe(rootActivity, Observer {
            if (it != null) {
                binding.theming = it; binding.executePendingBindings()
            }
        })

        rootViewModel.skuList.observe(rootActivity, Observer<List<SkuDetails>> {
            Log.d("skudebug", "${it.size}")
            // Sorts ascending by price in micros, so 1.99 becomes 1990000. A SKU missing the field
            // reads as 0 and sorts first.
            val sortedList = it.sortedWith(compareBy {skuDetails -> skuDetails.zzb.optLong("price_amount_micros")})

            // The purchase button is shown only when at least one SKU came back.
            isExist(binding.purchaseButton, it.isNotEmpty())

            // A fresh adapter is set on every emission, so a new list replaces the old items
            // rather than adding to them.
            val groupAdapter = GroupAdapter<GroupieViewHolder>()
            binding.purchaseRecycler.adapter = groupAdapter
            val array = mutableListOf<SKUItem>()
            sortedList.forEach{ skuDetails -> array.add(
                SKUItem(skuDetails, object : SKUItem.OnCardClickListener{
                    // Builds the purchase request for the clicked card and starts the buy intent.
                    // Setup and feature failures go to onPurchasesUpdated with a null purchase
                    // list instead of throwing; only the argument checks above the request throw.
                    override fun onCardClicked(item: SKUItem, skuDetails: SkuDetails) {
                        val arrayList: ArrayList<SkuDetails> = arrayListOf(skuDetails)
                        if (arrayList.isEmpty()) throw IllegalArgumentException("SkuDetails must be provided.")


                        for (skuDetails in arrayList) { if (skuDetails == null) throw IllegalArgumentException("SKU cannot be null.") }
                        // With several SKUs, all must share one type and one package name. Any
                        // pair involving "play_pass_subs" is exempt from both checks.
                        if (arrayList.size > 1) {
                            val skuDetails1: SkuDetails = arrayList[0]
                            val skuType = skuDetails1.type

                            with(arrayList.size) { for (i in 0 until this) {
                                arrayList[i].let{ extraSkuDetails ->
                                    if (skuType != "play_pass_subs" && extraSkuDetails.type != "play_pass_subs")
                                        if (skuType != extraSkuDetails.type) throw IllegalArgumentException("SKUs should have the same type.")
                                } } }

                            val zza = skuDetails1.zza()
                            with(arrayList.size) { for (i in 0 until this) {
                                with(arrayList[i]) { if (skuType != "play_pass_subs" && this.type != "play_pass_subs")
                                    if (zza != this.zza()) throw IllegalArgumentException("All SKUs must have the same package name.") } } }
                        }
                        val params = BillingFlowParams().apply {
                            zze = null; zzb = null; zzc = null; zzd = null; zzf = 0; zzh = false
                            // Set true only when the first SKU has a non-empty package name.
                            zza = !arrayList[0].zza().isEmpty()
                            zzg = arrayList
                        }

                        val client = billingClient
                        val loca_activity: Activity = rootActivity
                        val tmp = client as BillingClientImpl
                        // When the client is not ready, the result goes to the purchases listener
                        // and no intent is started.
                        if (!tmp.isReady) { tmp.zzd.zzb.zzb.onPurchasesUpdated(zzam.zzq, null) } else {
                            var responseCode: BillingResult
                            val stringBuilder: StringBuilder
                            val arrayList: ArrayList<SkuDetails> = arrayListOf<SkuDetails>().apply { this.addAll(params.zzg) }
                            val skuDetails  = arrayList[0]
                            val type        = skuDetails.type

                            // The feature checks run in this order, and the first unsupported one
                            // ends the launch with its own result code.
                            when {
                                type == BillingClient.SkuType.SUBS && !tmp.zzi -> {
                                    zza.zzb("BillingClient", "Current client doesn't support subscriptions."); responseCode = zzam.zzs
                                    tmp.zzd.zzb.zzb.onPurchasesUpdated(responseCode, null)
                                }
                                params.zzc != null && !tmp.zzj -> {
                                    zza.zzb("BillingClient", "Current client doesn't support subscriptions update.")
                                    responseCode = zzam.zzt
                                    tmp.zzd.zzb.zzb.onPurchasesUpdated(responseCode, null)
                                }
                                (params.zzh || params.zzb != null || params.zze != null || params.zzf != 0 || params.zza) && !tmp.zzl -> {
                                    zza.zzb("BillingClient", "Current client doesn't support extra params for buy intent.")
                                    responseCode = zzam.zzh
                                    tmp.zzd.zzb.zzb.onPurchasesUpdated(responseCode, null)
                                }
                                arrayList.size > 1 && !tmp.zzs -> {
                                    zza.zzb("BillingClient", "Current client doesn't support multi-item purchases.")
                                    responseCode = zzam.zzu
                                    tmp.zzd.zzb.zzb.onPurchasesUpdated(responseCode, null)
                                }
                                else -> {
                                    stringBuilder = StringBuilder()
                                    // Joins the SKUs with ", ", e.g. "a, b", for the log lines and
                                    // error messages below.
                                    for (i in 0 until arrayList.size) {
                                        stringBuilder.append(arrayList[i])
                                        if (i < arrayList.size - 1) stringBuilder.append(", ")
                                    }
                                    zza.zza("BillingClient", "Constructing buy intent for $stringBuilder, item type: $type")
                                    val future: Future<*> = if (tmp.zzl) {
                                        val list = tmp.zzn
                                        val zzt = tmp.zzt
                                        val zzb = tmp.zzb
                                        val bundle = Bundle()
                                        bundle.putString("playBillingLibraryVersion", zzb)
                                        val i = params.zzf
                                        if (i != 0) bundle.putInt("prorationMode", i)
                                        if (!TextUtils.isEmpty(params.zzb)) bundle.putString("accountId", params.zzb)
                                        if (!TextUtils.isEmpty(params.zze)) bundle.putString("obfuscatedProfileId", params.zze)
                                        if (params.zzh) bundle.putBoolean("vr", true)
                                        if (!TextUtils.isEmpty(params.zzc))
                                            bundle.putStringArrayList("skusToReplace", ArrayList(Arrays.asList(params.zzc)))
                                        if (!TextUtils.isEmpty(params.zzd)) bundle.putString("oldSkuPurchaseToken", params.zzd)
                                        if (!TextUtils.isEmpty(null)) bundle.putString("oldSkuPurchaseId", null)
                                        if (!TextUtils.isEmpty(null)) bundle.putString("paymentsPurchaseParams", null)
                                        if (list && zzt) bundle.putBoolean("enablePendingPurchases", true)
                                        val arrayList1 = ArrayList<String>()
                                        val arrayList2 = ArrayList<String>()
                                        val arrayList3 = ArrayList<String>()
                                        val arrayList4 = ArrayList<Int>()
                                        var zzk = false
                                        var zzk1 = false
                                        var zzk2 = false
                                        // The offer token, offer id and offer type lists stay
                                        // index-aligned with arrayList, with empty strings or 0
                                        // appended as fillers. Each list is attached only if at
                                        // least one entry is non-empty or nonzero.
                                        // skuDetailsTokens keeps only the non-empty tokens, so it
                                        // is not aligned.
                                        for (i2 in arrayList.indices) {
                                            val skuDetails1 = arrayList[i2]
                                            if (!skuDetails1.zzb.optString("skuDetailsToken").isEmpty())
                                                arrayList1.add(skuDetails1.zzb.optString("skuDetailsToken"))

                                            // The offer token is parsed from the raw JSON.
                                            // Malformed JSON counts as an empty token rather than
                                            // failing the launch.
                                            val zza = try { JSONObject(skuDetails1.zza).optString("offer_id_token") } catch (ignored: JSONException) {""}
                                            val optString = skuDetails1.zzb.optString("offer_id")
                                            val optInt = skuDetails1.zzb.optInt("offer_type")

                                            arrayList2.add(zza)
                                            zzk1 = zzk1 || !TextUtils.isEmpty(zza)
                                            arrayList3.add(optString)
                                            zzk2 = zzk2 || !TextUtils.isEmpty(optString)
                                            arrayList4.add(optInt)
                                            zzk = zzk || optInt != 0
                                        }
                                        if (!arrayList1.isEmpty()) bundle.putStringArrayList("skuDetailsTokens", arrayList1)
                                        // If any SKU carries an offer token but the client lacks
                                        // support for it, the whole launch stops here and no
                                        // intent is built.
                                        if (zzk1) {
                                            if (!tmp.zzq) {
                                                responseCode = zzam.zzi
                                                tmp.zzd.zzb.zzb.onPurchasesUpdated(responseCode, null); return
                                            }
                                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", arrayList2)
                                        }
                                        if (zzk2) bundle.putStringArrayList("SKU_OFFER_ID_LIST", arrayList3)
                                        if (zzk) bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", arrayList4)
                                        val i3: Int
                                        if (!TextUtils.isEmpty(skuDetails.zza())) {
                                            bundle.putString("skuPackageName", skuDetails.zza())
                                            i3 = 1
                                        } else { i3 = 0 }
                                        if (!TextUtils.isEmpty(null)) bundle.putString("accountName", null)
                                        // The first SKU is the primary item. The rest go out as
                                        // additionalSkus and additionalSkuTypes in the same order;
                                        // for example, 3 SKUs give two lists of 2.
                                        if (arrayList.size > 1) {
                                            val arrayList5 = ArrayList<String>(arrayList.size - 1)
                                            val arrayList6 = ArrayList<String>(arrayList.size - 1)
                                            for (i4 in 1 until arrayList.size) {
                                                arrayList5.add(arrayList[i4].sku)
                                                arrayList6.add(arrayList[i4].type)
                                            }
                                            bundle.putStringArrayList("additionalSkus", arrayList5)
                                            bundle.putStringArrayList("additionalSkuTypes", arrayList6)
                                        }
                                        // The proxy package comes from the host activity's intent.
                                        // If its version lookup fails, "package not found" is
                                        // recorded instead of aborting.
                                        if (!TextUtils.isEmpty(loca_activity.intent.getStringExtra("PROXY_PACKAGE"))) {
                                            val stringExtra = loca_activity.intent.getStringExtra("PROXY_PACKAGE")
                                            bundle.putString("proxyPackage", stringExtra)
                                            try {
                                                bundle.putString(
                                                    "proxyPackageVersion",
                                                    tmp.zzf.packageManager.getPackageInfo(stringExtra, 0).versionName
                                                )
                                            } catch (ignored: PackageManager.NameNotFoundException) { bundle.putString("proxyPackageVersion", "package not found") }
                                        }
                                        // The flags are tested in this priority order, and the
                                        // first true one picks the value.
                                        val fnType = if (tmp.zzr && i3 != 0) 15 else if (tmp.zzn) 9 else if (params.zzh) 7 else 6

                                        tmp.zzz(zzy(tmp, fnType, skuDetails, type, params, bundle), 5000L, null)
                                    } else if (params.zzc != null) tmp.zzz(zzz(tmp, params, skuDetails), 5000L, null)
                                    else tmp.zzz(zzaa(tmp, skuDetails, type), 5000L, null)

                                    try {
                                        // Waits at most 5000 ms for the buy-intent bundle. Timeout
                                        // and cancellation report the same code, and any other
                                        // exception reports a different one.
                                        val buyIntentBundle = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle?

                                        with(zza.zzd(buyIntentBundle, "BillingClient")) {
                                            val debugMessage = zza.zze(buyIntentBundle, "BillingClient")
                                            // On 0 the pending intent is handed to
                                            // ProxyBillingActivity. responseCode is set here but
                                            // not dispatched.
                                            if (this == 0) {
                                                val pendingIntent = buyIntentBundle!!.getParcelable<PendingIntent>("BUY_INTENT")

                                                loca_activity.startActivity(Intent(loca_activity, ProxyBillingActivity::class.java).apply {
                                                    this.putExtra("BUY_INTENT", pendingIntent)
                                                })

                                                responseCode = zzam.zzp
                                            } else {
                                                zza.zzb("BillingClient", "Unable to buy item, Error response code: $this")
                                                // A nonzero code is passed to the listener together
                                                // with the bundle's debug message.
                                                responseCode = BillingResult().apply { zza = this@with; zzb = debugMessage }
                                                tmp.zzd.zzb.zzb.onPurchasesUpdated(responseCode, null)
                                            }
                                        }

                                    } catch (e: TimeoutException) {
                                        zza.zzb("BillingClient", "Time out while launching billing flow: ; for sku: $stringBuilder; try to reconnect")
                                        responseCode = zzam.zzr; tmp.zzd.zzb.zzb.onPurchasesUpdated(responseCode, null)
                                    } catch (e: CancellationException) {
                                        zza.zzb("BillingClient", "Time out while launching billing flow: ; for sku: $stringBuilder; try to reconnect")
                                        responseCode = zzam.zzr; tmp.zzd.zzb.zzb.onPurchasesUpdated(responseCode, null)
                                    } catch (e: Exception) {
                                        zza.zzb("BillingClient", "Exception while launching billing flow: ; for sku: $stringBuilder; try to reconnect")
                                        responseCode = zzam.zzq; tmp.zzd.zzb.zzb.onPurchasesUpdated(responseCode, null)
                                    }
                                }
                            }
                        }
                    }
                }) )
            }
            groupAdapter.addAll(array)
        })

        // Opens the store link in whatever app handles ACTION_VIEW.
        binding.rateLayout.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW).apply { this.data = Uri.parse(resources.getString(R.string.store_link)) })
        }

        binding.shareLayout.setOnClickListener {
            startActivity(
                Intent.createChooser(Intent(Intent.ACTION_SEND).apply{

                    // The share body is part one, the app name, part two and the store link,
                    // joined by spaces.
                    val bodyMarket = "${resources.getString(R.string.share_text_body_part_one)} " +
                            "${resources.getString(R.string.app_name)} ${resources.getString(R.string.share_text_body_part_two)} " +
                            "${resources.getString(R.string.store_link)}"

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

        // Shows the donation notice as a short toast.
        binding.infoButton.setOnClickListener { Toast.makeText(rootActivity, resources.getString(R.string.support_donate_delete), Toast.LENGTH_SHORT).show() }
    }

    override fun onDestroyView() { super.onDestroyView() }
    /**
     * Logs the consume outcome: 0 counts as success, any other code as failure.
     */
    private object ConsumeResponseLogger : ConsumeResponseListener {
        override fun onConsumeResponse(responseCode: BillingResult, purchaseToken: String) {
            if (responseCode.zza == 0) println("AllowMultiplePurchases success, responseCode: $responseCode")
            else println("Can't allowMultiplePurchases, responseCode: $responseCode")
        }
    }
}
