/*
 * Shows the journal's sessions as a list grouped under collapsible headers, driven by LiveData in
 * the activity's shared view model. Setup runs 100 ms after the view is created and builds the
 * adapter and registers the observers. Each sesiList change schedules setFilteredSesi, which
 * filters and sorts in the view model. The resulting filteredSesi emission schedules
 * updateListView, which rebuilds the groups. The popup listeners work through the public binding,
 * rootActivity and rootViewModel fields and call setJournalFilterModeView.
 */
package dz.gg.store.jurnalperahasi.ui.view.fragments

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import com.xwray.groupie.plusAssign
import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.databinding.FragmentJurnalPerahBinding
import dz.gg.store.jurnalperahasi.model.SesiPerah
import dz.gg.store.jurnalperahasi.model.SesiPerahSortMode
import dz.gg.store.jurnalperahasi.model.SesiPerahStatus
import dz.gg.store.jurnalperahasi.ui.adapter.groupie.SesiPerahHeaderItem
import dz.gg.store.jurnalperahasi.ui.adapter.groupie.SesiPerahItem
import dz.gg.store.jurnalperahasi.ui.view.ParentActivity
import dz.gg.store.jurnalperahasi.ui.viewmodel.ParentViewModel
import dz.gg.store.jurnalperahasi.utils.isExist
import dz.gg.store.jurnalperahasi.utils.toDependentPixel

class JurnalPerahFragment : Fragment() {
    lateinit var binding: FragmentJurnalPerahBinding
    lateinit var rootActivity: ParentActivity
    lateinit var rootViewModel: ParentViewModel
    lateinit var adapter: GroupAdapter<GroupieViewHolder>
    /**
     * Delay in milliseconds between an observer emission and the list work it posts; 50 by
     * default.
     */
    var updateViewDelay: Long = 50
    /**
     * Wall-clock time of the latest non-null filteredSesi emission, set just before the redraw is
     * posted.
     */
    var lastUpdate: Long = 0
    /**
     * Wall-clock time of the latest non-null sesiList emission, set just before refiltering is
     * posted.
     */
    var lastFilter: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootActivity = requireActivity() as ParentActivity
        rootViewModel = rootActivity.viewModel
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_jurnal_perah, container, false)
        binding.theming = rootActivity.theming
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Everything below is deferred by 100 ms, and adapter is a lateinit assigned in here, so
        // updateListView must not run before this block has.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.progress.isExist(true)
            adapter = GroupAdapter()
            binding.recycler.layoutManager = LinearLayoutManager(rootActivity, LinearLayoutManager.VERTICAL, false)
            binding.recycler.adapter = adapter

            rootViewModel.theming.observe(viewLifecycleOwner, {
                if (it != null) {
                    binding.theming = it
                    binding.executePendingBindings()
                }
            })
            // Each non-null filtered list is drawn after updateViewDelay, while the scroll back to
            // the top runs on every emission.
            rootViewModel.filteredSesi.observe(viewLifecycleOwner, {
                if (it != null) {
                    lastUpdate = System.currentTimeMillis()
                    // Tokenized posts are only available from API 28 on
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Handler(Looper.getMainLooper()).postDelayed({ updateListView(it) }, "tlist", updateViewDelay)
                    else Handler(Looper.getMainLooper()).postDelayed({ updateListView(it) }, updateViewDelay)
                }
                binding.recycler.smoothScrollToPosition(0)
            })
            // A change in the raw list is not drawn directly but re-run through filtering and
            // sorting, so the view shows only the filteredSesi result.
            rootViewModel.sesiList.observe(viewLifecycleOwner, {
                if (it != null) {
                    lastFilter = System.currentTimeMillis()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Handler(Looper.getMainLooper()).postDelayed({ setFilteredSesi() }, "tlist", updateViewDelay)
                    else Handler(Looper.getMainLooper()).postDelayed({ setFilteredSesi() }, updateViewDelay)
                }
            })
            rootViewModel.isCounterMaximized.observe(viewLifecycleOwner, {
                // Bottom padding keeps the last cards clear of the counter: 124 when minimized,
                // 182 when maximized or null, converted through toDependentPixel.
                binding.recycler.setPadding(0, 0, 0, (if (it == false) 124.0 else 182.0).toDependentPixel(rootActivity))
                binding.counterMiniBuffer.isExist(it == false)
            })
            rootViewModel.isListDescending.observe(viewLifecycleOwner, {
                if (it != null) {
                    binding.journaRankMode.setImageResource(R.drawable.ic_sort)
                    // One icon serves both orders; a scaleX of -1 mirrors it horizontally for
                    // ascending.
                    binding.journaRankMode.scaleX = if (it) 1f else -1f
                }
            })
            val sortModeList = SesiPerahSortMode.initiateSortModeList(rootActivity)
            var sortMode: SesiPerahSortMode? = null
            // Keeps the last mode whose sortMode matches the saved preference; sortMode stays null
            // if none matches.
            for (mode in sortModeList) if (mode.sortMode == rootActivity.prefs.sortMode) sortMode = mode
            binding.journalSortMode.text = "${rootActivity.getString(R.string.sort_by_prefix)} ${sortMode?.title}"
            // Null makes the label show the first status of the status list.
            setJournalFilterModeView(null)

            binding.journalSortModeButton.setOnClickListener(JurnalPerahModePickerClickListener(0, this))
            binding.journalFilterModeButton.setOnClickListener(JurnalPerahModePickerClickListener(1, this))
            binding.journalRankModeButton.setOnClickListener {}
            binding.selectedCard.setOnClickListener { rootViewModel }
        }, 100)
    }

    /**
     * Calls filterSesi with fixed arguments, then applies the saved sort mode in descending order;
     * drawing happens later in the filteredSesi observer.
     */
    fun setFilteredSesi() {
        rootViewModel.filterSesi(-2, true)
        var sortMode: SesiPerahSortMode? = null
        for (mode in SesiPerahSortMode.initiateSortModeList(rootActivity)) if (mode.sortMode == rootActivity.prefs.sortMode) sortMode = mode
        // The saved mode orders the list, so sessions sharing a header stay together.
        sortMode?.let { rootViewModel.sortSesi(it.sortMode, true) }
    }

    /**
     * Rebuilds the adapter from scratch, putting consecutive sessions with the same header text
     * into one ExpandableGroup whose Section holds their cards. A repeated header that is not
     * directly before starts a new group, so headers A, A, B, A give three groups holding 2, 1 and
     * 1 cards.
     */
    fun updateListView(list: List<SesiPerah>) {
        if (list.isNotEmpty()) {
            adapter.clear()
            var lastHeader: String? = ""
            val groupList = arrayListOf<ExpandableGroup>()
            var section = Section()
            for (sesi in list) {
                // Header text depends on the current sort mode
                val text = when (rootActivity.prefs.sortMode) {
                    1 -> sesi.getStatusDate(rootActivity)
                    2 -> sesi.bayiName
                    // Modes 3 and 4 use a fixed string, so every session falls under one header.
                    3 -> rootActivity.getString(R.string.volume)
                    4 -> rootActivity.getString(R.string.durasi)
                    else -> sesi.getFormattedDate(true, rootActivity)
                }
                if (lastHeader != text) {
                    // The count is taken before this group is added, so groups at sizes 0 to 5
                    // start expanded and the seventh onward start collapsed.
                    val group = ExpandableGroup(SesiPerahHeaderItem(text), groupList.size < 6)
                    section = Section()
                    group.add(section)
                    groupList.add(group)
                    lastHeader = text
                }
                val item = SesiPerahItem(sesi, object : SesiPerahItem.OnCardClickListener {
                    override fun onCardClicked(item: SesiPerahItem, sesi: SesiPerah) {
                        // Stores the tapped session in the shared view model, switches to the
                        // fragment named "2", then redraws every item.
                        rootViewModel.setPickedSesi(sesi)
                        rootActivity.showFragment("2")
                        adapter.notifyDataSetChanged()
                    }
                }, object : SesiPerahItem.OnCardLongClickListener {
                    override fun onCardLongClicked(item: SesiPerahItem, sesi: SesiPerah) {}
                })
                section.add(item)
            }
            groupList.forEach(adapter::plusAssign)
            binding.recycler.visibility = View.VISIBLE
            binding.emptyDashboardLayout.visibility = View.GONE
        } else {
            // An empty list leaves the previous groups in the adapter and only hides the recycler
            // behind the empty layout.
            binding.recycler.visibility = View.GONE
            binding.emptyDashboardLayout.visibility = View.VISIBLE
        }
        binding.progress.isExist(false)
        // Button visibility follows the unfiltered sesiList, so a filter that matches nothing
        // still leaves the buttons shown to change it.
        rootViewModel.sesiList.value?.let {
            binding.journalFilterModeButton.isExist(it.isNotEmpty())
            binding.journalSortModeButton.isExist(it.isNotEmpty())
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setJournalFilterModeView(status: SesiPerahStatus?) {
        // Null falls back to the first status from initiateStatusList; the label text and icon
        // colour both come from the chosen status.
        val shownStatus = status ?: SesiPerahStatus.initiateStatusList(rootActivity)[0]
        binding.journalFilterMode.text = shownStatus.titleSort
        binding.journalFilterModeIcon.setCardBackgroundColor(shownStatus.color)
    }
}
