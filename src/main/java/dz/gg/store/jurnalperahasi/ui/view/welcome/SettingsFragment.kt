/*
 * Welcome-flow settings screen where the user picks dark mode, right-handed mode, 24-hour time,
 * day-first or month-first dates and one of three volume units. onCreateView inflates the binding
 * with the host's theming and calls setNext(false) on the shared WelcomeViewModel.
 * onActivityCreated then loads the switches from WelcomeActivity prefs, wires listeners that write
 * each change back, and observes two view model LiveData fields. Dark-mode changes go through
 * _isUsingDarkMode to rebuild theming, and unit clicks go through setVUnit to _vUnit, which moves
 * the highlight. The host must be a WelcomeActivity that is also a BaseActivity, because both
 * casts are made.
 */
package dz.gg.store.jurnalperahasi.ui.view.welcome

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.databinding.FragmentWelcomeSettingBinding
import dz.gg.store.jurnalperahasi.ui.view.BaseActivity
import dz.gg.store.jurnalperahasi.ui.viewmodel.WelcomeViewModel
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils
import dz.gg.store.jurnalperahasi.utils.isExist
import java.util.Calendar

class SettingsFragment : Fragment() {

    private lateinit var binding: FragmentWelcomeSettingBinding
    private lateinit var theming: DatabindingThemingUtils
    internal lateinit var rootViewModel: WelcomeViewModel

    /**
     * Read from the "is_baby_available" argument and, when true, swaps in the alternate title and
     * subtitle strings.
     */
    private var isBabyAvailable = false

    /**
     * Captured once in onActivityCreated and reused by the date-order listener, so the hint keeps
     * showing that moment's date.
     */
    private lateinit var cal: Calendar
    /**
     * Called on an instance, yet it returns a fresh fragment carrying both values; only
     * "is_baby_available" is read in this class.
     */
    fun newInstance(arg: Int, isBabyAvailable: Boolean): SettingsFragment = SettingsFragment().apply {
        arguments = bundleOf("arg" to arg, "is_baby_available" to isBabyAvailable)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentWelcomeSettingBinding>(
            inflater,
            R.layout.fragment_welcome_setting,
            container,
            false
        ).apply {
            // The qualifier is needed because inside apply an unqualified theming would resolve to
            // the binding's own variable.
            this@SettingsFragment.theming = (requireActivity() as BaseActivity).theming
            setTheming(this@SettingsFragment.theming)
            executePendingBindings()
        }
        rootViewModel = (requireActivity() as WelcomeActivity).viewModel.apply {
            setNext(false)
        }
        // Missing arguments or a missing key both give false.
        isBabyAvailable = this.arguments?.getBoolean("is_baby_available") ?: false
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        cal = Calendar.getInstance().also {
            it.timeInMillis = System.currentTimeMillis()
        }
        binding.useDarkModeSwitch.isChecked = (requireActivity() as WelcomeActivity).prefs.isUsingDarkMode
        binding.useRightHandedMode.isChecked = (requireActivity() as WelcomeActivity).prefs.isUsingRightHandedMode
        binding.use24hoursMode.isChecked = (requireActivity() as WelcomeActivity).prefs.isUsing24HoursFormat
        // Read straight from the underlying preferences with a default of true, so a fresh install
        // starts day-first.
        binding.useMetricDate.isChecked =
            (requireActivity() as WelcomeActivity).prefs.let { it.prefs.getBoolean(it.USE_METRIC_DATE, true) }

        // MONTH is zero-based, hence the +1: on the 5th of March MONTH is 2, so the hint reads
        // 5/3/year when checked and 3/5/year otherwise.
        binding.useMetricDateHint.text = if (binding.useMetricDate.isChecked) {
            "Date shown for today will be ${cal.get(Calendar.DAY_OF_MONTH)}/${cal.get(Calendar.MONTH) + 1}/${cal.get(
                Calendar.YEAR)}"
        }else{
            "Date shown for today will be ${cal.get(Calendar.MONTH) + 1}/${cal.get(Calendar.DAY_OF_MONTH)}/${cal.get(
                Calendar.YEAR)}"
        }

        if (isBabyAvailable) {
            binding.title.text = getString(R.string.welcome_new_settings_title)
            binding.subtitle.text = getString(R.string.welcome_new_settings_subtitle)
        }

        // Any non-null value, true or false, rebuilds theming from the activity, shares it through
        // the view model and rebinds this layout.
        rootViewModel._isUsingDarkMode.observe(viewLifecycleOwner, {
            it?.let {
                this.theming = DatabindingThemingUtils(requireActivity()).also { theming ->
                    rootViewModel.setTheming(theming)
                }
                binding.setTheming(theming)
                binding.executePendingBindings()
            }
        })

        rootViewModel._vUnit.observe(viewLifecycleOwner, { vUnitIndex ->
            vUnitIndex?.let {
                // Index 0 is ml, 1 is US oz and 2 is UK oz. Each visible indicator that does not
                // match the new index is hidden first.
                if (binding.setMlIndicator.visibility == View.VISIBLE && it != 0) {
                    binding.setMlIndicator.isExist(false, true, 1)
                }
                if (binding.setOzUkIndicator.visibility == View.VISIBLE && it != 2) {
                    binding.setOzUkIndicator.isExist(false, true, 1)
                }
                if (binding.setOzUsIndicator.visibility == View.VISIBLE && it != 1) {
                    binding.setOzUsIndicator.isExist(false, true, 1)
                }

                // Highlight the selected unit after the highlight pop duration
                Handler(Looper.getMainLooper()).postDelayed({
                    // The when block runs only after the delay, so theming is whatever instance is
                    // current by then; indexes outside 0 to 2 highlight nothing.
                    when (it) {
                        0 -> {
                            binding.setMl.setTextColor(theming.lightColor)
                            binding.setMlIndicator.isExist(true, true, 1)
                        }
                        1 -> {
                            binding.setOzUs.setTextColor(theming.lightColor)
                            binding.setOzUsIndicator.isExist(true, true, 1)
                        }
                        2 -> {
                            binding.setOzUk.setTextColor(theming.lightColor)
                            binding.setOzUkIndicator.isExist(true, true, 1)
                        }
                    }
                }, (requireActivity() as BaseActivity).highlightPop.duration)
            }
        })

        // Saves the choice, gives the switch 32dp of padding when it is on, and pushes a freshly
        // built theming to the view model.
        binding.useRightHandedMode.setOnCheckedChangeListener { _, check ->
            (requireActivity() as WelcomeActivity).prefs.isUsingRightHandedMode = check
            if (check) {
                binding.useRightHandedMode.switchPadding =
                    requireActivity().resources.getDimension(R.dimen.dp_32).toInt()
            } else {
                binding.useRightHandedMode.switchPadding = 0
            }
            rootViewModel.setTheming(DatabindingThemingUtils(requireActivity()))
        }

        binding.use24hoursMode.setOnCheckedChangeListener { _, check ->
            (requireActivity() as WelcomeActivity).prefs.isUsing24HoursFormat = check
            if (check) {
                binding.use24hoursMode.switchPadding = requireActivity().resources.getDimension(R.dimen.dp_32).toInt()
            } else {
                binding.use24hoursMode.switchPadding = 0
            }
        }

        // The pref is written before _isUsingDarkMode changes, so the observer's new
        // DatabindingThemingUtils is built after the saved dark-mode value is already updated.
        binding.useDarkModeSwitch.setOnCheckedChangeListener { _, check ->
            (requireActivity() as WelcomeActivity).prefs.isUsingDarkMode = check
            if (check) {
                binding.useDarkModeSwitch.switchPadding = requireActivity().resources.getDimension(R.dimen.dp_32).toInt()
            } else {
                binding.useDarkModeSwitch.switchPadding = 0
            }
            rootViewModel._isUsingDarkMode.value = check
        }

        // The choice is saved and the hint shows today in the new order.
        binding.useMetricDate.setOnCheckedChangeListener { _, check ->
            (requireActivity() as WelcomeActivity).prefs.let { it.prefs.edit().putBoolean(it.USE_METRIC_DATE, check).apply() }
            binding.useMetricDateHint.text = if (check) "Date shown for today will be ${cal.get(Calendar.DAY_OF_MONTH)}/${cal.get(Calendar.MONTH) + 1}/${cal.get(Calendar.YEAR)}"
            else "Date shown for today will be ${cal.get(Calendar.MONTH) + 1}/${cal.get(Calendar.DAY_OF_MONTH)}/${cal.get(Calendar.YEAR)}"
        }

        // These three click handlers follow the same index mapping the _vUnit observer uses.
        binding.setMl.setOnClickListener {
            rootViewModel.setVUnit(0)
        }
        binding.setOzUs.setOnClickListener {
            rootViewModel.setVUnit(1)
        }
        binding.setOzUk.setOnClickListener {
            rootViewModel.setVUnit(2)
        }

        // Runs on every creation after all listeners are set, so ml starts selected and the
        // observer highlights it.
        rootViewModel.setVUnit(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
