/*
 * Hosts the app's screens in one activity, where each screen is a fragment keyed by a short string
 * id. That id is also the fragment's tag, its back-stack name and the view model's current
 * fragment id. showFragment stacks the main screens in the container, while the counter ("7") and
 * the add-baby form ("8") go into their own containers. The current id in ParentViewModel decides
 * whether the top decoration shows and which floating button appears. onBackPressed chooses, in
 * order, between quitting, closing the add-baby form, shrinking a maximized counter and the exit
 * prompt, and then resetFragmentIdentifier reads the id back from the topmost container fragment.
 */
package dz.gg.store.jurnalperahasi.ui.view

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.databinding.ActivityParentBinding
import dz.gg.store.jurnalperahasi.model.Bayi
import dz.gg.store.jurnalperahasi.model.SesiPerah
import dz.gg.store.jurnalperahasi.ui.view.fragments.AddBabyFragment
import dz.gg.store.jurnalperahasi.ui.view.fragments.BabyDetailFragment
import dz.gg.store.jurnalperahasi.ui.view.fragments.BabyListFragment
import dz.gg.store.jurnalperahasi.ui.view.fragments.CounterFragment
import dz.gg.store.jurnalperahasi.ui.view.fragments.JurnalPerahFragment
import dz.gg.store.jurnalperahasi.ui.view.fragments.NewDashboardFragment
import dz.gg.store.jurnalperahasi.ui.view.fragments.PeriodicSummaryFragment
import dz.gg.store.jurnalperahasi.ui.view.fragments.SesiPerahDetilFragment
import dz.gg.store.jurnalperahasi.ui.view.fragments.SettingsFragment
import dz.gg.store.jurnalperahasi.ui.view.fragments.SupportFragment
import dz.gg.store.jurnalperahasi.ui.viewmodel.ParentViewModel
import dz.gg.store.jurnalperahasi.ui.viewmodelfactory.ParentViewModelFactory
import dz.gg.store.jurnalperahasi.utils.Constraints
import dz.gg.store.jurnalperahasi.utils.KotlinConstraintSet
import dz.gg.store.jurnalperahasi.utils.isExist
import dz.gg.store.jurnalperahasi.utils.toDependentPixel

class ParentActivity : BaseActivity() {
    /**
     * Both are assigned in onCreate and must not be read before it runs.
     */
    internal lateinit var viewModel: ParentViewModel
    internal lateinit var binding: ActivityParentBinding

    /**
     * True only during the two-second window that showExitPrompt opens on the dashboard; while it
     * is set, the next back press finishes the activity.
     */
    private var isQuitting = false

    override fun onBackPressed() {
        Handler(Looper.getMainLooper()).removeCallbacksAndMessages(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                "tlist" else null
        )

        // The counter sits in its own container under tag "7" and is never put on the back stack,
        // so back handling has to find it by tag instead of popping it.
        val counterFragment =
            supportFragmentManager.findFragmentByTag("7") as CounterFragment?

        when {
            // Branches are tested in order, so a pending quit beats everything else, and an open
            // add-baby form is closed before the counter is looked at.
            isQuitting -> finish()
            // A non-null babyOnProgress marks an open add-baby form. Clearing it and popping entry
            // "8" inclusively removes the form from the baby container and leaves the container's
            // screens as they are.
            viewModel.babyOnProgress.value != null -> {
                viewModel.babyOnProgress.value = null
                supportFragmentManager.popBackStack("8", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
            // A maximized counter is only shrunk back. The early return keeps
            // resetFragmentIdentifier from running a second time below.
            counterFragment != null && viewModel.isCounterMaximized.value == true -> {
                counterFragment.maximizeTimer(false, this)
                resetFragmentIdentifier()
                return
            }
            // With the counter minimized, or with no counter at all, the press goes to the exit
            // prompt. There it either arms quitting on the dashboard or hands the press to the
            // back dispatcher.
            counterFragment != null && viewModel.isCounterMaximized.value == false -> {
                showExitPrompt()
            }
            else -> {
                showExitPrompt()
            }
        }

        // Runs after the pop or the prompt, so the view model's id follows whatever fragment now
        // tops the container.
        resetFragmentIdentifier()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_parent)
        binding.theming = theming
        // executePendingBindings applies the theming at once, not on the next frame, so the first
        // drawn frame is already themed.
        binding.executePendingBindings()

        // Lets content draw under the status bar, which is then made transparent.
        // SOFT_INPUT_ADJUST_PAN shifts the window instead of resizing it when the keyboard opens.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window.statusBarColor = Color.TRANSPARENT

        // Scoped to this activity, so the instance survives configuration changes.
        viewModel = ViewModelProvider(this, ParentViewModelFactory(this))
            .get(ParentViewModel::class.java)

        // Null values are ignored. A new theme rebinds and re-runs setButtonsPosition, so the
        // buttons follow the current right-handed setting.
        viewModel.theming.observe(this, { theming ->
            if (theming != null) {
                this.theming = theming
                binding.theming = this.theming
                binding.executePendingBindings()
                setButtonsPosition()
            }
        })
        // Starting or ending a session re-evaluates which floating buttons may show.
        viewModel.sesiOnProgress.observe(this, {
            setMainButtonVisibility()
        })
        // A single baby becomes the default automatically, and then whichever listed baby matches
        // the default id is picked. An empty list, or no match, leaves pickedBaby unchanged.
        viewModel.bayiList.observe(this, { list ->
            if (list.size == 1)
                prefs.defaultBabyId = list[0].babyId
            for (i in list) {
                if (i.babyId == prefs.defaultBabyId) {
                    viewModel.updatePickedBaby(i)
                }
            }
        })
        // Ids "2" and "4" are the screens shown without the top decoration. Every id change also
        // re-evaluates the floating buttons.
        viewModel.currentFragmentId.observe(this, { currentFragmentId: String? ->
            if (currentFragmentId != null) {
                val isInFilteredSession = currentFragmentId == "2" || currentFragmentId == "4"
                if (isInFilteredSession && binding.topDecor.isVisible) {
                    binding.topDecor.startAnimation(exitToTop)
                    // The view is removed only after the exit animation has had its full duration.
                    // A screen left before then keeps the decoration.
                    Handler(Looper.getMainLooper())
                        .postDelayed( { if (viewModel.currentFragmentId.value.let { it == "2" || it == "4" }) binding.topDecor.isExist(false) }, exitToTop.duration)
                } else if (!isInFilteredSession && binding.topDecor.isGone) {
                    // The view is made visible before the entry animation starts, since an
                    // animation on a gone view would not be seen.
                    binding.topDecor.isExist(true)
                    binding.topDecor.startAnimation(entryFromTop)
                }
                setMainButtonVisibility()
            }
        })

        setButtonsPosition()

        // New session starts a counter for the default baby when it is in bayiList, and otherwise
        // for the currently picked baby. Nothing happens if no baby is picked, or if the picked
        // baby is not the default and the list is still null.
        val setOnBabySelect = View.OnClickListener {
            viewModel.pickedBaby.value?.let { baby ->
                if (baby.babyId == prefs.defaultBabyId) {
                    showAddFragment(baby)
                } else {
                    viewModel.bayiList.value?.let {
                        // Switch to the default baby when it is in the list
                        var selectedBaby = baby
                        // If several entries share the default id, the last one wins.
                        for (i in it) {
                            if (i.babyId == prefs.defaultBabyId) {
                                selectedBaby = i
                            }
                        }
                        viewModel.updatePickedBaby(selectedBaby)
                        showAddFragment(selectedBaby)
                    }
                }
            }
        }
        binding.newSessionButton.setOnClickListener(setOnBabySelect)
        binding.newBabyButton.setOnClickListener{
            showAddBabyFragment()
        }

        // The dashboard is the start screen; a recreated activity gets its screens back instead.
        if (savedInstanceState == null) showFragment("0")
    }

    /**
     * Example: on screen "1" with no session running, newSessionButton shows and newBabyButton
     * hides. Once sesiOnProgress is set, both hide on every screen.
     */
    private fun setMainButtonVisibility() {
        val fId = viewModel.currentFragmentId.value
        val isSessionScreen = fId == "0" || fId == "1"
        val isSessionInProgress = viewModel.sesiOnProgress.value != null

        binding.newSessionButton.isExist(isSessionScreen && !isSessionInProgress, true, 1)
        binding.newBabyButton.isExist(fId == "3" && !isSessionInProgress, true, 1)
    }

    /**
     * The counter replaces any earlier one in its own container and is not added to the back
     * stack, so onBackPressed reaches it by tag "7". sesiPerah defaults to null and is stored
     * under "sesi_perah" even then.
     */
    internal fun showAddFragment(bayi: Bayi, sesiPerah: SesiPerah? = null) {
        val f = CounterFragment()

        val bd = Bundle().apply {
            putParcelable("baby_id", bayi)
            putParcelable("sesi_perah", sesiPerah)
        }

        f.arguments = bd

        supportFragmentManager
            .beginTransaction()
            .replace(binding.counter.id, f, "7")
            .commit()

        // Re-applies the unchanged current id through setFragmentId. The commit above is
        // asynchronous, so the counter may not be attached yet when this runs.
        viewModel.currentFragmentId.value?.let { viewModel.setFragmentId(it) }
    }
    private fun showAddBabyFragment() {
        val newFragment = AddBabyFragment()
        val bd = Bundle()
        newFragment.arguments = bd

        // The form goes to the baby container under back-stack name "8", which is the name
        // onBackPressed pops inclusively.
        val t = supportFragmentManager.beginTransaction()
        // Replace whatever is in the baby view with this fragment,
        // and add the transaction to the back stack
        t.replace(binding.baby.id, newFragment, "8")
            .addToBackStack("8")
            .commit()

        // No visibility rule in this class matches "8". Both floating buttons therefore hide, and
        // the top decoration reappears if it was gone.
        viewModel.setFragmentId("8")
    }

    /**
     * fragmentId is both the fragment tag and the back-stack name. The id is set even when no
     * fragment is built: for an unknown fragmentId, or for "4" without a baby. isBabyPicker only
     * affects "3".
     */
    internal fun showFragment(
        fragmentId: String,
        isBabyPicker: Boolean = false,
        baby: Bayi? = null
    ) {
        // The id is set before any transaction, so observers react even when no fragment ends up
        // being shown.
        viewModel.setFragmentId(fragmentId)
        var newFragment: Fragment? = null

        val bd = Bundle()

        when (fragmentId) {
            "0" -> {
                newFragment = NewDashboardFragment()
                newFragment.arguments = bd
            }
            "1" -> {
                newFragment = JurnalPerahFragment()
                newFragment.arguments = bd
            }
            "2" -> {
                newFragment = SesiPerahDetilFragment()
                newFragment.arguments = bd
            }
            "3" -> {
                newFragment = BabyListFragment()
                bd.putBoolean("is_picking", isBabyPicker)
                newFragment.arguments = bd
            }
            "4" -> {
                // Without a baby nothing is added, yet the id stays "4", which still hides the top
                // decoration.
                if (baby != null) {
                    newFragment = BabyDetailFragment()
                    bd.putParcelable("baby", baby)
                    newFragment.arguments = bd
                }
            }
            "5" -> {
                newFragment = SupportFragment()
                newFragment.arguments = bd
            }
            "6" -> {
                newFragment = SettingsFragment()
                newFragment.arguments = bd
            }
            "9" -> {
                newFragment = PeriodicSummaryFragment()
                newFragment.arguments = bd
            }
        }

        // Tagging with fragmentId lets resetFragmentIdentifier recover the id from whichever
        // fragment tops the container after a pop. A null fragment leaves the back stack
        // untouched.
        newFragment?.let {
            val t = supportFragmentManager.beginTransaction()
            // Add this fragment on top of the container view,
            // and add the transaction to the back stack
            t.add(binding.container.id, it, fragmentId)
                .addToBackStack(fragmentId)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit()
            return
        }
    }

    internal fun resetFragmentIdentifier() {
        // findFragmentById returns the most recently added fragment in the container. Because
        // showFragment adds screens on top of each other, that is the visible screen.
        val fr = supportFragmentManager.findFragmentById(binding.container.id)
        val stringID = fr?.tag
        // An empty container yields "invalid state", an id that no rule here matches, so both
        // floating buttons hide.
        viewModel.setFragmentId(stringID ?: "invalid state")

        // Returning to the dashboard clears any session filter by passing null for both arguments.
        if (stringID == "0") {
            viewModel.filterSesi(null, null)
        }
    }

    fun setButtonsPosition() {
        // 32 dp converted to pixels for this display. It serves as both the bottom offset and the
        // side offset of each button.
        val offSetHead = 32.0.toDependentPixel(this)

        // Starts from the root layout's current constraints, rewrites only the two buttons and
        // applies the result back, so every other view keeps its constraints.
        KotlinConstraintSet().apply {
            clone(binding.root)
            // Right-handed mode pins both buttons to the bottom-end corner, and otherwise to the
            // bottom-start corner. Bottom, start and end are cleared first so that no old side
            // constraint remains.
            when (prefs.isUsingRightHandedMode) {
                true -> {
                    with(binding.newSessionButton) {
                        clear(id, Constraints.BOTTOM)
                        clear(id, Constraints.START)
                        clear(id, Constraints.END)

                        margin = offSetHead
                        // toInt truncates the margin to whole pixels, and a null margin connects
                        // with no gap.
                        margin.let { m ->
                            if (m != null)
                                connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, m.toInt())
                            else
                                connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                        }

                        margin = offSetHead
                        margin.let { m ->
                            if (m != null)
                                connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, m.toInt())
                            else
                                connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                        }
                    }

                    with(binding.newBabyButton) {
                        clear(id, Constraints.BOTTOM)
                        clear(id, Constraints.START)
                        clear(id, Constraints.END)

                        margin = offSetHead
                        margin.let { m ->
                            if (m != null)
                                connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, m.toInt())
                            else
                                connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                        }

                        margin = offSetHead
                        margin.let { m ->
                            if (m != null)
                                connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, m.toInt())
                            else
                                connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                        }
                    }
                }

                else -> {
                    with(binding.newSessionButton) {
                        clear(id, Constraints.BOTTOM)
                        clear(id, Constraints.START)
                        clear(id, Constraints.END)

                        margin = offSetHead
                        margin.let { m ->
                            if (m != null)
                                connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, m.toInt())
                            else
                                connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                        }

                        margin = offSetHead
                        margin.let { m ->
                            if (m != null)
                                connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, m.toInt())
                            else
                                connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                        }
                    }

                    with(binding.newBabyButton) {
                        clear(id, Constraints.BOTTOM)
                        clear(id, Constraints.START)
                        clear(id, Constraints.END)

                        margin = offSetHead
                        margin.let { m ->
                            if (m != null)
                                connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, m.toInt())
                            else
                                connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                        }

                        margin = offSetHead
                        margin.let { m ->
                            if (m != null)
                                connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, m.toInt())
                            else
                                connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                        }
                    }
                }
            }

            // Like clone above, this requires binding.root to be a ConstraintLayout.
            applyTo(binding.root)
        }
    }

    fun showExitPrompt() {
        // Only the dashboard arms the quit. On any other screen the press goes to the back
        // dispatcher for default handling, such as popping the fragment back stack.
        if (viewModel.currentFragmentId.value == "0") {
            // A second back press within two seconds quits the app
            isQuitting = true
            binding.exitPrompt.isVisible = true
            binding.exitPrompt.startAnimation(entryFromBot)
            // After 2000 ms the quit is disarmed and the prompt animates out. It becomes GONE only
            // after exitToBot has run for its full duration.
            Handler().postDelayed({
                isQuitting = false
                binding.exitPrompt.startAnimation(exitToBot)
                Handler().postDelayed({
                    binding.exitPrompt.visibility = View.GONE
                }, exitToBot.duration)
            }, 2000)
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    internal fun showReviewFlow() {
        // Uses the Play In-App Review API and prefers the application context, with the activity
        // as the fallback.
        val reviewManager: ReviewManager = ReviewManagerFactory.create(applicationContext ?: this)

        // requestReviewFlow fetches the review info asynchronously, and the review card is
        // launched only when that request succeeds. A failed request is ignored, and the outcome
        // of the launched flow is not used.
        reviewManager.requestReviewFlow()
            .addOnCompleteListener {
                if (it.isSuccessful) {
                    val flow = reviewManager.launchReviewFlow(this, it.result)
                    flow.addOnCompleteListener {
                    }
                }
            }
    }
}
