/*
 * Builds a form for entering a new baby (name, birth date, gender) and saving it through the
 * shared ParentViewModel. Every input edits the one Bayi held in _babyOnProgress in place, then
 * reassigns it so the LiveData notifies observers. One observer redraws the date text, gender icon
 * and card colour, then sets _validForNewSession from whether the name is non-empty. A second
 * observer enables and colours the add button from that flag. onCreateView must run first, since
 * it sets the activity, view model and a fresh draft that every listener reads.
 */
package dz.gg.store.jurnalperahasi.ui.view.fragments

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.databinding.FragmentAddBabyBinding
import dz.gg.store.jurnalperahasi.model.Bayi
import dz.gg.store.jurnalperahasi.ui.view.ParentActivity
import dz.gg.store.jurnalperahasi.ui.viewmodel.ParentViewModel
import dz.gg.store.jurnalperahasi.utils.hideKeyboard

import java.util.Calendar

class AddBabyFragment : Fragment() {
    /**
     * Assigned in onCreateView; touching it before then throws because it is lateinit.
     */
    internal lateinit var binding: FragmentAddBabyBinding
    private lateinit var rootViewModel: ParentViewModel
    private lateinit var rootActivity: ParentActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {}
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The host must be a ParentActivity, or this cast throws; the view model and theming both
        // come from it.
        rootActivity = requireActivity() as ParentActivity
        rootViewModel = rootActivity.viewModel
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_baby, container, false)
        binding.theming = rootActivity.theming
        // Theming is bound once here, and onViewCreated rebinds it whenever _theming changes. Each
        // time the view is recreated, the draft baby is replaced, so an earlier unsaved entry is
        // discarded.
        binding.executePendingBindings()
        // Start with an empty baby, born now, male by default
        rootViewModel._babyOnProgress.value = Bayi("", System.currentTimeMillis(), true)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rootViewModel._theming.observe(viewLifecycleOwner, Observer { value ->
            value?.let {
                binding.theming = it
                binding.executePendingBindings()
            }
        })
        // Every field edit below reassigns the same Bayi, so this single observer is what
        // refreshes the whole form after any change.
        rootViewModel._babyOnProgress.observe(viewLifecycleOwner, Observer { value ->
            value?.let {
                binding.baby = it
                binding.executePendingBindings()

                val calendar = Calendar.getInstance()
                calendar.timeInMillis = it.birthday
                // Calendar.MONTH is zero-based, hence the + 1. Fields are not zero-padded, so day
                // 5 with month index 2 prints as 5/3/ followed by the year.
                val dateString = "${calendar[Calendar.DAY_OF_MONTH]}/" +
                        "${calendar[Calendar.MONTH] + 1}/" +
                        "${calendar[Calendar.YEAR]}"
                binding.includeAddBabyDate.setText(dateString)

                // A true gender shows the male icon; any other value shows the female one.
                when (it.gender) {
                    true -> binding.includeAddBabyGenderTIL.setImageResource(R.drawable.ic_male)
                    else -> binding.includeAddBabyGenderTIL.setImageResource(R.drawable.ic_female)
                }
                binding.includeAddBabyGenderCard.setCardBackgroundColor(it.getColor(rootActivity))
                // Validity rests only on the name. The text watcher trims it first, so a name of
                // only spaces stays invalid.
                rootViewModel._validForNewSession.value = (it.name.isNotEmpty())

            }
        })

        rootViewModel._validForNewSession.observe(viewLifecycleOwner, Observer { value ->
            value?.let {
                // Besides being disabled, the button is recoloured so its state is visible.
                binding.includeAddBabyAddButton.isEnabled = it
                binding.apply {
                    // Only the button background differs between the two states; the label keeps
                    // the theme colour either way.
                    when (it) {
                        true -> {
                            includeAddBabyAddButton.setCardBackgroundColor(
                                rootActivity.theming.primaryColor
                            )
                            includeAddBabyAddLabel.setTextColor(
                                rootActivity.theming.themeColor
                            )
                        }
                        else -> {
                            includeAddBabyAddButton.setCardBackgroundColor(
                                rootActivity.theming.inactiveColor
                            )
                            includeAddBabyAddLabel.setTextColor(
                                rootActivity.theming.themeColor
                            )
                        }
                    }
                }
            }
        })

        binding.includeAddBabyNama.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int,
                                           count: Int,
                                           after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?,
                                       start: Int,
                                       before: Int,
                                       count: Int) {
                // do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                // If there is no draft the edit is dropped. Otherwise the name is set on the
                // existing object and reassigned to fire the observers.
                rootViewModel._babyOnProgress.value?.let { b ->
                    val clean = s.toString().trim()
                    b.name = clean
                    rootViewModel._babyOnProgress.value = b
                }
            }
        })

        binding.includeAddBabyDate.setOnClickListener {
            val calendar = Calendar.getInstance()

            // The calendar starts at the current moment. Only year, month and day are overwritten,
            // so the stored birthday keeps the current time of day.
            val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                rootViewModel._babyOnProgress.value?.let { b ->
                    b.birthday = calendar.timeInMillis
                    rootViewModel._babyOnProgress.value = b
                }
            }

            // The picker opens on today's date, not on the birthday already stored in the draft.
            DatePickerDialog(
                rootActivity,
                dateSetListener,
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            ).show()
        }

        binding.includeAddBabyGenderCard.setOnClickListener {
            rootViewModel._babyOnProgress.value?.let { b ->
                b.gender = !b.gender
                rootViewModel._babyOnProgress.value = b
            }
        }

        binding.includeAddBabyAddButton.setOnClickListener {
            // With no draft nothing happens. Otherwise the keyboard is hidden, the baby is
            // inserted and a toast shows its name.
            rootViewModel._babyOnProgress.value?.let { b ->
                it.hideKeyboard(true)
                rootViewModel.insertBayi(b)
                val suffix = getString(R.string.add_baby_suffix)
                android.widget.Toast.makeText(
                    rootActivity,
                    "${b.name} $suffix",
                    android.widget.Toast.LENGTH_LONG
                ).show()
                // Leaves the form once the insert has been requested.
                rootActivity.onBackPressed()
            }
        }
    }
}
