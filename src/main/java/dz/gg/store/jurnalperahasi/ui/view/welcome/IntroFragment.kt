/*
 * Welcome-flow greeting screen that follows the host activity's theme. onCreateView inflates the
 * binding, applies the BaseActivity theming and takes the WelcomeViewModel from WelcomeActivity.
 * onActivityCreated then sets the greeting title and rebinds theming whenever the shared view
 * model reports a theme or dark-mode change.
 */
package dz.gg.store.jurnalperahasi.ui.view.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.databinding.FragmentWelcomeIntroBinding
import dz.gg.store.jurnalperahasi.ui.view.BaseActivity
import dz.gg.store.jurnalperahasi.ui.viewmodel.WelcomeViewModel
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils
import dz.gg.store.jurnalperahasi.utils.getGreetings

class IntroFragment : Fragment() {

    private lateinit var binding: FragmentWelcomeIntroBinding
    private lateinit var rootViewModel: WelcomeViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The title comes from the getGreetings extension on the activity and is set once, when
        // the activity is created.
        binding.title.text = requireActivity().getGreetings()

        rootViewModel._theming.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            it?.let {
                binding.theming = it
                binding.executePendingBindings()
            }
        })
        rootViewModel._isUsingDarkMode.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            it?.let {
                // For dark-mode changes the emitted value is only a trigger: the theming is
                // rebuilt from the activity, and null emissions are ignored.
                val theming = DatabindingThemingUtils(requireActivity())
                binding.theming = theming
                binding.executePendingBindings()
            }
        })
    }

    /**
     * This is an instance method that returns a new IntroFragment with arg stored under the key
     * "arg" in its arguments.
     */
    fun newInstance(arg: Int): IntroFragment = IntroFragment().apply {
        arguments = bundleOf("arg" to arg)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_welcome_intro,
                container,
                false)
        // The host must be a BaseActivity and a WelcomeActivity, or these casts throw
        // ClassCastException.
        binding.theming = (requireActivity() as BaseActivity).theming
        binding.executePendingBindings()
        rootViewModel = (requireActivity() as WelcomeActivity).viewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
