/*
 * Builds the dashboard screen from the parent activity's shared view model and keeps it in step
 * with that model's LiveData. Theme, session list, target-refresh, counter-size and
 * session-in-progress observers each redraw part of the screen. setStatistics fills the five
 * status bars and then calls setGraphContent for the daily chart, the volume and duration labels
 * and the left/right/unspecified ratio bar. setTargetStatistics draws the volume and duration
 * target bars from the shared statsUtils, which setStatistics rebuilds, so the order of those two
 * calls decides which session list the targets use. Clicks are handed to listener objects that
 * receive this fragment and a numeric code.
 */
package dz.gg.store.jurnalperahasi.ui.view.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.databinding.FragmentNewDashboardBinding
import dz.gg.store.jurnalperahasi.model.SesiPerah
import dz.gg.store.jurnalperahasi.model.TimeMode
import dz.gg.store.jurnalperahasi.ui.view.ParentActivity
import dz.gg.store.jurnalperahasi.ui.viewmodel.ParentViewModel
import dz.gg.store.jurnalperahasi.utils.Constraints
import dz.gg.store.jurnalperahasi.utils.KotlinConstraintSet
import dz.gg.store.jurnalperahasi.utils.StatisticsUtils
import dz.gg.store.jurnalperahasi.utils.convertUnit
import dz.gg.store.jurnalperahasi.utils.format
import dz.gg.store.jurnalperahasi.utils.getGreetings
import dz.gg.store.jurnalperahasi.utils.getVolumeUnit
import dz.gg.store.jurnalperahasi.utils.isExist
import dz.gg.store.jurnalperahasi.utils.toDependentPixel
import dz.gg.store.jurnalperahasi.utils.graphs.PlainLineChart
import java.util.Locale

class NewDashboardFragment : Fragment() {

    lateinit var binding : FragmentNewDashboardBinding

    lateinit var rootActivity: ParentActivity
    lateinit var rootViewModel: ParentViewModel

    lateinit var statsUtils: StatisticsUtils

    /**
     * Set to the current time each time a non-null session list arrives, just before the delayed
     * statistics load is posted.
     */
    var lastLoad: Long = 0
    /**
     * Delay in milliseconds before StatisticsLoadRunnable runs after a session list update.
     */
    private var updateViewDelay: Long = 50

    /**
     * Horizontal margin for each bar segment, computed once in onCreateView from 2.0 through
     * toDependentPixel.
     */
    private var graphMarginConverted: Int = 0

    /**
     * Entry i of statusViewList, statusVolumeList and statusList describe the same milk status
     * bar; the three lists must stay the same length and in the same order.
     */
    var statusViewList : ArrayList<View> = ArrayList<View>()
    /**
     * Volume per status, filled by setStatistics and read by the status click listeners to build
     * the label.
     */
    var statusVolumeList: ArrayList<Double> = ArrayList<Double>()
    /**
     * Status codes 0 to 4, matched against SesiPerah.status; because code equals position, a code
     * can also index statusVolumeList.
     */
    var statusList : ArrayList<Int> = ArrayList<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The fragment only works inside ParentActivity; the cast throws if it is hosted by any
        // other activity.
        rootActivity = requireActivity() as ParentActivity
        rootViewModel = rootActivity.viewModel

        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_new_dashboard, container, false)
        binding.theming = rootActivity.theming
        binding.executePendingBindings()

        graphMarginConverted = 2.0.toDependentPixel(
            rootActivity
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Seeds statsUtils with a copy of the current session list, or an empty list, so
        // setTargetStatistics can run before the first setStatistics call replaces it.
        statsUtils = StatisticsUtils(rootActivity, ArrayList(rootViewModel.sesiList.value ?: listOf() ))

        // The order here fixes the index used for colors and names in the click listeners below:
        // ratio1 is status 0 through ratio5 as status 4.
        statusViewList.add(binding.ratio1)
        statusViewList.add(binding.ratio2)
        statusViewList.add(binding.ratio3)
        statusViewList.add(binding.ratio4)
        statusViewList.add(binding.ratio5)

        statusVolumeList.add(0.0)
        statusVolumeList.add(0.0)
        statusVolumeList.add(0.0)
        statusVolumeList.add(0.0)
        statusVolumeList.add(0.0)

        statusList.add(0)
        statusList.add(1)
        statusList.add(2)
        statusList.add(3)
        statusList.add(4)

        // A theme change rebinds colors and then redraws the statistics and targets, because
        // enableSettingButton and the bars read colors from the theme.
        rootViewModel._theming.observe(viewLifecycleOwner, Observer { theming ->
            if (theming != null) {
                // Binding theme to fragment
                binding.theming = theming
                binding.executePendingBindings()

                // Update status graph data
                rootViewModel.sesiList.value?.let {
                    // setStatistics runs first, so setTargetStatistics reads a statsUtils built
                    // from this same list.
                    setStatistics(it)
                    setTargetStatistics()
                }

                setSettingButtonsPosition()
            }
        })

        rootViewModel.sesiList.observe(viewLifecycleOwner, Observer {sesiPerahList ->

            if (sesiPerahList != null)
            {
                // A null list is ignored; an empty list still hides the journal menu and still
                // posts the delayed load.
                lastLoad = System.currentTimeMillis()

                binding.menuJournalLayout.isExist(!sesiPerahList.isEmpty())

                // The load is posted with a 50 ms delay rather than run inside the observer.
                Handler(Looper.getMainLooper()).postDelayed(
                    StatisticsLoadRunnable(sesiPerahList, this),
                    updateViewDelay
                )
            }

            })

        rootViewModel._isTargetRefreshed.observe(viewLifecycleOwner, Observer {
            if(it != null)
            {
                // Here targets are drawn before setStatistics, so they use the statsUtils built by
                // the previous statistics pass.
                setTargetStatistics()
                rootViewModel.sesiList.value?.let {
                    setStatistics(it)
                }
            }
        })

        rootViewModel._isCounterMaximized.observe(viewLifecycleOwner, Observer {

            // Chooses the counter offset: 108 when maximized, 94 when not, 0 for null; a null
            // value is never posted, so the 0 is never used.
            val translation: Double = when(it){
                true -> {
                    74.0 + 34
                }

                false -> {
                    74.0 + 20
                }

                else -> {
                    0.0
                }
            }

            // Posting to counterMiniBuffer runs the runnable later on that view's message queue
            // instead of inside the observer call.
            if (it != null) binding.counterMiniBuffer.post(CounterMiniBufferRunnable(
                this,
                translation
            )
            )

        })

        rootViewModel._sesiOnProgress.observe(viewLifecycleOwner, Observer {
            // The settings button is enabled only while no session is in progress.
            enableSettingButton(it == null)
        })

        // index is captured by each click listener, so a tap always reads the current
        // statusVolumeList entry for that bar rather than a value fixed when the listener was set.
        for ((index, status) in statusViewList.withIndex())
        {

            status.setOnClickListener {

                // Converts the stored volume to the unit from prefs and formats it with format(0);
                // the trailing space separates it from the unit label.
                val volumeLabel: String = "${statusVolumeList[index].convertUnit(to = rootActivity.prefs.unitType).format(0)} "
                val volumeLabelUnit: String = "${getString(getVolumeUnit(rootActivity.prefs.unitType))} "
                var statusName = ""
                var statusColor: Int? = null

                // Maps bar position to color and name; an index outside 0 to 4 would leave the
                // name empty and the color unchanged.
                when (index){
                    0 -> {
                        statusColor = ContextCompat.getColor(
                            rootActivity,
                            R.color.statusFresh
                        )

                        statusName = rootActivity.getString(R.string.milk_fresh)
                    }
                    1 -> {
                        statusColor = ContextCompat.getColor(
                            rootActivity,
                            R.color.statusCold
                        )

                        statusName = rootActivity.getString(R.string.milk_cold)
                    }
                    2 -> {
                        statusColor = ContextCompat.getColor(
                            rootActivity,
                            R.color.statusFrozen
                        )

                        statusName = rootActivity.getString(R.string.milk_frozen)
                    }
                    3 -> {
                        statusColor = ContextCompat.getColor(
                            rootActivity,
                            R.color.statusMelted
                        )

                        statusName = rootActivity.getString(R.string.milk_melted)
                    }
                    4 -> {
                        statusColor = ContextCompat.getColor(
                            rootActivity,
                            R.color.statusReheated
                        )

                        statusName = rootActivity.getString(R.string.milk_reheated)
                    }
                }

                // Fills the shared headline labels with the tapped bar's volume, unit and status
                // name.
                with (binding.statusCurrentLabel){
                    setText(volumeLabel)

                    if (statusColor != null){
                        setTextColor(statusColor)
                        binding.statusCurrentLabel.setTextColor(statusColor)
                    }
                }

                binding.statusCurrentLabelUnit.setText(volumeLabelUnit)
                binding.statusCurrentLabelDesc.setText(statusName)

            }
        }

        with(binding){

            greetings.text = rootActivity.getGreetings()
            emptyGreetings.text = rootActivity.getGreetings()

            // Each dashboard area gets a DashboardClickListener with its own code: 3 empty
            // dashboard, 4 top buffer, 5 journal, 0 baby, 1 support, 2 periodic summary.
            emptyDashboardLayout.setOnClickListener(
                DashboardClickListener(
                    3,
                    this@NewDashboardFragment
                )
            )

            topBufferLayout.setOnClickListener(DashboardClickListener(
                4,
                this@NewDashboardFragment
            ))

            menuJournalLayout.setOnClickListener(
                DashboardClickListener(
                    5,
                    this@NewDashboardFragment
                )
            )

            menuBabyLayout.setOnClickListener(
                DashboardClickListener(
                    0,
                    this@NewDashboardFragment
                )
            )
            menuSupportLayout.setOnClickListener(
                DashboardClickListener(
                    1,
                    this@NewDashboardFragment
                )
            )
            // The periodic summary entry is hidden here, although it still gets a listener.
            menuPeriodicSummaryLayout.isExist(false)
            menuPeriodicSummaryLayout.setOnClickListener(
                DashboardClickListener(
                    2,
                    this@NewDashboardFragment
                )
            )
        }

        // Sets the button state now, from the current value, rather than waiting for the observer
        // above to deliver one.
        enableSettingButton(rootViewModel._sesiOnProgress.value == null)

        setSettingButtonsPosition()

    }

    /**
     * An enabled button gets codes 0, 1 and 2 on the settings layout and empty-state icons, shows
     * the extra icons and uses the primary color. A disabled button gives code 3 to the settings
     * layout only, hides the extra icons and uses the inactive color. The empty-state icon
     * listeners set earlier are not removed when disabled.
     */
    fun enableSettingButton(enable: Boolean){

        if (enable) {
            with(binding) {
                menuSettingsLayout.setOnClickListener(DashboardNavClickListener(0, this@NewDashboardFragment))
                emptySettingsIcon.setOnClickListener(DashboardNavClickListener(1, this@NewDashboardFragment))
                emptyBabyIcon.setOnClickListener(DashboardNavClickListener(2, this@NewDashboardFragment))

                emptyAdditionalIcons.isExist(true, false, 1)

                menuSettingsIcon.setColorFilter(rootActivity.theming.primaryColor)
                menuSettingsLabel.setTextColor(rootActivity.theming.primaryColor)
            }
        }
        else{
            with(binding) {
                menuSettingsLayout.setOnClickListener(DashboardNavClickListener(3, this@NewDashboardFragment))
                emptyAdditionalIcons.isExist(false, false, 1)
                menuSettingsIcon.setColorFilter(rootActivity.theming.inactiveColor)
                menuSettingsLabel.setTextColor(rootActivity.theming.inactiveColor)
            }
        }
    }

    /**
     * Moves emptyAdditionalIcons to the lower start corner in right-handed mode and to the lower
     * end corner otherwise. In both cases the margin is the value computed from 32.0. Runs at view
     * creation and after every theme change.
     */
    fun setSettingButtonsPosition(){

        val end = Constraints.END

        val start = Constraints.START

        val bottom = Constraints.BOTTOM

        val sideMarginConverted = 32.0.toDependentPixel(
            rootActivity
        )

        val constraints = KotlinConstraintSet()

        // Cloning copies every child's existing constraints first, so applyTo at the end changes
        // only the icons and leaves the rest of the layout as it was.
        constraints.clone(binding.emptyDashboardLayout)

        if (rootActivity.prefs.isUsingRightHandedMode)
        {
            with (binding.emptyAdditionalIcons)
            {
                // All three anchors are cleared before reconnecting, so a constraint left from the
                // other handedness cannot pull the view to both sides.
                constraints.clear(id, bottom)
                constraints.clear(id, start)
                constraints.clear(id, end)
                constraints.margin = sideMarginConverted
                constraints.margin.let { margin ->
                    if (margin != null) {
                        constraints.connect(id,
                            ConstraintLayout.LayoutParams.BOTTOM,
                            ConstraintLayout.LayoutParams.PARENT_ID,
                            ConstraintLayout.LayoutParams.BOTTOM,
                            margin
                        )
                    }
                    else{
                        constraints.connect(id,
                            ConstraintLayout.LayoutParams.BOTTOM,
                            ConstraintLayout.LayoutParams.PARENT_ID,
                            ConstraintLayout.LayoutParams.BOTTOM
                        )
                    }
                }

                constraints.margin = sideMarginConverted
                constraints.margin.let { margin ->
                    if (margin != null) {
                        constraints.connect(id,
                            ConstraintLayout.LayoutParams.START,
                            ConstraintLayout.LayoutParams.PARENT_ID,
                            ConstraintLayout.LayoutParams.START,
                            margin
                        )
                    }
                    else{
                        constraints.connect(id,
                            ConstraintLayout.LayoutParams.START,
                            ConstraintLayout.LayoutParams.PARENT_ID,
                            ConstraintLayout.LayoutParams.START
                        )
                    }
                }
            }
        }
        else{
            // Same steps as the right-handed branch, except the horizontal anchor is END instead
            // of START.
            with (binding.emptyAdditionalIcons)
            {

                constraints.clear(id, bottom)
                constraints.clear(id, start)
                constraints.clear(id, end)
                constraints.margin = sideMarginConverted
                constraints.margin.let { margin ->
                    if (margin != null) {
                        constraints.connect(id,
                            ConstraintLayout.LayoutParams.BOTTOM,
                            ConstraintLayout.LayoutParams.PARENT_ID,
                            ConstraintLayout.LayoutParams.BOTTOM,
                            margin
                        )
                    }
                    else{
                        constraints.connect(id,
                            ConstraintLayout.LayoutParams.BOTTOM,
                            ConstraintLayout.LayoutParams.PARENT_ID,
                            ConstraintLayout.LayoutParams.BOTTOM
                        )
                    }
                }

                constraints.margin = sideMarginConverted
                constraints.margin.let { margin ->
                    if (margin != null) {
                        constraints.connect(id,
                            ConstraintLayout.LayoutParams.END,
                            ConstraintLayout.LayoutParams.PARENT_ID,
                            ConstraintLayout.LayoutParams.END,
                            margin
                        )
                    }
                    else{
                        constraints.connect(id,
                            ConstraintLayout.LayoutParams.END,
                            ConstraintLayout.LayoutParams.PARENT_ID,
                            ConstraintLayout.LayoutParams.END
                        )
                    }
                }
            }
        }
        // Writes the edited constraint set back onto emptyDashboardLayout.
        constraints.applyTo(binding.emptyDashboardLayout)


    }

    /**
     * A non-empty list shows the statistics and hides the empty dashboard; an empty list does the
     * reverse and skips everything else. It rebuilds statsUtils and sizes the five status bars by
     * volume share. It then draws the chart for the stored time mode and updates the support menu
     * and the ad and review preferences.
     */
    fun setStatistics(sesiPerahList: List<SesiPerah>){

        if (sesiPerahList.isNotEmpty()){

            binding.apply {
                statisticsLayout.visibility = View.VISIBLE
                emptyDashboardLayout.visibility = View.GONE
            }

            // Setup sesi list
            statsUtils = StatisticsUtils(rootActivity, ArrayList(sesiPerahList))

            // Setup status graph content
            var statusVisible = false

            // For each status, sums that status's volume and the volume of every session whose
            // status is not 5. The inner loop recomputes the same available total on each of the
            // five passes.
            for ( (index, view) in statusViewList.withIndex())
            {
                // Set graph data to status
                var milkInStatus = 0.0
                var volumeAvailable = 0.0

                val status = statusList[index]

                for (sesi in sesiPerahList)
                {
                    if (sesi.status == status)
                    {
                        milkInStatus += sesi.volume
                    }

                    // Sessions with status 5 are left out of the total the shares are measured
                    // against.
                    if (sesi.status != 5)
                    {
                        volumeAvailable += sesi.volume
                    }
                }

                // Indexed by the status code, which matches the bar index because statusList is 0
                // to 4.
                statusVolumeList[status] = milkInStatus

                // Length linearLayout by it's status hold
                val holdRatio = (milkInStatus / volumeAvailable).toFloat()
                // Width 0 with a weight makes each bar's width proportional to its share. Example:
                // 200 ml in this status out of 500 ml available gives weight 0.4.
                val params = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, holdRatio)

                // Applying layout param
                view.layoutParams = params

                // setMargins changes the params object already assigned to the view. The whole
                // ratio row is hidden when no volume is available at all.
                when(volumeAvailable != 0.0) {
                    true -> {
                        with(params) {
                            setMargins(graphMarginConverted, 0, graphMarginConverted, 0)
                        }
                        binding.ratioRoot.visibility = View.VISIBLE
                    }
                    false -> {
                        binding.ratioRoot.visibility = View.GONE
                    }
                }

                // Set visibility
                when(milkInStatus == 0.0)
                {
                    true ->
                    {
                        // A status with no volume is collapsed, so only statuses holding milk take
                        // space.
                        view.visibility = View.GONE
                    }

                    false -> {
                        view.visibility = View.VISIBLE
                        statusVisible = true
                    }
                }

                // Perform click to update the current status labels
                if (view.visibility == View.VISIBLE)
                {
                    // Clicking each visible bar in order leaves the headline labels on the last
                    // visible status, the one with the highest index.
                    view.performClick()
                }
            }

            // The available card is shown only if at least one status holds volume.
            binding.availableCard.visibility = if (statusVisible) View.VISIBLE else View.GONE

            // Status Graph setup Done

            val defaultMode = rootActivity.prefs.prefs.getInt(rootActivity.prefs.DASHBOARD_STATISTICS_MODE, 0)

            // The time mode comes from the last mode setGraphContent saved, defaulting to code 0.
            val timeMode = TimeMode.getTimeModeByCode(
                rootActivity,
                defaultMode
            )

            setGraphContent(timeMode)

            // Supporter menu
            binding.menuSupportLayout.isExist(sesiPerahList.size > 4 )

            // Ads handling
            if (rootActivity.prefs.prefs.getBoolean(rootActivity.prefs.FIRST_TIME_ENABLE_ADS, true) && sesiPerahList.size > 7)
            {
                // Runs only while the first-time flag is still true and there are more than 7
                // sessions. It turns ads on and then clears the flag, so this branch runs at most
                // once per preference store.
                rootActivity.prefs.prefs.edit().putBoolean(rootActivity.prefs.ENABLE_ADS, sesiPerahList.size > 7).apply()
                rootActivity.prefs.prefs.edit().putBoolean(rootActivity.prefs.FIRST_TIME_ENABLE_ADS, false).apply()
            }

            // Review flow handling
            if (!rootActivity.prefs.prefs.getBoolean(rootActivity.prefs.SHOWED_REVIEW, false) && sesiPerahList.size > 4)
            {
                // Requested on every pass while SHOWED_REVIEW is false and there are more than 4
                // sessions; this method never sets that flag itself.
                rootActivity.showReviewFlow()
            }
        }
        else
        {
            binding.apply {
                statisticsLayout.visibility = View.GONE
                emptyDashboardLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows the target card when either target is enabled and each target row by its own switch.
     * It draws each bar only when its target is above zero, which also avoids dividing by zero.
     * Reads statsUtils at period code 1.
     */
    internal fun setTargetStatistics(){

        binding.targetCard.isExist(
            rootActivity.prefs.enableVolumeTarget
                    || rootActivity.prefs.enableDurationTarget
        )

        binding.durationTargetRootLayout.isExist(
            rootActivity.prefs.enableDurationTarget
        )

        binding.volumeTargetRootLayout.isExist(
            rootActivity.prefs.enableVolumeTarget
        )

        // The valid layout and the no-session layout depend on the same test, so exactly one of
        // them is shown.
        binding.targetValidLayout.isExist(
            statsUtils.getListByMode(1).isNotEmpty()
        )

        binding.targetNoSessionLayout.isExist(
            statsUtils.getListByMode(1).isEmpty()
        )

        if (rootActivity.prefs.enableVolumeTarget){

            if ( rootActivity.prefs.volumeTarget > 0)
            {
                // volumeList index 1 is the same period code 1 used for the session check above.
                val volumeCurrent = statsUtils.volumeList[1]

                val volumeFormatted = volumeCurrent.convertUnit(to = rootActivity.prefs.unitType)

                val volumeTarget = rootActivity.prefs.volumeTarget.toDouble()

                val volumeTargetFormatted = statsUtils.getVolume(1, volumeTarget, true)
                val volumeTargetUnit = statsUtils.getFormattedVolumeUnit(1, true)

                // Divides the unit-converted current volume by the value statsUtils.getVolume
                // returns for the target. Example: 450 over 600 gives 0.75, shown as "75%".
                val volumeAchievementRatio = volumeFormatted / volumeTargetFormatted

                val achievementLabel = "${(volumeAchievementRatio * 100).toInt()}%"
                binding.volumeTargetAchievedLabel.text = achievementLabel

                // The label may exceed 100 percent, but the bar weight is capped at 1.0. Example:
                // 720 over 600 shows "120%" with an achieved weight of 1.0 and a remaining weight
                // of 0.
                val volumeAchievedAdapted = if (volumeAchievementRatio > 1) 1.0 else volumeAchievementRatio

                // Achieved and remaining weights always sum to 1, so the two segments together
                // fill the row.
                binding.volumeTargetAchieved.layoutParams = LinearLayout.LayoutParams(
                    0,
                    LayoutParams.MATCH_PARENT,
                    volumeAchievedAdapted.toFloat()
                )

                binding.volumeTargetRemaining.layoutParams = LinearLayout.LayoutParams(
                    0,
                    LayoutParams.MATCH_PARENT,
                    (1 - volumeAchievedAdapted).toFloat()
                )

                // The listener keeps the values computed in this call; it changes only when this
                // method runs again.
                binding.volumeTargetLayout.setOnClickListener(
                    VolumeTargetClickListener(
                        this,
                        volumeFormatted,
                        volumeTargetFormatted,
                        volumeTargetUnit
                    )
                )

            }
        }

        if (rootActivity.prefs.enableDurationTarget){
            if (rootActivity.prefs.durationTarget > 0)
            {
                // Duration for period code 1, compared with durationTarget and labelled in
                // minutes.
                val durationCurrent = statsUtils.getDuration(1, false)

                val durationTarget = rootActivity.prefs.durationTarget.toDouble()
                val durationTargetUnit = rootActivity.getString(R.string.minute)

                // Example: 45 against a target of 60 gives 0.75, shown as "75%". Truncation by
                // toInt turns 0.999 into "99%".
                val durationAchievementRatio = durationCurrent / durationTarget

                val achievementLabel = "${(durationAchievementRatio * 100).toInt()}%"
                binding.durationTargetAchievedLabel.text = achievementLabel

                // Capped at 1.0 like the volume bar, so an overshoot fills the bar without giving
                // the remaining segment a negative weight.
                val durationAchievedAdapted = if (durationAchievementRatio > 1) 1.0 else durationAchievementRatio

                binding.durationTargetAchieved.layoutParams = LinearLayout.LayoutParams(
                    0,
                    LayoutParams.MATCH_PARENT,
                    durationAchievedAdapted.toFloat()
                )

                binding.durationTargetRemaining.layoutParams = LinearLayout.LayoutParams(
                    0,
                    LayoutParams.MATCH_PARENT,
                    (1 - durationAchievedAdapted).toFloat()
                )

                binding.durationTargetLayout.setOnClickListener(
                    DurationTargetClickListener(
                        this,
                        durationCurrent.toDouble(),
                        durationTarget,
                        durationTargetUnit
                    )
                )
            }
        }
    }

    /**
     * Draws the chart, labels and ratio bar for one time mode, then saves that mode to prefs so
     * the next setStatistics reopens it. Called from setStatistics; any other caller must already
     * have built statsUtils.
     */
    fun setGraphContent(timeMode : TimeMode){

        // Get sesi list by timemode
        val sesiList = statsUtils.getListByMode(timeMode.timeMode)

        // Sorted first because the loop below merges only neighbouring sessions that share a
        // formatted date.
        val sortedSesiList = sesiList.sortedWith(SesiPerahTimestampComparator())

        val graphContent = ArrayList<Float>()
        val graphXLabels = ArrayList<String>()

        var lastXLabel = ""

        for (sesi in sortedSesiList)
        {
            // Adds a same-date session to the last point instead of making a new one. Example:
            // dates A, A, B with volumes 100, 50, 80 give points [150, 80] and labels [A, B].
            if (lastXLabel == sesi.getFormattedDate(rootActivity))
            {
                graphContent[graphContent.size-1] += sesi.volume.toFloat()
            }
            else
            {
                graphContent.add(sesi.volume.toFloat())
                graphXLabels.add(sesi.getFormattedDate(rootActivity))

                lastXLabel = sesi.getFormattedDate(rootActivity)
            }
        }

        // Hide the graph when there is at most one data point;
        // otherwise pad it to at least 10 entries

        if (graphContent.size <= 1 ){
            // With one point or none the chart is hidden and the stats block moves up to a top
            // margin computed from 40.0 instead of 240.0.
            binding.barChartAlt.visibility = View.GONE
            setStatsMargin(
                binding.currentLayout,
                40.0.toDependentPixel(rootActivity)
            )
        } else {

            if (graphContent.size < 10){
                binding.barChartAlt.apply {
                    visibility = View.VISIBLE
                }

                setStatsMargin(
                    binding.currentLayout,
                    240.0.toDependentPixel(rootActivity)
                )

                // Pads with zero points and empty labels up to 10. Example: 3 days of data get 7
                // padding entries.
                val paddingCount = 10 - graphContent.size

                repeat(paddingCount){
                    graphContent.add(0f)
                    graphXLabels.add("")
                }
            } else {
                binding.barChartAlt.visibility = View.VISIBLE

                setStatsMargin(
                    binding.currentLayout,
                    240.0.toDependentPixel(rootActivity)

                )
            }
        }


        // Set graph
        PlainLineChart(
            graphContent,
            graphXLabels,
            binding.barChartAlt,
            rootActivity
        )

        // Continue to setup the stats label
        val period = timeMode.timeMode


        // Setup volume label
        binding.volume.text = statsUtils.getFormattedVolume(period)
        binding.volumeUnit.text = statsUtils.getFormattedVolumeUnit(period, false)
        binding.volumePeriod.text = statsUtils.getFormattedPeriod(period)

        // Setup duration label
        val duration = statsUtils.getDuration(period, true).toInt()

        // toInt truncates, so 42.8 is shown as "42".
        binding.durasi.text = "$duration"
        binding.durasiUnit.text = statsUtils.getFormattedDurationUnit(period)
        binding.durasiPeriod.text = statsUtils.getFormattedPeriod(period)

        // Setup ratio label and graph

        val ratioLeftLabel = statsUtils.getFormattedLeftRatio(period)
        val ratioRightLabel = statsUtils.getFormattedRightRatio(period)
        val ratioUnspecified = statsUtils.getFormattedUnspecifiedRatio(period)

        // Adapting labels content

        val labelLeft = "${rootActivity.getString(R.string.breast_left_simple)} $ratioLeftLabel"
        val labelRight = "${rootActivity.getString(R.string.breast_right_simple)} $ratioRightLabel"

        binding.ratioLeft.text = labelLeft
        binding.ratioRight.text = labelRight
        binding.ratioUnspecified.text = ratioUnspecified

        val ratioTotalQuant = statsUtils.volumeList[period]
        val ratioLQuant = statsUtils.volumeLeftList[period]
        val ratioRQuant = statsUtils.volumeRightList[period]
        // The volume not marked left or right counts as unspecified. Example: 300 total, 120 left
        // and 100 right leaves 80.
        val ratioRemQuant = ratioTotalQuant - ratioLQuant - ratioRQuant

        // Adapt graph content

        val ratioQuantList = listOf<Double>(ratioLQuant, ratioRQuant, ratioRemQuant)

        val allViews = listOf<View>(binding.leftRatio, binding.rightRatio, binding.unspecifiedRatio)

        for ( (index, valueItem) in ratioQuantList.withIndex() )
        {
            // Each segment's weight is its share of the total. Example: 120, 100 and 80 out of 300
            // give 0.4, about 0.33 and about 0.27.
            val weightedValue = (valueItem/ratioTotalQuant).toFloat()

            val params = LinearLayout.LayoutParams(
                0,
                LayoutParams.MATCH_PARENT,
                weightedValue)

            // Segments with zero weight get no margins, so an empty side does not leave a visible
            // gap.
            if (weightedValue != 0f ) params.setMargins(graphMarginConverted, 0, graphMarginConverted, 0)
            allViews[index].layoutParams = params

        }

        // Tooltip Listener

        val defaultSuffix = rootActivity.getString(R.string.general_statistics).lowercase(Locale.ROOT)

        // Codes 0, 1 and 2 mark left, right and unspecified; each tooltip gets the lower-cased
        // "general statistics" suffix and that side's label.
        binding.ratioLeft.setOnClickListener(
            DashboardBreastTooltipClickListener(
                0,
                this,
                defaultSuffix,
                ratioLeftLabel)
        )

        binding.ratioRight.setOnClickListener(
            DashboardBreastTooltipClickListener(
                1,
                this,
                defaultSuffix,
                ratioRightLabel)
        )

        binding.ratioUnspecified.setOnClickListener(
            DashboardBreastTooltipClickListener(
                2,
                this,
                defaultSuffix,
                ratioUnspecified)
        )

        // The volume listener is given this mode's code, so its detail matches the period now on
        // screen.
        binding.volumeLayout.setOnClickListener(
            RatioStatisticsClickListener(
                this,
                timeMode.timeMode
            )
        )

        binding.durasiLayout.setOnClickListener(
            DurationDetailClickListener(
                this
            )
        )

        // The unspecified segment is removed entirely when the left and right volumes cover the
        // whole total.
        binding.unspecifiedRatio.isExist(ratioRemQuant != 0.0)

        // The ratio bar is hidden when the period's total volume is not above zero.
        binding.ratioGraphRoot.isExist(ratioTotalQuant > 0)

        val topBufferText = statsUtils.getFormattedPeriod(timeMode.timeMode, false)

        binding.topBuffer.text = topBufferText

        // Saving the mode here is what lets setStatistics restore it on the next redraw.
        rootActivity.prefs.prefs.edit().putInt(rootActivity.prefs.DASHBOARD_STATISTICS_MODE, timeMode.timeMode).apply()

        // Plays highlightPop on the period label each time the graph content is set.
        binding.topBuffer.startAnimation(rootActivity.highlightPop)

    }

    /**
     * Replaces only the top margin and zeroes the other three. The cast requires the view to sit
     * in a ConstraintLayout, because LayoutParams here is ConstraintLayout.LayoutParams. Setting
     * layoutParams again makes the view lay out with the new margin.
     */
    fun setStatsMargin(view: View, margin: Int){
        val layoutParam = view.layoutParams as LayoutParams
        layoutParam.setMargins(0, margin, 0, 0)
        view.layoutParams = layoutParam
    }
}
