/*
 * Welcome-flow screen for entering a baby's name, birthday and gender, which are held in the host
 * WelcomeActivity's shared WelcomeViewModel. onCreateView inflates the binding, applies the
 * activity's theming, fetches the view model and turns off the next step. onActivityCreated then
 * wires the observers and input listeners, so it needs binding and rootViewModel to be set first.
 * Every edit builds a new Bayi from the current _bayi value with one field changed and passes it
 * to updateBayi. The _bayi observer then redraws the form.
 */
package dz.gg.store.jurnalperahasi.ui.view.welcome

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.databinding.FragmentWelcomeBabyBinding
import dz.gg.store.jurnalperahasi.model.Bayi
import dz.gg.store.jurnalperahasi.ui.view.BaseActivity
import dz.gg.store.jurnalperahasi.ui.viewmodel.WelcomeViewModel
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils
import dz.gg.store.jurnalperahasi.utils.hideKeyboard
import java.util.Calendar

class BabyFragment : Fragment() {

    private lateinit var binding: FragmentWelcomeBabyBinding
    private lateinit var theming: DatabindingThemingUtils
    private lateinit var rootViewModel: WelcomeViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // These observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed, not when the fragment is.
        rootViewModel._theming.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            it?.let {
                binding.theming = it
                binding.executePendingBindings()
            }
        })
        rootViewModel._isUsingDarkMode.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            it?.let {
                // The emitted value only triggers the rebind: a fresh DatabindingThemingUtils is
                // built from the activity, and a null emission is skipped.
                val theming = DatabindingThemingUtils(requireActivity())
                binding.theming = theming
                binding.executePendingBindings()
            }
        })

        rootViewModel._bayi.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            binding.baby = it
            binding.executePendingBindings()
            // Calendar.MONTH is zero-based, hence the +1: a birthday of 5 March 2020 shows as
            // "5/3/2020", with no zero padding.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = it.birthday
            val date =
                    "${(calendar.get(Calendar.DATE))}/${calendar.get(Calendar.MONTH) + 1}/${calendar.get(
                        Calendar.YEAR)}"

            binding.includeAddBabyDate.setText(date)
            // A gender of false shows the female icon and true shows the male icon; the card
            // colour comes from the Bayi itself.
            if (!it.gender) binding.includeAddBabyGenderTIL.setImageResource(R.drawable.ic_female)
            else binding.includeAddBabyGenderTIL.setImageResource(R.drawable.ic_male)

            binding.includeAddBabyGenderCard.setCardBackgroundColor(it.getColor(requireActivity()))
        })

        binding.includeAddBabyNama.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}
            override fun beforeTextChanged(p0: CharSequence?, st: Int, c: Int, af: Int) {}
            // Each keystroke replaces the Bayi with the new name and keeps the birthday and gender
            // of the current _bayi, which must already hold a value. Next is enabled only while
            // the name is non-empty.
            override fun onTextChanged(p0: CharSequence?, st: Int, b: Int, count: Int) {
                rootViewModel.updateBayi(Bayi(p0.toString(), rootViewModel._bayi.value!!.birthday, rootViewModel._bayi.value!!.gender))
                rootViewModel.setNext(!p0.isNullOrEmpty())
            }
        })

        binding.includeAddBabyDate.setOnClickListener {
            // The picker opens on today's date, not on the stored birthday. Only year, month and
            // day are set on c, so the saved millis keep the current time of day.
            val c = Calendar.getInstance()
            val date = DatePickerDialog.OnDateSetListener { _, year, mon, day ->
                c[Calendar.YEAR] = year
                c[Calendar.MONTH] = mon
                c[Calendar.DAY_OF_MONTH] = day
                rootViewModel.updateBayi(Bayi(rootViewModel._bayi.value!!.name,
                        c.timeInMillis,
                        rootViewModel._bayi.value!!.gender))
            }

            DatePickerDialog(requireActivity(),
                    date,
                    c.get(Calendar.YEAR),
                    c.get(Calendar.MONTH),
                    c.get(Calendar.DAY_OF_MONTH)).show()

            it.hideKeyboard(true)
        }

        // Tapping flips the gender flag, and the _bayi observer then swaps the icon and the card
        // colour.
        binding.includeAddBabyGenderTIL.setOnClickListener {
            val isMale = rootViewModel._bayi.value!!.gender
            rootViewModel.updateBayi(Bayi(rootViewModel._bayi.value!!.name,
                    rootViewModel._bayi.value!!.birthday,
                    !isMale))

            it.hideKeyboard(true)
        }
    }

    /**
     * This is an instance method, so an existing BabyFragment is needed to build a new one; it
     * puts arg into the new fragment's arguments under the key "arg".
     */
    fun newInstanceBaby(arg: Int): BabyFragment = BabyFragment().apply {
        arguments = bundleOf("arg" to arg)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_welcome_baby,
                container,
                false)
        // The host must be both a BaseActivity and a WelcomeActivity, or these casts throw
        // ClassCastException.
        theming = (requireActivity() as BaseActivity).theming
        binding.theming = theming
        binding.executePendingBindings()

        rootViewModel = (requireActivity() as WelcomeActivity).viewModel
        // Next starts disabled and is only turned on by the name watcher.
        rootViewModel.setNext(false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
