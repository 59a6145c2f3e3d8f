/*
 * Holds UI state shared by the screens as LiveData, and runs database and billing work in
 * coroutines on the shared scope. Screens push their choices through the setters and read the
 * read-only views. The baby and session lists come straight from DAO queries and feed the
 * default-baby lookup and the filtered session list. Filtering must come before sorting, because
 * sortSesi only reorders whatever filterSesi last published. Database writes run on the IO
 * dispatcher and return their Job, so callers can wait on them or cancel them.
 */
package dz.gg.store.jurnalperahasi.ui.viewmodel

import android.content.Context
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.model.Bayi
import dz.gg.store.jurnalperahasi.model.SesiPerah
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Passes the Context on to BaseViewModel and also uses it to read the colour resources in init.
 */
class ParentViewModel(var context: Context) : BaseViewModel(context) {

    val _pickedSesi = MutableLiveData<SesiPerah>()
    val _pickedBaby = MutableLiveData<Bayi>()
    val _pickedStatus = MutableLiveData<Int>()
    val _theming = MutableLiveData<DatabindingThemingUtils>()
    val _isUsingTimer = MutableLiveData<Boolean>()
    val _skuList = MutableLiveData<List<SkuDetails>>()
    val _validForNewSession = MutableLiveData<Boolean>()
    val _defaultBabyId = MutableLiveData<Int>()
    /**
     * Only flipped by setTargetStatus, so observers get a new value on each call; the boolean
     * itself carries no further meaning.
     */
    val _isTargetRefreshed = MutableLiveData<Boolean>()
    val _isCounterMaximized = MutableLiveData<Boolean>()
    val _babyOnProgress = MutableLiveData<Bayi>()
    val _sesiOnProgress = MutableLiveData<SesiPerah>()
    /**
     * Gets its value only from the bayiList source added in init, not from any setter.
     */
    val _defaultBaby = MediatorLiveData<Bayi>()
    val _currentFragmentId = MutableLiveData<String>()
    private val _isListDescending = MutableLiveData<Boolean>()
    val _filteredSesi = MutableLiveData<List<SesiPerah>>()
    /**
     * A plain list, so adding or removing entries notifies no observer.
     */
    val selectedSesiList = mutableListOf<SesiPerah>()

    val theming: LiveData<DatabindingThemingUtils> get() = _theming
    val sesiOnProgress: MutableLiveData<SesiPerah> get() = _sesiOnProgress
    val currentFragmentId: LiveData<String> get() = _currentFragmentId
    val pickedBaby: MutableLiveData<Bayi> get() = _pickedBaby
    val babyOnProgress: MutableLiveData<Bayi> get() = _babyOnProgress
    val isCounterMaximized: LiveData<Boolean> get() = _isCounterMaximized
    val filteredSesi: LiveData<List<SesiPerah>> get() = _filteredSesi
    val isListDescending: LiveData<Boolean> get() = _isListDescending
    val isUsingTimer: MutableLiveData<Boolean> get() = _isUsingTimer
    val validForNewSession: LiveData<Boolean> get() = _validForNewSession
    val skuList: LiveData<List<SkuDetails>> get() = _skuList
    val reloadDefaultBabyId: LiveData<Int> get() = _defaultBabyId
    val reloadDefaultBaby: LiveData<Bayi> get() = _defaultBaby

    /**
     * Built once when the view model is created; filterSesi reads its current value, so it sees no
     * sessions until this LiveData has delivered data.
     */
    val bayiList: LiveData<List<Bayi>> = bayiDao.getAllBayi()
    val sesiList: LiveData<List<SesiPerah>> = sesiPerahDao.getAllSesiPerah()

    init {
        // Status colours; the resulting list is not kept
        mutableListOf(
            ContextCompat.getColor(context, R.color.statusFresh),
            ContextCompat.getColor(context, R.color.statusCold),
            ContextCompat.getColor(context, R.color.statusFrozen),
            ContextCompat.getColor(context, R.color.statusMelted),
            ContextCompat.getColor(context, R.color.statusReheated)
        )
        // Looks for the default baby each time bayiList loads while _defaultBaby is observed. If
        // several babies share the id, the last one wins.
        _defaultBaby.addSource(bayiList) { it?.forEach { bayi -> if (bayi.babyId == prefs.defaultBabyId) _defaultBaby.value = bayi } }
        // On the first call the value is null, so the elvis gives true and the flag starts at
        // false.
        setTargetStatus()
    }

    fun updateTheming(themingUtils: DatabindingThemingUtils) { _theming.value = themingUtils }

    // A status of -2 keeps every session
    fun filterSesi(status: Int?, defaultSort: Boolean?): Job = scope.launch(Dispatchers.Main) {
        if (status == null) {
            // Clearing the list also turns sortSesi into a no-op until the next filter.
            _filteredSesi.value = null
        } else {
            // Copies whatever session list is loaded at this moment; if none has arrived yet, the
            // result is an empty list rather than null.
            val selectedList = mutableListOf<SesiPerah>().apply {
                sesiList.value?.let { addAll(it) }
            }
            val outputList = if (status == -2) {
                selectedList
            } else {
                // Any other status keeps only exact matches; for example, status 1 keeps just the
                // sessions whose status is 1.
                selectedList.filter { it.status == status }
            }
            // Only true sorts newest first by timestamp; false or null keeps the order of the
            // source list.
            _filteredSesi.value =
                if (defaultSort == true) outputList.sortedByDescending { it.timestamp } else outputList
        }
    }

    fun setFragmentId(fragmentId: String) { _currentFragmentId.value = fragmentId }
    fun setMaximizeFlag(isMaximized: Boolean?) { _isCounterMaximized.value = isMaximized }
    fun setIsUsingTimer(isUsingTimer: Boolean) { _isUsingTimer.value = isUsingTimer }
    fun setValidForNewSession(isValid: Boolean) { _validForNewSession.value = isValid }
    fun setPickedSesi(sesiPerah: SesiPerah) { _pickedSesi.value = sesiPerah }
    /**
     * Toggles the flag: null becomes false, false becomes true, and true becomes false.
     */
    fun setTargetStatus() { _isTargetRefreshed.value = !(_isTargetRefreshed.value ?: true) }
    fun updatePickedBaby(bayi: Bayi) { _pickedBaby.value = bayi }

    fun updateSesi(sesiPerah: SesiPerah): Job = scope.launch(Dispatchers.IO) { sesiPerahDao.update(sesiPerah) }

    fun clearSessionDatabase(): Job = scope.launch(Dispatchers.IO) { sesiPerahDao.deleteAll() }

    /**
     * A null id does nothing. The baby row is deleted first, and its sessions are deleted only
     * when deleteSesi is true.
     */
    fun deleteBayiById(bayiId: Int?, deleteSesi: Boolean): Job = scope.launch(Dispatchers.IO) {
        bayiId?.let { id ->
            bayiDao.delete(id)
            if (deleteSesi) {
                sesiPerahDao.deleteSesiPerahByBabyId(id)
            }
        }
    }

    fun deleteSesi(sesiPerah: SesiPerah): Job = scope.launch(Dispatchers.IO) { sesiPerahDao.delete(sesiPerah.id) }

    /**
     * The coroutine only starts the query; the callback runs later and writes the result.
     */
    fun getQuerySKUDetail(billingClient: BillingClient, params: SkuDetailsParams.Builder): Job =
        scope.launch(Dispatchers.IO) {
            // Stores the returned SKU details when the query succeeds
            billingClient.querySkuDetailsAsync(params.build()) { billingResult, list ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                    // On any response other than OK the previous SKU list stays in place.
                    _skuList.value = list
                Log.d("skudebug", billingResult.debugMessage)
            }
        }

    fun insertBayi(bayi: Bayi): Job = scope.launch(Dispatchers.IO) { bayiDao.insert(bayi) }

    fun insertSesi(sesiPerah: SesiPerah): Job = scope.launch(Dispatchers.IO) { sesiPerahDao.insert(sesiPerah) }

    // Sort modes: 0 timestamp, 1 status timestamp, 2 baby name, 3 volume, 4 duration; others keep the order
    fun sortSesi(sortMode: Int, isDescending: Boolean): Job = scope.launch(Dispatchers.Main) {
        // Works only on the current filtered list; if that is null, neither the list nor the
        // direction changes.
        _filteredSesi.value?.let { oldList ->
            val newList = when (sortMode) {
                0 -> if (isDescending) oldList.sortedByDescending { it.timestamp } else
                    oldList.sortedBy { it.timestamp }
                1 -> if (isDescending) oldList.sortedByDescending { it.statusTimestamp } else
                    oldList.sortedBy { it.statusTimestamp }
                2 -> if (isDescending) oldList.sortedByDescending { it.bayiName } else
                    oldList.sortedBy { it.bayiName }
                3 -> if (isDescending) oldList.sortedByDescending { it.volume } else
                    oldList.sortedBy { it.volume }
                4 -> if (isDescending) oldList.sortedByDescending { it.durasi } else
                    oldList.sortedBy { it.durasi }
                else -> if (isDescending) oldList.sortedByDescending { true } else
                    oldList.sortedBy { true }
            }
            _filteredSesi.value = newList
            // Recorded only after the new order is published, so observers of the direction always
            // see it match the list.
            _isListDescending.value = isDescending
        }
    }
}
