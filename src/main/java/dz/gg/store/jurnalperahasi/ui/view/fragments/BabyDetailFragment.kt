/*
 * Shows one baby's pumping history: a statistics card with a line chart, volume and duration
 * totals and left/right/unspecified ratio bars, a newest-first list of sessions, a default-baby
 * checkbox and an add button. onCreateView reads the "baby" argument and inflates the binding,
 * then onViewCreated wires observers on the activity's shared ParentViewModel. Each emission of
 * the baby's session query is cached in babySesi and, after a short delay, fed to setStatistics,
 * which rebuilds statsUtils and draws the graph for mode 0. The time picker popup calls
 * setGraphContent again with the chosen mode, so statsUtils must already hold the current
 * sessions. rootActivity is assigned in onCreateView, and every later method depends on it.
 */
package dz.gg.store.jurnalperahasi.ui.view.fragments

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.databinding.FragmentBabyDetailBinding
import dz.gg.store.jurnalperahasi.databinding.PopupBabyPickerBinding
import dz.gg.store.jurnalperahasi.model.Bayi
import dz.gg.store.jurnalperahasi.model.SesiPerah
import dz.gg.store.jurnalperahasi.model.TimeMode
import dz.gg.store.jurnalperahasi.ui.adapter.groupie.SesiPerahCompactItem
import dz.gg.store.jurnalperahasi.ui.adapter.groupie.TimeModeItem
import dz.gg.store.jurnalperahasi.ui.view.ParentActivity
import dz.gg.store.jurnalperahasi.ui.viewmodel.ParentViewModel
import dz.gg.store.jurnalperahasi.utils.StatisticsUtils
import dz.gg.store.jurnalperahasi.utils.graphs.PlainLineChart
import dz.gg.store.jurnalperahasi.utils.isExist
import dz.gg.store.jurnalperahasi.utils.showTooltip
import dz.gg.store.jurnalperahasi.utils.toDependentPixel

class BabyDetailFragment : Fragment() {

    /**
     * Assigned in onCreateView by casting requireActivity(), so this fragment can only be hosted
     * by ParentActivity.
     */
    lateinit var rootActivity: ParentActivity
    private lateinit var rootViewModel: ParentViewModel
    private lateinit var sesiAdapter: GroupAdapter<GroupieViewHolder>
    /**
     * First built in onViewCreated from the view model's full session list, then replaced with
     * only this baby's sessions whenever setStatistics gets a non-empty list; setGraphContent
     * reads whichever is current.
     */
    private lateinit var statsUtils: StatisticsUtils

    /**
     * Delay in milliseconds between a query emission and the UI rebuild it triggers.
     */
    private val updateViewDelay: Long = 50
    /**
     * Stamped with the current time on every query emission, before the delayed update is posted;
     * the posted runnable runs its update only when lastLoad is not later than the time it runs.
     */
    private var lastLoad: Long = 0
    private var bayi: Bayi? = null
    // The baby's sessions as its query last gave them.
    private var babySesi: List<SesiPerah>? = null
    private lateinit var binding: FragmentBabyDetailBinding
    /**
     * Holds the default baby id read from prefs when the view is created, so unchecking the
     * checkbox can restore it; only assigned when bayi is not null.
     */
    private lateinit var previousDefaultBabyId: Any
    /**
     * 2 dp converted to pixels once, used as the left and right margin of each non-empty ratio
     * bar.
     */
    private var graphMarginConverted: Int = 0

    /**
     * Switches between the data layout and the empty layout from the list size. A non-empty list
     * rebuilds statsUtils from a copy and redraws the graph at mode 0, so any mode picked earlier
     * in the popup is reset on each new emission or theme change.
     */
    private fun setStatistics(sesiList: List<SesiPerah>) {
        binding.dataLayout.isExist(sesiList.isNotEmpty())
        binding.emptyDashboardLayout.isExist(sesiList.isEmpty())

        // If bayi is null, Kotlin string concatenation appends the text "null" here and in the
        // header title.
        binding.emptyDashboardLabel.text =
            rootActivity.getString(R.string.empty_sesi_baby_list) + " " + bayi?.name
        if (sesiList.isNotEmpty()) {
            binding.statisticsCard.visibility = View.VISIBLE
            binding.historyLayout.visibility = View.VISIBLE
            binding.emptyDashboardLayout.visibility = View.GONE
            statsUtils = StatisticsUtils(rootActivity, ArrayList(sesiList))
            // Code 0 is the one the time picker pairs with R.string.all_time.
            setGraphContent(TimeMode.getTimeModeByCode(rootActivity, 0))
        } else {
            binding.statisticsCard.visibility = View.GONE
            binding.historyLayout.visibility = View.GONE
            binding.emptyDashboardLayout.visibility = View.VISIBLE
        }
        binding.headerTitle.text =
            rootActivity.getString(R.string.pumping_history) + " " + rootActivity.getString(R.string.for_label) + " ${bayi?.name}"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootActivity = requireActivity() as ParentActivity
        arguments?.let {
            // Without a "baby" argument, bayi stays null: the session query, the background image
            // and both click actions are skipped, and the default checkbox starts unchecked.
            bayi = it.getParcelable("baby")
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_baby_detail, container, false)
        binding.theming = rootActivity.theming
        binding.baby = bayi
        binding.executePendingBindings()
        // 2.0 dp converted to pixels.
        graphMarginConverted = 2.0.toDependentPixel(rootActivity)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rootViewModel = rootActivity.viewModel
        // Filled before the baby's query emits, so setGraphContent has data even if the popup is
        // used first.
        statsUtils =
            StatisticsUtils(rootActivity, ArrayList(rootViewModel.sesiList.value ?: emptyList()))

        sesiAdapter = GroupAdapter()
        binding.recycler.adapter = sesiAdapter
        binding.progress.visibility = View.VISIBLE

        // Reapplies the new theme, redraws the statistics from the cached babySesi without waiting
        // for a new query emission, and rewires the picker.
        rootViewModel.theming.observe(viewLifecycleOwner, {
            it?.let {
                binding.theming = it
                babySesi?.let { sesiList -> setStatistics(sesiList) }
                binding.executePendingBindings()
                setTimePickerPopup()
            }
        })

        rootViewModel.sesiOnProgress.observe(viewLifecycleOwner, Observer {
            // The add button is shown only while no session is in progress.
            binding.addButton.isExist(it == null, true, 1)
        })

        rootViewModel.isCounterMaximized.observe(viewLifecycleOwner, Observer {
            // A null value compares unequal to false, so the mini counter buffer is hidden both
            // when the counter is maximized and when the value is null.
            binding.counterMiniBuffer.isExist(it == false)
        })

        if (bayi != null) {
            // The query is keyed by the baby's name, not its babyId.
            rootViewModel.sesiPerahDao.getSesiByBaby(bayi!!.name).observe(viewLifecycleOwner, {
                if (it != null) {
                    babySesi = it
                    lastLoad = System.currentTimeMillis()
                    // The rebuild is posted to the main looper and runs updateViewDelay ms after
                    // the emission.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (lastLoad <= System.currentTimeMillis()) {
                            binding.dataLayout.visibility = View.VISIBLE
                            setStatistics(it)
                            val items = arrayListOf<SesiPerahCompactItem>()

                            // Newest sessions first
                            val rev = it.toMutableList()
                            rev.reverse()
                            rev.forEach { sesi ->
                                items.add(
                                    SesiPerahCompactItem(
                                        rootActivity.theming,
                                        sesi,
                                        object : SesiPerahCompactItem.OnCardClickListener {
                                            override fun onCardClicked(
                                                item: SesiPerahCompactItem,
                                                sesi: SesiPerah
                                            ) {
                                                // The picked session is stored before fragment "2"
                                                // is shown, so it is already set when that fragment
                                                // opens.
                                                rootViewModel.setPickedSesi(sesi)
                                                rootActivity.showFragment("2")
                                            }

                                        }
                                    )
                                )

                            }
                            // Clearing first replaces the list on each emission instead of
                            // appending a second copy.
                            sesiAdapter.apply {
                                clear()
                                addAll(items)
                            }
                            binding.progress.visibility = View.GONE
                        }

                    }, updateViewDelay)
                }
            })
        }

        if (bayi != null) {
            // true selects the male card background, false the female one.
            if (bayi!!.gender) {
                binding.bg.setImageResource(R.drawable.card_baby_male)
            } else {
                binding.bg.setImageResource(R.drawable.card_baby_female)
            }

            previousDefaultBabyId = rootActivity.prefs.defaultBabyId
        }

        val isDefault = if (bayi != null) {
            bayi!!.babyId == rootActivity.prefs.defaultBabyId
        } else {
            false
        }

        binding.defaultCheckBox.isChecked = isDefault
        // When this baby is already the default, the checkbox row is hidden, so it can't be
        // unchecked from here.
        if (isDefault) {
            binding.defaultLayout.visibility = View.GONE
        } else {
            binding.defaultLayout.visibility = View.VISIBLE
        }

        setTimePickerPopup()

        // The listener is attached after isChecked was set, so the initial assignment does not
        // fire it.
        binding.defaultCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (bayi != null) {
                if (isChecked) {
                    rootActivity.setResult(Activity.RESULT_OK)
                    val babyId = bayi!!.babyId
                    // Both the LiveData and the stored preference are updated, and the activity
                    // result tells the caller whether the default changed.
                    rootViewModel._defaultBabyId.value = babyId
                    rootViewModel.prefs.defaultBabyId = babyId
                } else {
                    rootActivity.setResult(Activity.RESULT_CANCELED)
                    // Casts the saved id to Int, so this assumes prefs stored an Int; bayi is
                    // non-null here, so previousDefaultBabyId was initialized.
                    val babyId = previousDefaultBabyId as Int
                    rootViewModel._defaultBabyId.value = babyId
                    rootViewModel.prefs.defaultBabyId = babyId
                }
            }
        }

        binding.addButton.setOnClickListener {
            if (bayi != null) {
                rootActivity.showAddFragment(bayi!!)
                rootViewModel.updatePickedBaby(bayi!!)
            }
        }
    }

    /**
     * Builds the chart points and fills the volume, duration and ratio views for one TimeMode
     * code, then rebinds the tooltip listeners for that mode.
     */
    fun setGraphContent(timeMode: TimeMode) {
        val graphData = statsUtils.getListByMode(timeMode.timeMode)

        binding.barChartAlt.let {
            // Sorting by timestamp matters because same-day merging only compares against the
            // previous label.
            val sortedList = graphData.sortedWith(compareBy { it.timestamp })
            val entries = arrayListOf<Float>()
            val labels = arrayListOf<String>()

            // Sessions on the same day are summed into one point
            var lastDate = ""
            sortedList.forEach {
                // Example: 100 and 50 on day A, then 80 on day B, give entries [150, 80] with
                // labels [A, B].
                if (lastDate == it.getFormattedDate(rootActivity)) {
                    entries[entries.size - 1] = entries[entries.size - 1] + it.volume.toFloat()
                } else {
                    entries.add(it.volume.toFloat())
                    labels.add(it.getFormattedDate(rootActivity))
                    lastDate = it.getFormattedDate(rootActivity)
                }
            }

            when {
                // With zero or one point there is no line to draw, so the chart is hidden and the
                // stats move up to a 40 dp top margin.
                entries.size <= 1 -> {
                    it.visibility = View.GONE
                    binding.currentLayout.setStatsMargin(40.0.toDependentPixel(rootActivity))
                }
                // Example: 4 day-points get 6 zero entries with blank labels, so the chart always
                // spans 10 slots.
                entries.size < 10 -> {
                    it.visibility = View.VISIBLE
                    binding.currentLayout.setStatsMargin(240.0.toDependentPixel(rootActivity))
                    // Pad the chart to at least 10 points
                    for (i in 0 until 10 - entries.size) {
                        entries.add(0f)
                        labels.add("")
                    }
                }
                else -> {
                    it.visibility = View.VISIBLE
                    binding.currentLayout.setStatsMargin(240.0.toDependentPixel(rootActivity))
                }

            }
            PlainLineChart(entries, labels, it, rootActivity)
        }

        val mode = timeMode.timeMode
        binding.volume.text = statsUtils.getFormattedVolume(mode)
        binding.volumeUnit.text = statsUtils.getFormattedVolumeUnit(mode, false)
        binding.volumePeriod.text = statsUtils.getFormattedPeriod(mode)
        // The duration is truncated to a whole number before display.
        binding.durasi.text = statsUtils.getDuration(mode, true).toInt().toString()
        binding.durasiUnit.text = statsUtils.getFormattedDurationUnit(mode)
        binding.durasiPeriod.text = statsUtils.getFormattedPeriod(mode)

        val leftPercent = statsUtils.getFormattedLeftRatio(mode)
        val rightPercent = statsUtils.getFormattedRightRatio(mode)
        val unspecifiedPercent = statsUtils.getFormattedUnspecifiedRatio(mode)

        val leftLabel = "${rootActivity.getString(R.string.breast_left_simple)} $leftPercent"
        val rightLabel = "${rootActivity.getString(R.string.breast_right_simple)} $rightPercent"

        binding.ratioLeft.text = leftLabel
        binding.ratioRight.text = rightLabel
        binding.ratioUnspecified.text = unspecifiedPercent

        // The volume lists are indexed directly by the mode code.
        val total = statsUtils.volumeList[mode].toDouble()
        val left = statsUtils.volumeLeftList[mode].toDouble()
        val right = statsUtils.volumeRightList[mode].toDouble()
        // Example: total 200, left 120 and right 50 give unspecified 30 and bar weights 0.6, 0.25
        // and 0.15.
        val unspecified = total - left - right

        val ratios = listOf(left, right, unspecified)
        val ratioViews = listOf(binding.leftRatio, binding.rightRatio, binding.unspecifiedRatio)
        ratios.forEachIndexed { index, it ->
            val percent = (it / total).toFloat()
            LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, percent).apply {
                when {
                    // Zero-weight bars get no margins, so an empty side leaves no visible gap.
                    percent != 0f -> {
                        setMargins(graphMarginConverted, 0, graphMarginConverted, 0)
                    }
                    else -> {
                    }
                }
                ratioViews[index].layoutParams = this
            }
        }

        val generalStatistics = rootActivity.getString(R.string.general_statistics).lowercase()

        binding.ratioLeft.setOnClickListener(BabyBreastTooltipClickListener(0, this, generalStatistics, leftPercent))
        binding.ratioRight.setOnClickListener(BabyBreastTooltipClickListener(1, this, generalStatistics, rightPercent))
        binding.ratioUnspecified.setOnClickListener(BabyBreastTooltipClickListener(2, this, generalStatistics, unspecifiedPercent))

        binding.volumeLayout.setOnClickListener {
            // Mode 0 and unknown codes add no period suffix to the tooltip.
            val timeModeString = when (mode) {
                1 -> "${getString(R.string.for_label)} ${getString(R.string.today)}"
                2 -> "${getString(R.string.for_label)} ${
                    getString(R.string.this_week)
                }"
                3 -> "${getString(R.string.for_label)} ${
                    getString(R.string.this_month)
                }"
                4 -> "${getString(R.string.for_label)} ${
                    getString(R.string.this_year)
                }"
                else -> ""
            }
            showTooltip(
                rootActivity,
                binding.volume.text.toString(),
                binding.volumeUnit.text.toString(),
                "${getString(R.string.general_statistics)} $timeModeString".lowercase(),
                it
            )
        }

        binding.durasiLayout.setOnClickListener {
            showTooltip(
                rootActivity,
                binding.durasi.text.toString(),
                binding.durasiUnit.text.toString(),
                getString(R.string.duration_pumping_dashboard_detail),
                it
            )
        }

        // The unspecified bar is shown only when some volume has no side.
        binding.unspecifiedRatio.isExist(unspecified != 0.0)
        binding.ratioGraphRoot.isExist(total > 0)

        // The period text over the chart is refreshed and animated each time the mode changes.
        statsUtils.getFormattedPeriod(timeMode.timeMode, false).run {
            binding.topBuffer.text = this
            binding.topBuffer.startAnimation(rootActivity.highlightPop)
        }
    }

    /**
     * Casts to ConstraintLayout.LayoutParams, so it throws on a view whose parent isn't a
     * ConstraintLayout; reassigning layoutParams makes the new top margin take effect.
     */
    fun View.setStatsMargin(margin: Int) {
        (this.layoutParams as ConstraintLayout.LayoutParams).apply {
            setMargins(0, margin, 0, 0)
            this@setStatsMargin.layoutParams = this
        }
    }

    /**
     * Each tap builds a fresh popup and adapter. The list runs today, week, month, year, then all
     * time, with codes 1, 2, 3, 4 and 0.
     */
    fun setTimePickerPopup() {
        binding.topBufferLayout.setOnClickListener {
            val timeModes = listOf(
                TimeMode(rootActivity, 1, R.string.today),
                TimeMode(rootActivity, 2, R.string.this_week),
                TimeMode(rootActivity, 3, R.string.this_month),
                TimeMode(rootActivity, 4, R.string.this_year),
                TimeMode(rootActivity, 0, R.string.all_time)
            )

            val pickerBinding = PopupBabyPickerBinding.inflate(rootActivity.layoutInflater)
            pickerBinding.theming = rootActivity.theming
            pickerBinding.executePendingBindings()

            PopupWindow(
                pickerBinding.root,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Making the popup focusable gives it focus while open, so key input such as back
                // goes to it rather than the fragment.
                isFocusable = true
                setBackgroundDrawable(null)
                contentView = pickerBinding.root

                GroupAdapter<GroupieViewHolder>().let {
                    val items = arrayListOf<TimeModeItem>()

                    timeModes.forEach { mode ->

                        val itemListener = object : TimeModeItem.OnCardClickListener {
                            override fun onCardClicked(item: TimeModeItem, timeMode: TimeMode) {
                                setGraphContent(timeMode)
                                // The graph is redrawn before the popup closes, using the popup
                                // captured by apply.
                                this@apply.dismiss()
                            }
                        }

                        items.add(TimeModeItem(rootActivity.theming, mode, itemListener))
                    }

                    it.addAll(items)
                    pickerBinding.recycler.adapter = it
                }

                // The popup opens anchored below the period label.
                showAsDropDown(binding.topBuffer)
            }
        }
    }
}
