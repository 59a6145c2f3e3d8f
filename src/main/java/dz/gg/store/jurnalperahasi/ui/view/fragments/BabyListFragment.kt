/*
 * Shows the babies from the shared ParentViewModel in a Groupie RecyclerView, where a tap opens a
 * baby or goes back and a long press starts deletion. The picking flag is read from the arguments
 * in onCreate, and the activity, view model and theming are taken in onCreateView. In
 * onViewCreated the fragment observes theming, the default-baby id and the list itself, and each
 * of these rebuilds the whole adapter through setRecyclerView. Deletion goes through a
 * confirmation overlay in the layout, whose buttons forward to the view model.
 */
package dz.gg.store.jurnalperahasi.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.databinding.FragmentBabyListBinding
import dz.gg.store.jurnalperahasi.model.Bayi
import dz.gg.store.jurnalperahasi.ui.adapter.groupie.BayiItem
import dz.gg.store.jurnalperahasi.ui.view.ParentActivity
import dz.gg.store.jurnalperahasi.ui.viewmodel.ParentViewModel
import dz.gg.store.jurnalperahasi.utils.isExist

class BabyListFragment : Fragment() {
    /**
     * Stays null when no arguments were passed, and only an explicit false makes a card tap open
     * the baby.
     */
    var isPicking: Boolean? = null
    lateinit var binding: FragmentBabyListBinding
    lateinit var rootActivity: ParentActivity
    lateinit var rootViewModel : ParentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getBoolean yields false when the key is absent from a non-null bundle.
            isPicking = it.getBoolean("is_picking")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cast throws if the host is not a ParentActivity, whose viewModel, theming, prefs and
        // navigation this fragment uses.
        rootActivity = requireActivity() as ParentActivity
        rootViewModel = rootActivity.viewModel
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_baby_list, container, false)
        binding.theming = rootActivity.theming
        binding.executePendingBindings()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is rebuilt on a theme change because each BayiItem receives the theming when it
        // is constructed.
        rootViewModel.theming.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                binding.theming = it
                binding.executePendingBindings()
                rootViewModel.bayiList.value?.also { list ->
                    setRecyclerView(list)
                }
            }
        })

        // Re-renders the current list, and the id value itself is only checked for null.
        rootViewModel.reloadDefaultBabyId.observe(viewLifecycleOwner, Observer { id->
            if (id != null) {
                rootViewModel.bayiList.value?.let {list->
                    setRecyclerView(list)
                }
            }
        })
        rootViewModel.bayiList.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                setRecyclerView(it)
            }
        })
        rootViewModel.reloadDefaultBaby.observe(viewLifecycleOwner, Observer {
            if (it != null) {
            }
        })
    }

    private fun setRecyclerView(list: List<Bayi>) {
        // A fresh adapter is built on every call, so each rebuild replaces all items.
        val adapter = GroupAdapter<GroupieViewHolder>()
        val groupieList = mutableListOf<BayiItem>()
        list.forEach { bayi ->
            val bayiItem = BayiItem(rootActivity.theming, bayi, object : BayiItem.OnCardClickListener {
                override fun onCardClicked(item: BayiItem, bayi: Bayi) {
                    // Only false opens the baby's screen, while true or null goes back, ending a
                    // pick.
                    if (isPicking == false) {
                        rootActivity.showFragment("4", baby = bayi)
                    } else rootActivity.onBackPressed()
                }
            }, object : BayiItem.OnCardPressListener {
                override fun onCardPressed(item: BayiItem, bayi: Bayi) {
                    // Comparing against prefs keeps the default baby from ever reaching the delete
                    // overlay.
                    if (bayi.babyId == rootActivity.prefs.defaultBabyId) Toast. makeText(rootActivity,"Delete is disabled for default baby", Toast.LENGTH_SHORT).show()
                    else {
                        binding.deleteLabel.text = "${rootActivity.getString(R.string.delete_baby_confirmation_prompt)} ${bayi.name}?"
                        binding.deleteAllSesi.text = "${rootActivity.getString(R.string.delete_baby_all_label)} ${bayi.name}"
                        binding.deleteBackground.visibility = View.VISIBLE
                        // Resetting the checkbox stops a choice from an earlier prompt from
                        // carrying over.
                        binding.deleteAllSesi.isChecked = false

                        // Listeners are replaced on each long press, so the buttons act on the
                        // baby pressed last.
                        binding.deleteYes.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View) {
                                // The checkbox state is passed along with the id as the second
                                // argument.
                                rootViewModel.deleteBayiById(bayi.babyId, binding.deleteAllSesi.isChecked)
                                binding.deleteBackground.isExist(false)
                            }
                        })
                        binding.deleteNo.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View) { binding.deleteBackground.visibility = View.GONE
                            }
                        })
                    }
                }
            })
            adapter.add(bayiItem)
        }
        adapter.addAll(groupieList)
        binding.recycler.adapter = adapter
        // With exactly one baby, that baby becomes the default, so a list holding only a baby with
        // id 7 sets defaultBabyId to 7.
        if (list.size == 1) {
            rootActivity.prefs.defaultBabyId = list[0].babyId
        }
        // Since the adapter was just replaced, the view is scrolled back to the first item.
        binding.recycler.smoothScrollToPosition(0)
    }

}
