/*
 * Settings screen that shows the parent activity's stored preferences in switches, spinners and
 * text fields, and writes each change back as soon as it happens. onCreateView inflates the
 * data-bound layout with the activity's current theming. onViewCreated fills every control from
 * the stored values first and only then attaches the listeners, so the initial values are not
 * written straight back. Several listeners pass a fresh DatabindingThemingUtils to
 * rootViewModel.updateTheming, and the theming observer then recolours the spinners and target
 * inputs. The volume target is kept in milliliters and converted to and from the chosen display
 * unit on the way in and out.
 */
package dz.gg.store.jurnalperahasi.ui.view.fragments

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.databinding.FragmentSettingsBinding
import dz.gg.store.jurnalperahasi.ui.view.ParentActivity
import dz.gg.store.jurnalperahasi.ui.viewmodel.ParentViewModel
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils
import dz.gg.store.jurnalperahasi.utils.Tema
import dz.gg.store.jurnalperahasi.utils.convertUnit
import dz.gg.store.jurnalperahasi.utils.format
import dz.gg.store.jurnalperahasi.utils.isExist

import java.util.Calendar

class SettingsFragment : Fragment() {

    private lateinit var rootActivity: ParentActivity
    private lateinit var rootViewModel: ParentViewModel
    private lateinit var binding: FragmentSettingsBinding
    private lateinit var cal: Calendar



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The cast throws if the fragment is hosted by any activity other than ParentActivity; the
        // view model and prefs are shared through that activity.
        rootActivity = requireActivity() as ParentActivity
        rootViewModel = rootActivity.viewModel

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)

        binding.theming = rootActivity.theming


        // Applies the theming binding at once, so the first frame is drawn with the theme's
        // colours.
        binding.executePendingBindings()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Opens the app's preference file
        rootActivity.getSharedPreferences("dz.gg.store.jurnalperahasi.prefs", Context.MODE_PRIVATE)

        // The list order is not the theme code order (codes 0, 4, 1), so a spinner position must
        // be mapped through this list and not used as a code.
        val temaList: MutableList<Tema> = ArrayList()
        temaList.add(Tema(rootActivity, 0, rootActivity.getString(R.string.theme_classic)))
        temaList.add(Tema(rootActivity, 4, rootActivity.getString(R.string.theme_apple)))
        temaList.add(Tema(rootActivity, 1, rootActivity.getString(R.string.theme_orange)))

        cal = Calendar.getInstance()
        cal.timeInMillis = System.currentTimeMillis()

        binding.apply {

            useDarkModeSwitch.isChecked = rootActivity.prefs.isUsingDarkMode
            useRightHandedMode.isChecked = rootActivity.prefs.isUsingRightHandedMode
            use24hoursMode.isChecked = rootActivity.prefs.isUsing24HoursFormat
            minimizeSwitch.isChecked = rootActivity.prefs.prefs.getBoolean(rootActivity.prefs.MINIMIZE_TIMER, false)
            splitDuration.isChecked = rootActivity.prefs.splitDuration
            // Set before the duration watcher is attached, so loading the stored value does not
            // save it again.
            enableDurationTargetInput.setText(rootActivity.prefs.durationTarget.toString())

            setTargetTheme(rootActivity.theming)

            // Stays 0 (classic) when no entry matches the stored code; a stored code of 1 gives
            // index 2.
            var temaIndex = 0

            temaList.forEachIndexed { i, t ->

                if (t.themeCode == rootActivity.prefs.themeCode) temaIndex = i

            }

            val temaAdapter = ArrayAdapter(rootActivity, R.layout.list_item_common_spinner_selected, temaList)

            temaAdapter.setDropDownViewResource(R.layout.list_item_common_spinner)

            temaSpinner.adapter = temaAdapter

            temaSpinner.background.setColorFilter(rootActivity.theming.inverseThemeColor, PorterDuff.Mode.SRC_ATOP)
            // The spinner can still report this initial selection once it is laid out, which saves
            // the same code again and rebuilds the theming.
            temaSpinner.setSelection(temaIndex)

            // Unit codes: 0 = mililiter, 2 = UK oz, 1 = US oz
            val units = listOf(
                    VolumeUnit(0, rootActivity.getString(R.string.mililiter)),
                    VolumeUnit(2, rootActivity.getString(R.string.oz_uk_label)),
                    VolumeUnit(1, rootActivity.getString(R.string.oz_us_label))
            )

            // Stays 0 (mililiter) when the stored unit matches no entry; a stored unit 1 (US oz)
            // gives index 2.
            var unitIndex = 0

            units.forEachIndexed { i, u ->

                if (u.unitType == rootActivity.prefs.unitType) unitIndex = i

            }

            val unitAdapter = ArrayAdapter(rootActivity, R.layout.list_item_common_spinner_selected, units)

            unitAdapter.setDropDownViewResource(R.layout.list_item_common_spinner)

            unitSpinner.adapter = unitAdapter

            unitSpinner.background.setColorFilter(rootActivity.theming.inverseThemeColor, PorterDuff.Mode.SRC_ATOP)
            unitSpinner.setSelection(unitIndex)

            // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed. The
            // spinner's selected view exists only after layout, hence the null-safe text lookups.
            rootViewModel.theming.observe(viewLifecycleOwner, {
                it?.let {

                    binding.theming = it

                    setTargetTheme(it)

                    val spinnerText1 = temaSpinner.selectedView?.findViewById<TextView>(android.R.id.text1)

                    spinnerText1?.setTextColor(it.inverseThemeColor)

                    temaSpinner.background.setColorFilter(it.inverseThemeColor, PorterDuff.Mode.SRC_ATOP)

                    val unitSpinnerText1 = unitSpinner.selectedView?.findViewById<TextView>(android.R.id.text1)

                    unitSpinnerText1?.setTextColor(it.inverseThemeColor)

                    unitSpinner.background.setColorFilter(it.inverseThemeColor, PorterDuff.Mode.SRC_ATOP)

                    binding.executePendingBindings()

                }
            })

            binding.tema.isExist(true)

            temaSpinner.background.setColorFilter(rootActivity.theming.inverseThemeColor, PorterDuff.Mode.SRC_ATOP)
            unitSpinner.background.setColorFilter(rootActivity.theming.inverseThemeColor, PorterDuff.Mode.SRC_ATOP)

            // Fills the volume field before its watcher is attached at the end of this block, so
            // startup does not rewrite the stored target.
            setVolumeTargetHint()

            useRightHandedMode.setOnCheckedChangeListener { _, isChecked ->

                rootViewModel.prefs.isUsingRightHandedMode = isChecked

                // The theming object is built after the preference is written, so anything it
                // reads from prefs already holds the new value.
                rootViewModel.updateTheming(DatabindingThemingUtils(rootActivity))
            }

            use24hoursMode.setOnCheckedChangeListener { _, isChecked ->

                rootViewModel.prefs.prefs.edit()?.putBoolean(rootViewModel.prefs.USE_24_HOURS_FORMAT, isChecked)?.apply()

                rootViewModel.updateTheming(DatabindingThemingUtils(rootActivity))
                // The volume watcher is attached by now, so rewriting the text here also parses it
                // again and stores it as the target.
                setVolumeTargetHint()
            }

            temaSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
                override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {

                    // Throws if the adapter view is null; the item is read from the selection, not
                    // from position.
                    val selectedTheme = adapterView!!.selectedItem as Tema

                    rootActivity.prefs.prefs.edit()?.putInt(rootActivity.prefs.THEME_CODE, selectedTheme.themeCode)?.apply()

                    rootViewModel.updateTheming(DatabindingThemingUtils(rootActivity))
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }

            unitSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
                override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {

                    val selectedUnit = adapterView!!.selectedItem as VolumeUnit

                    // The stored unit, reported again when the spinner is laid out, leaves the
                    // precise target alone.
                    if (selectedUnit.unitType == rootActivity.prefs.unitType) return

                    // The unit is saved before the text is refreshed, so both setVolumeTargetHint
                    // and the volume watcher it triggers use the new unit. The watcher then stores
                    // the displayed value converted back to milliliters.
                    rootActivity.prefs.prefs.edit()?.putInt(rootActivity.prefs.UNIT_TYPE, selectedUnit.unitType)?.apply()

                    setVolumeTargetHint()
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }

            useDarkModeSwitch.setOnCheckedChangeListener { _, isChecked ->

                rootActivity.prefs.prefs.edit()?.putBoolean(rootActivity.prefs.USE_DARK_MODE, isChecked)?.apply()

                rootViewModel.updateTheming(DatabindingThemingUtils(rootActivity))

            }

            // Only saved; unlike the other switches it does not rebuild the theming.
            minimizeSwitch.setOnCheckedChangeListener { _, isChecked ->

                rootActivity.prefs.prefs.edit()?.putBoolean(rootActivity.prefs.MINIMIZE_TIMER, isChecked)?.apply()

            }

            splitDuration.setOnCheckedChangeListener { _, isChecked ->

                rootViewModel.prefs.prefs.edit()?.putBoolean(rootViewModel.prefs.SPLIT_DURATION, isChecked)?.apply()

                rootViewModel.updateTheming(DatabindingThemingUtils(rootActivity))

            }


            enableVolumeTargetInput.addTextChangedListener(object : TextWatcher{
                override fun afterTextChanged(p0: Editable?) {

                    // Stored target is always in mililiters
                    val target = try {
                        p0.toString().toDouble().convertUnit(rootActivity.prefs.unitType, 0).toFloat()
                    } catch (e: Throwable) {
                        0f
                    }

                    rootActivity.prefs.prefs.edit()?.putFloat(rootActivity.prefs.VOLUME_TARGET, target)?.apply()

                    // The enable flag is derived from the value, so any target of 0 or below turns
                    // it off.
                    rootActivity.prefs.prefs.edit()?.putBoolean(rootActivity.prefs.ENABLE_VOLUME_TARGET, target > 0f)?.apply()

                    // Called after both writes, so the view model sees the new target and flag
                    // together.
                    rootViewModel.setTargetStatus()

                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            })

            enableDurationTargetInput.addTextChangedListener(object : TextWatcher{
                override fun afterTextChanged(p0: Editable?) {

                    // An empty string or "12.5" gives 0 and turns the target off. "-5" is stored
                    // as -5, with the flag false.
                    val target = p0.toString().toLongOrNull() ?: 0L

                    rootActivity.prefs.prefs.edit()?.putLong(rootActivity.prefs.DURATION_TARGET, target)?.apply()

                    rootActivity.prefs.prefs.edit()?.putBoolean(rootActivity.prefs.ENABLE_DURATION_TARGET, target > 0)?.apply()

                    rootViewModel.setTargetStatus()

                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            })

        }

    }

    /**
     * Uses the theme's inverse colour for the text and hint of an enabled target and its inactive
     * colour otherwise. It reads the flags at call time, so after a target is typed the colours
     * change only when it is called again at startup or from the theming observer.
     */
    fun setTargetTheme(theme: DatabindingThemingUtils) {

        binding.apply {

            enableVolumeTargetInput.setTextColor(if (rootActivity.prefs.enableVolumeTarget) theme.inverseThemeColor else theme.inactiveColor)
            enableVolumeTargetInput.setHintTextColor(if (rootActivity.prefs.enableVolumeTarget) theme.inverseThemeColor else theme.inactiveColor)
            enableDurationTargetInput.setTextColor(if (rootActivity.prefs.enableDurationTarget) theme.inverseThemeColor else theme.inactiveColor)
            enableDurationTargetInput.setHintTextColor(if (rootActivity.prefs.enableDurationTarget) theme.inverseThemeColor else theme.inactiveColor)

        }

    }

    /**
     * Shows the stored milliliter target converted into the current unit. Any unit other than 0
     * gets the ounce hint.
     */
    fun setVolumeTargetHint() {

        binding.apply {

            // Setting the text fires the volume watcher once it is attached, which saves the shown
            // value back as the target.
            enableVolumeTargetInput.setText(rootActivity.prefs.volumeTarget.convertUnit(0, rootActivity.prefs.unitType).format(0))

            if (rootActivity.prefs.unitType != 0) enableVolumeTargetInput.hint = getString(R.string.daily_volume_target_in_oz)
            else enableVolumeTargetInput.hint = getString(R.string.daily_volume_target_in_ml)

        }
    }
}
