/*
 * Holds the welcome flow's state as LiveData: page index, whether the next step is allowed, dark
 * mode, the Bayi being entered, the volume unit and the theming object. Setters assign value
 * directly, so they must be called on the main thread. setTheming also pushes the theme into the
 * WelcomeActivity binding, setVUnit also saves the unit to preferences, and insertBayi writes a
 * Bayi through the DAO on the IO dispatcher inside the base scope.
 */
package dz.gg.store.jurnalperahasi.ui.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dz.gg.store.jurnalperahasi.model.Bayi
import dz.gg.store.jurnalperahasi.ui.view.welcome.WelcomeActivity
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar

class WelcomeViewModel(var context: Context) : BaseViewModel(context) {
    var _index = MutableLiveData<Int>()

    var _eligibleForNext = MutableLiveData<Boolean>()
    var _isUsingDarkMode = MutableLiveData<Boolean>()
    val _bayi = MutableLiveData<Bayi>()
    val _vUnit = MutableLiveData<Int>()
    val _theming = MutableLiveData<DatabindingThemingUtils>()

    val index: MutableLiveData<Int> get() = _index
    val eligibleForNext: LiveData<Boolean> get() = _eligibleForNext
    val isUsingDarkMode: LiveData<Boolean> get() = _isUsingDarkMode
    val bayi: LiveData<Bayi> get() = _bayi
    val theming: LiveData<DatabindingThemingUtils> get() = _theming

    fun setNext(eligible: Boolean) {
        _eligibleForNext.value = eligible
    }

    init {
        updateBayi(Bayi("", Calendar.getInstance().timeInMillis, false))
    }

    val allBayi = this.bayiDao.getAllBayi()

    /**
     * The context must be a WelcomeActivity, or the cast throws ClassCastException;
     * executePendingBindings applies the new theme at once instead of on the next frame.
     */
    fun setTheming(themingUtils: DatabindingThemingUtils) {
        _theming.value = themingUtils
        (context as WelcomeActivity).binding.setTheming(themingUtils)
        (context as WelcomeActivity).binding.executePendingBindings()
    }

    fun setVUnit(unitType: Int) {
        _vUnit.value = unitType
        prefs.prefs.edit().putInt(prefs.UNIT_TYPE, unitType).apply()
    }

    fun updateBayi(bayi: Bayi) {
        _bayi.value = bayi
    }

    fun insertBayi(bayi: Bayi) {
        scope.launch(Dispatchers.IO) { bayiDao.insert(bayi) }
    }
}
