/*
 * Runs a welcome flow in a ViewPager2 of fragments, moved only by buttons that write a page index
 * into the view model, which the activity observes to scroll the pager. The "baby_available"
 * intent extra picks the pages: five for first use, or just settings and a setup page when a baby
 * already exists. The view model's eligibility flag gates the next button, and its dark-mode flag
 * rebuilds the binding's theming. Landing on the last page saves the view model's baby when none
 * existed, then hands off to ParentActivity.
 */
package dz.gg.store.jurnalperahasi.ui.view.welcome

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.databinding.ActivityWelcomeBinding
import dz.gg.store.jurnalperahasi.ui.adapter.WelcomeAdapter
import dz.gg.store.jurnalperahasi.ui.view.BaseActivity
import dz.gg.store.jurnalperahasi.ui.view.ParentActivity
import dz.gg.store.jurnalperahasi.ui.viewmodel.WelcomeViewModel
import dz.gg.store.jurnalperahasi.ui.viewmodelfactory.WelcomeViewModelFactory
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils
import dz.gg.store.jurnalperahasi.utils.isExist

class WelcomeActivity : BaseActivity() {

    internal lateinit var viewModel: WelcomeViewModel
    internal lateinit var binding: ActivityWelcomeBinding
    /**
     * Last value from the view model's eligibleForNext, cached so onPageSelected can combine it
     * with the page position.
     */
    private var eligibleForNext = false
    internal lateinit var adapter: WelcomeAdapter
    /**
     * Read from the intent in onCreate; when true the flow skips baby entry and finishWelcome
     * inserts nothing.
     */
    var isBabyAvailable = false

    /**
     * Inserts the view model's current baby only when none existed at launch; bayi must hold a
     * value by then, since it is unwrapped with !!.
     */
    fun finishWelcome(){
        if (!isBabyAvailable){
            viewModel.insertBayi(viewModel.bayi.value!!)
        }
    }

    internal fun goToNext(){
        // The baby is saved only from the last page.
        if (binding.viewpager.currentItem == adapter.itemCount - 1) finishWelcome()
    }

    /**
     * Back steps the pager one page left; only on the first page does it fall through to the
     * default behaviour.
     */
    override fun onBackPressed() {
        if (binding.viewpager.currentItem != 0){
            binding.viewpager.setCurrentItem(binding.viewpager.currentItem - 1, true)
        }else{
            super.onBackPressed()
        }
    }

    /**
     * Builds the first-use flow; each fragment receives its own position, taken from list.size
     * before it is added, so Intro gets 0 and SettingUp gets 4, while Settings is told no baby
     * exists.
     */
    internal fun getFragmentList(): List<Fragment>{
        val list = ArrayList<Fragment>()

        list.add(IntroFragment().newInstance(list.size))
        list.add(BabyFragment().newInstanceBaby(list.size))
        list.add(SettingsFragment().newInstance(list.size, false))
        list.add(TargetFragment().newInstance(list.size))
        list.add(SettingUpFragment().newInstance(list.size))

        return list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Defaults to false, so an intent without the extra gets the full five-page flow.
        isBabyAvailable = intent.getBooleanExtra("baby_available", false)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome)

        binding.theming = this.theming
        binding.executePendingBindings()

        viewModel = ViewModelProvider(this, WelcomeViewModelFactory(this)).get(WelcomeViewModel::class.java)
        // A view model kept across a recreation still holds the old activity; setTheming needs this one.
        viewModel.context = this

        // With a baby present only Settings (position 0, told a baby exists) and SettingUp
        // (position 1) are shown.
        if (isBabyAvailable){
            val list = ArrayList<Fragment>()
            list.add(SettingsFragment().newInstance(list.size, isBabyAvailable))
            list.add(SettingUpFragment().newInstance(list.size))

            adapter = WelcomeAdapter(this, list)
            // Swiping is off, so pages change only through index updates, and the offscreen limit
            // equal to the page count keeps every page alive.
            binding.viewpager.isUserInputEnabled = false
            binding.viewpager.adapter = this.adapter
            binding.viewpager.offscreenPageLimit = list.size
        }else{
            val list = getFragmentList()
            adapter = WelcomeAdapter(this, list)
            binding.viewpager.isUserInputEnabled = false
            binding.viewpager.adapter = this.adapter
            binding.viewpager.offscreenPageLimit = list.size
        }

        // Set before observing, so the observer's first delivery scrolls to page 0; the buttons
        // later write the current position plus or minus one here and this observer performs the
        // scroll.
        viewModel.index.value = 0
        viewModel.index.observe(this){
            it?.let {
                binding.viewpager.setCurrentItem(it, true)
            }
        }

        viewModel.eligibleForNext.observe(this){
            it?.let {
                eligibleForNext = it
                binding.next.isExist(eligibleForNext, true, 1)
            }
        }

        viewModel.isUsingDarkMode.observe(this){
            it?.let {
                binding.theming = DatabindingThemingUtils(this)
                binding.executePendingBindings()

            }
        }

        binding.prev.setOnClickListener {
            viewModel.index.value = binding.viewpager.currentItem - 1
        }
        // goToNext runs before advancing, so a press while already on the last page saves the baby
        // first.
        binding.next.setOnClickListener {
            goToNext()
            viewModel.index.value = binding.viewpager.currentItem + 1
        }
        // Advances without the save check that next performs.
        binding.middle.setOnClickListener {
            viewModel.index.value = binding.viewpager.currentItem + 1
        }

        binding.viewpager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                // With five pages position 0 is the left edge and 4 the right edge; in the
                // two-page flow they are 0 and 1.
                val isLeftEdge = position == 0
                val isRightEdge = position == adapter.itemCount - 1

                // Reaching the last page saves the baby (unless one already exists) and opens
                // ParentActivity after 1500 ms, finishing this screen so Back does not return to it.
                if (isRightEdge){
                    finishWelcome()
                    Handler().postDelayed({
                        val intent = Intent(this@WelcomeActivity, ParentActivity::class.java)
                        startActivity(intent)
                        finish()
                    }, 1500)
                }

                // The first isExist argument is true for middle only on the left edge, for prev
                // only on inner pages, and for next only on inner pages once eligibleForNext is
                // true; on the right edge all three are false.
                binding.middle.isExist(isLeftEdge, true, 1)
                binding.prev.isExist(!isLeftEdge && !isRightEdge, true, 1)
                binding.next.isExist(!isLeftEdge && !isRightEdge && eligibleForNext, true, 1)
            }
        })
    }
}
