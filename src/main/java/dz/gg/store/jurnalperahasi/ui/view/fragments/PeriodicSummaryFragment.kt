/*
 * Shows the user's sessions grouped into daily, weekly, monthly or yearly periods, with an
 * empty-state layout when there is nothing to show. A change to the activity view model's full
 * session list triggers a refilter request. A change to the filtered list rebuilds a
 * StatisticsUtils and fills the list, and both paths are debounced on the main thread so bursts of
 * emissions collapse into one refresh. updateListView walks the sessions in order, merges
 * neighbours that share a period key into PeriodicSession objects and wraps each one in the
 * Groupie item for its period. A popup picker reruns the same grouping on the current statsUtils
 * for another period, and onCreateView must run first because it sets rootActivity, rootViewModel
 * and binding.
 */
package dz.gg.store.jurnalperahasi.ui.view.fragments

import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.plusAssign
import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.databinding.FragmentPeriodicSummaryBinding
import dz.gg.store.jurnalperahasi.databinding.PopupBabyPickerBinding
import dz.gg.store.jurnalperahasi.model.PeriodicSession
import dz.gg.store.jurnalperahasi.model.SesiPerah
import dz.gg.store.jurnalperahasi.model.TimeMode
import dz.gg.store.jurnalperahasi.ui.adapter.groupie.DailyPeriodicSessionItem
import dz.gg.store.jurnalperahasi.ui.adapter.groupie.MonthlyPeriodicSessionItem
import dz.gg.store.jurnalperahasi.ui.adapter.groupie.TimeModeItem
import dz.gg.store.jurnalperahasi.ui.adapter.groupie.WeeklyPeriodicSessionItem
import dz.gg.store.jurnalperahasi.ui.adapter.groupie.YearlyPeriodicSessionItem
import dz.gg.store.jurnalperahasi.ui.view.ParentActivity
import dz.gg.store.jurnalperahasi.ui.viewmodel.ParentViewModel
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils
import dz.gg.store.jurnalperahasi.utils.StatisticsUtils
import dz.gg.store.jurnalperahasi.utils.getGreetings
import dz.gg.store.jurnalperahasi.utils.isExist
import dz.gg.store.jurnalperahasi.utils.toDependentPixel
import java.util.Calendar

/**
 * A fragment representing a list of Items.
 */
class PeriodicSummaryFragment : Fragment() {

    /**
     * Set in onCreateView by casting the host activity, so hosting this fragment in any other
     * activity throws ClassCastException there.
     */
    private lateinit var rootActivity: ParentActivity
    private lateinit var rootViewModel: ParentViewModel
    /**
     * Replaced in setStatistics each time a non-empty filtered list arrives; the period picker
     * regroups whatever instance is current.
     */
    private lateinit var statsUtils: StatisticsUtils
    /**
     * Debounce window in milliseconds, shared by both list observers.
     */
    private val updateViewDelay = 50L
    private lateinit var binding: FragmentPeriodicSummaryBinding
    private lateinit var adapter: GroupAdapter<GroupieViewHolder>

    /**
     * Time of the latest filteredSesi emission; a delayed refresh runs only if no newer emission
     * has reset it.
     */
    var lastUpdate: Long = 0

    /**
     * Time of the latest sesiList emission, used the same way to debounce refilter requests.
     */
    var lastFilter: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootActivity = requireActivity() as ParentActivity
        // The fragment uses the activity's view model rather than its own, so the LiveData
        // observed below is the instance the activity holds.
        rootViewModel = rootActivity.viewModel

// Binding
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_periodic_summary,
            container,
            false
        )
        // The theme is applied once here and kept current later by the theming observer;
        // executePendingBindings pushes it to the views now instead of on the next frame.
        binding.theming = rootActivity.theming
        binding.executePendingBindings()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The progress indicator stays visible until updateListView finishes a pass.
        binding.progress.isExist(true)

        // Seeded from the full session list, or an empty list if none is loaded yet, so the period
        // picker has data before the first filtered emission.
        statsUtils =
            StatisticsUtils(rootActivity, ArrayList(rootViewModel.sesiList.value ?: listOf()))
        adapter = GroupAdapter()

        binding.recycler.apply {
            layoutManager = LinearLayoutManager(rootActivity, LinearLayoutManager.VERTICAL, false)
            // The qualified this is needed because inside apply a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@PeriodicSummaryFragment.adapter
        }

// Update View
        rootViewModel.theming.observe(viewLifecycleOwner, Observer<DatabindingThemingUtils> { t ->
            t?.also {
                binding.theming = it
                binding.executePendingBindings()
            }
        })

        // Filter Update Observer
        rootViewModel.filteredSesi.observe(viewLifecycleOwner, Observer<List<SesiPerah>> { list: List<SesiPerah>? ->
            list?.also {
                // Example: emissions at 0 ms and 30 ms post runnables that fire at 50 ms and 80
                // ms. The first sees 20 ms since lastUpdate and does nothing, and the second sees
                // 50 ms and calls setStatistics with the second list.
                lastUpdate = System.currentTimeMillis()
                // Only the last update within the delay refreshes the statistics
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // The postDelayed overload that takes a token exists only from API 28, hence
                    // the version split; both branches run the same check after the same delay.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (System.currentTimeMillis() - lastUpdate >= updateViewDelay) setStatistics(it)
                    }, "tlist", updateViewDelay)
                }else{
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (System.currentTimeMillis() - lastUpdate >= updateViewDelay) setStatistics(it)
                    }, updateViewDelay)
                }
            }

            // Runs on every emission, null included, so the list jumps back to the top before the
            // delayed refresh happens.
            binding.recycler.smoothScrollToPosition(0)

            rootViewModel.sesiList.value?.also {
            }

        })

        rootViewModel.sesiList.observe(viewLifecycleOwner, Observer { list: List<SesiPerah>? ->
            list?.also {
                // Same debounce as above, but the surviving runnable asks the view model to
                // refilter instead of drawing anything.
                lastFilter = System.currentTimeMillis()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (System.currentTimeMillis() - lastFilter >= updateViewDelay) setFilteredSesi()
                    }, "tlist", updateViewDelay)
                }else{
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (System.currentTimeMillis() - lastFilter >= updateViewDelay) setFilteredSesi()
                    }, updateViewDelay)
                }

                // The summary mode control is shown only while at least one session exists.
                binding.summaryMode.isExist(!it.isEmpty())
            }
        })

        rootViewModel.isCounterMaximized.observe(viewLifecycleOwner, Observer<Boolean> { b ->
            val padding = if (b == false) 124.0 else 182.0
            binding.recycler.setPadding(0, 0, 0, padding.toDependentPixel(rootActivity))
            // The mini buffer view is shown only for an explicit false.
            binding.counterMiniBuffer.isExist(b == false)

        })
        binding.emptyGreetings.apply {
            text = rootActivity.getGreetings()
        }

// Popup Menu
        binding.journalSortModeButton.setOnClickListener { view ->
            val timeModes = listOf(
                TimeMode(rootActivity, 5, R.string.daily),
                TimeMode(rootActivity, 6, R.string.weekly),
                TimeMode(rootActivity, 7, R.string.monthly),
                TimeMode(rootActivity, 8, R.string.yearly)
            )

            // Each click inflates a fresh popup and adapter, and nothing from an earlier popup is
            // reused.
            val popupView =
                PopupBabyPickerBinding.inflate(rootActivity.layoutInflater).apply {
                    theming = DatabindingThemingUtils(view.context)
                    executePendingBindings()
                }.root

            val popupWindow = PopupWindow(
                popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // Focusable lets the popup take input focus while it is open.
            popupWindow.isFocusable = true
            popupWindow.showAsDropDown(view)

            GroupAdapter<GroupieViewHolder>().also { popupAdapter ->
                popupAdapter
                    .addAll(timeModes.map { model ->
                        TimeModeItem(
                            rootActivity.theming,
                            model,
                            object : TimeModeItem.OnCardClickListener {
                                override fun onCardClicked(
                                    item: TimeModeItem,
                                    timeMode: TimeMode
                                ) {
                                    // Regroups the current statsUtils under the chosen code (5 to
                                    // 8) and closes the popup; code 8 reaches the yearly branch of
                                    // updateListView through its else case.
                                    updateListView(statsUtils, timeMode.timeMode)
                                    popupWindow.dismiss()
                                }
                            })
                    })
                // The popup list is looked up by id, so if the layout lacks that view the picker
                // simply shows no options.
                popupView.findViewById<RecyclerView>(R.id.recycler)
                    ?.apply {
                        adapter = popupAdapter
                    }
            }
        }

        binding.journalTitle.setOnClickListener {
            // Tapping the title clears the whole session database once the user confirms.
            AlertDialog.Builder(rootActivity).setMessage(R.string.delete_all_sessions_prompt)
                .setPositiveButton(android.R.string.ok) { _, _ -> rootViewModel.clearSessionDatabase() }
                .setNegativeButton(android.R.string.cancel, null).show()
        }
    }

    /**
     * Passes -2 and true to the view model's filterSesi. Nothing is drawn here; the list redraws
     * only when filteredSesi emits.
     */
    fun setFilteredSesi() {
        rootViewModel.filterSesi(-2, true)
    }

    /**
     * A non-empty list rebuilds statsUtils and always starts in daily mode (code 5), so a period
     * picked earlier resets on every refresh. An empty list hides the recycler and shows the empty
     * layout without touching the adapter.
     */
    fun setStatistics(list: List<SesiPerah>) {
        if (list.isNotEmpty()) {
            binding.emptyDashboardLayout.visibility = View.GONE
            statsUtils = StatisticsUtils(rootActivity, ArrayList(list))
            updateListView(statsUtils, 5)

            val adsPrefs = rootActivity.prefs
            // Runs while FIRST_TIME_ENABLE_ADS is true or absent and there are more than seven
            // sessions. It stores ENABLE_ADS as true and then clears the first-time flag, so later
            // refreshes skip this block.
            if (adsPrefs.prefs.getBoolean(adsPrefs.FIRST_TIME_ENABLE_ADS, true) && list.size > 7) {
                val enablePrefs = rootActivity.prefs
                enablePrefs.prefs.edit().putBoolean(enablePrefs.ENABLE_ADS, list.size > 7).apply()
                val firstTimePrefs = rootActivity.prefs
                firstTimePrefs.prefs.edit().putBoolean(firstTimePrefs.FIRST_TIME_ENABLE_ADS, false).apply()
            }

            val reviewPrefs = rootActivity.prefs
            // The review flow is requested on each refresh with more than four sessions until
            // SHOWED_REVIEW becomes true; this method never writes that flag itself.
            if (!reviewPrefs.prefs.getBoolean(reviewPrefs.SHOWED_REVIEW, false) && list.size > 4) {
                rootActivity.showReviewFlow()
            }
        } else {
            binding.recycler.visibility = View.GONE
            binding.emptyDashboardLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Sessions merge into one period only when neighbours in data.list share a key, so the list
     * must already be in time order for each period to appear once. For example, day keys 45, 45,
     * 46 give two periods, but 45, 46, 45 give three.
     */
    fun updateListView(data: StatisticsUtils, timeMode: Int){
        val periodicList = arrayListOf<PeriodicSession>()
        var lastIdentifier = ""
        var sesi : PeriodicSession?= null
        data.list.forEach { model: SesiPerah ->
            val identifier = when(timeMode){
                // The key pairs the period number with the year. For example, day 45 gives "45 "
                // followed by the year, so the same day number in different years stays apart. A
                // week takes the year it belongs to, which late December may share with January.
                5 -> model.calendar.get(Calendar.DAY_OF_YEAR).toString()+" "+model.calendar.get(Calendar.YEAR)
                6 -> model.calendar.get(Calendar.WEEK_OF_YEAR).toString()+" "+model.calendar.weekYear
                7 -> model.calendar.get(Calendar.MONTH).toString()+" "+model.calendar.get(Calendar.YEAR)
                else -> model.calendar.get(Calendar.YEAR).toString()
            }

            // On the same key as the previous session, the session merges into the open period and
            // endDate moves to its timestamp, so beginDate is the first and endDate the last
            // timestamp in list order.
            if (identifier == lastIdentifier){
                if (sesi == null){

                }else{
                    sesi?.fillPeriod(model)
                    sesi?.endDate = model.timestamp
                }
            }else{
                // On a new key, a period opens with zeroed totals and averages and both dates set
                // to this session, then fillPeriod adds the session itself.
                val period = timeMode
                val left = 0.0
                val right = 0.0
                val unspecified = 0.0
                val avgLeft = 0L
                val avgRight = 0L
                val avgUnspecified = 0L
                val beginDate = model.timestamp
                val endDate = model.timestamp

                sesi = PeriodicSession(
                    identifier,
                    0,
                    period,
                    left,
                    right,
                    unspecified,
                    avgLeft,
                    avgRight,
                    avgUnspecified,
                    beginDate,
                    endDate
                )
                sesi?.fillPeriod(model)

                // periodicList holds the same object that later sessions keep filling through
                // sesi, so merges made after this add still show up in the list.
                periodicList.add(sesi!!)

            }

            // Updated after every session, so each comparison is only against the immediate
            // predecessor.
            lastIdentifier = identifier
        }

        Toast.makeText(data.context,lastIdentifier, Toast.LENGTH_SHORT).show()

        // List Adapter

        if(periodicList.isNotEmpty()) {
            // The adapter is cleared only when there is something to show; an empty result leaves
            // the old items in place behind the hidden recycler.
            adapter.clear()
            // The period code picks the item class, and any value other than 5, 6 or 7 is drawn as
            // yearly.
            when(timeMode){
                5 -> {
                    periodicList.forEach {
                        adapter += DailyPeriodicSessionItem(it, object : DailyPeriodicSessionItem.OnCardClickListener{
                            override fun onCardClicked(
                                item: DailyPeriodicSessionItem,
                                sesi: PeriodicSession
                            ) {
                                // Tapping a card shows its key and the sum of right, left and
                                // unspecified volumes; the same handler body is used for all four
                                // item types.
                                Toast.makeText(
                                    rootActivity,
                                    "date:" + sesi.identifier + " "+(sesi.rightVolume + sesi.leftVolume + sesi.unspecifiedVolume).toString(),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        })
                    }
                }
                6->{
                    periodicList.forEach {
                        adapter += WeeklyPeriodicSessionItem(it, object : WeeklyPeriodicSessionItem.OnCardClickListener{
                            override fun onCardClicked(
                                item: WeeklyPeriodicSessionItem,
                                sesi: PeriodicSession
                            ) {
                                Toast.makeText(
                                    rootActivity,
                                    "date:" + sesi.identifier + " "+(sesi.rightVolume + sesi.leftVolume + sesi.unspecifiedVolume).toString(),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        })
                    }
                }
                7->{
                    periodicList.forEach {
                        adapter += MonthlyPeriodicSessionItem(it, object : MonthlyPeriodicSessionItem.OnCardClickListener{
                            override fun onCardClicked(
                                item: MonthlyPeriodicSessionItem,
                                sesi: PeriodicSession
                            ) {
                                Toast.makeText(
                                    rootActivity,
                                    "date:" + sesi.identifier + " "+(sesi.rightVolume + sesi.leftVolume + sesi.unspecifiedVolume).toString(),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        })
                    }
                }
                else -> {
                    periodicList.forEach {
                        adapter += YearlyPeriodicSessionItem(it, object : YearlyPeriodicSessionItem.OnCardClickListener{
                            override fun onCardClicked(
                                item: YearlyPeriodicSessionItem,
                                sesi: PeriodicSession
                            ) {
                                Toast.makeText(
                                    rootActivity,
                                    "date:" + sesi.identifier + " "+(sesi.rightVolume + sesi.leftVolume + sesi.unspecifiedVolume).toString(),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        })
                    }
                }
            }

            binding.recycler.visibility =  View.VISIBLE
            binding.emptyDashboardLayout.visibility = View.GONE
        }else{
            binding.recycler.visibility =  View.GONE
            binding.emptyDashboardLayout.visibility = View.VISIBLE
        }

        // Hides the progress indicator from onViewCreated whether or not any period was built.
        binding.progress.isExist(false)
        // The sort button follows the full session list, not data, so it stays visible when
        // filtering leaves nothing to group.
        rootViewModel.sesiList.value?.also {
            binding.journalSortModeButton.isExist(!it.isEmpty())
        }
    }

}
