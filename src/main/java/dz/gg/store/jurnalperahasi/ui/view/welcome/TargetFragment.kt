/*
 * Shows the welcome-step fields for a daily volume target and a daily duration target, and saves
 * each edit straight into shared preferences. It takes its theming, view model and preferences
 * from the hosting WelcomeActivity in onCreateView, so onActivityCreated depends on those lateinit
 * fields already being set. Observers on the view model's dark-mode and volume-unit LiveData keep
 * the theme and the volume title in step, while two text watchers store each value as the user
 * types it.
 */
package dz.gg.store.jurnalperahasi.ui.view.welcome

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.databinding.FragmentWelcomeTargetBinding
import dz.gg.store.jurnalperahasi.ui.viewmodel.WelcomeViewModel
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils
import dz.gg.store.jurnalperahasi.utils.Prefs
import dz.gg.store.jurnalperahasi.utils.convertUnit

class TargetFragment : Fragment() {

    lateinit var binding: FragmentWelcomeTargetBinding
    lateinit var rootViewModel: WelcomeViewModel
    lateinit var prefs: Prefs

    /**
     * Builds a separate fragment whose arguments hold arg under the key "arg"; the fragment it is
     * called on is left unchanged.
     */
    fun newInstance(arg: Int): TargetFragment = TargetFragment().apply {
        arguments = bundleOf("arg" to arg)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_welcome_target, container, false)
        (requireActivity() as WelcomeActivity).also {
            binding.theming = it.theming
            binding.executePendingBindings()
            rootViewModel = it.viewModel
            prefs = it.prefs
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The Boolean itself is ignored: any non-null emission rebuilds theming from the activity,
        // so a change in either direction refreshes the bindings.
        rootViewModel._isUsingDarkMode.observe(viewLifecycleOwner, Observer { isDark ->
            isDark?.let {
                binding.theming = DatabindingThemingUtils(requireActivity())
                binding.executePendingBindings()
            }
        })

        // Volume unit codes: 0 is millilitres, 1 and 2 are ounces
        rootViewModel._vUnit.observe(viewLifecycleOwner, Observer { unit ->
            unit?.let {
                // Any code other than 0, 1 or 2 shows the literal text "invalid".
                binding.volTitle.text = when (it) {
                    0 -> getString(R.string.daily_volume_target_in_ml)
                    1 -> getString(R.string.daily_volume_target_in_oz)
                    2 -> getString(R.string.daily_volume_target_in_oz)
                    else -> "invalid"
                }
            }
        })

        binding.volValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Calls convertUnit with prefs.unitType and 0 before saving. Empty or non-numeric
                // input such as "" or "." fails to parse and is stored as 0f.
                val target = try {
                    s.toString().toDouble().convertUnit(prefs.unitType, 0).toFloat()
                } catch (_: Throwable) {
                    0f
                }
                // A stored value of 0 or less turns the volume target off, so clearing the field
                // disables it. Each apply() writes asynchronously.
                prefs.prefs.edit().putBoolean(prefs.ENABLE_VOLUME_TARGET, target > 0).apply()
                prefs.prefs.edit().putFloat(prefs.VOLUME_TARGET, target).apply()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.durValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val target = try {
                    // toLong() rejects decimals, so "1.5" is stored as 0 and turns the duration
                    // target off, the same as an empty field.
                    s.toString().toLong()
                } catch (_: Throwable) {
                    0L
                }
                prefs.prefs.edit().putBoolean(prefs.ENABLE_DURATION_TARGET, target > 0).apply()
                prefs.prefs.edit().putLong(prefs.DURATION_TARGET, target).apply()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
