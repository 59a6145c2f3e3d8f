/*
 * Shows the welcome flow's setting-up screen by inflating a data-bound layout and theming it from
 * the hosting WelcomeActivity. onCreateView applies the activity's current theming and takes its
 * shared view model. onActivityCreated then observes that model's theming, so later theme changes
 * rebind the layout.
 */
package dz.gg.store.jurnalperahasi.ui.view.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.databinding.FragmentWelcomeSettingUpBinding
import dz.gg.store.jurnalperahasi.ui.viewmodel.WelcomeViewModel

class SettingUpFragment : Fragment() {
    lateinit var binding: FragmentWelcomeSettingUpBinding
    lateinit var rootViewModel: WelcomeViewModel

    /**
     * Runs on an existing instance and returns a fresh fragment whose arguments hold the value
     * under the key "arg".
     */
    fun newInstance(arg: Int): SettingUpFragment {
        return SettingUpFragment().apply {
            arguments = bundleOf("arg" to arg)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_welcome_setting_up, container, false)
        // The cast throws ClassCastException if any other activity hosts this fragment.
        val activity = requireActivity() as WelcomeActivity
        binding.theming = activity.theming
        // Applies the binding at once, so the returned view already shows the theme.
        binding.executePendingBindings()
        // Must be assigned here, because onActivityCreated reads it after the view exists.
        rootViewModel = activity.viewModel
        activity.prefs
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Re-apply the theme whenever the shared view model publishes a new one
        rootViewModel.theming.observe(viewLifecycleOwner, Observer {
            // Null emissions are ignored, so the previously applied theme stays.
            it?.let {
                binding.theming = it
                binding.executePendingBindings()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
