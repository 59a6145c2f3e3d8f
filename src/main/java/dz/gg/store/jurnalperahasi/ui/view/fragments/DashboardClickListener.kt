/*
 * Routes dashboard clicks by a fixed integer: ids 0, 1, 2 and 5 ask rootActivity to show a
 * fragment by string key, 3 pulses the new-session button, and 4 opens a time-range popup. The
 * popup inflates a themed binding and fills a Groupie adapter with TimeModeItem cards. Each card
 * gets a TimePickerCardClickListener holding the same PopupWindow, so picking a card can update
 * the graph and then dismiss that window.
 */
package dz.gg.store.jurnalperahasi.ui.view.fragments

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.databinding.PopupBabyPickerBinding
import dz.gg.store.jurnalperahasi.model.TimeMode
import dz.gg.store.jurnalperahasi.ui.adapter.groupie.TimeModeItem
import dz.gg.store.jurnalperahasi.utils.getParentPosition
import dz.gg.store.jurnalperahasi.utils.getPercentageOfScreenHeight

/**
 * One listener class serves several views of the dashboard fragment: id picks the action. An id
 * outside 0..5 does nothing.
 */
class DashboardClickListener(
    private val id: Int,
    private val fragment: NewDashboardFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (id) {
            0 -> with(fragment) { rootActivity.showFragment("3") }
            1 -> with(fragment) { rootActivity.showFragment("5") }
            2 -> with(fragment) { rootActivity.showFragment("9") }
            3 -> with(fragment) {
                // The button pulses only while no session is in progress, that is while
                // _sesiOnProgress holds null; otherwise this click has no effect.
                if (rootViewModel._sesiOnProgress.value == null)
                    rootActivity.binding.newSessionButton.startAnimation(rootActivity.highlightPop)
            }
            4 -> with(fragment) {
                // The list order is the card order in the popup; the all-time mode carries value 0
                // and comes last.
                val timeModes = listOf(
                    TimeMode(rootActivity, 1, R.string.today),
                    TimeMode(rootActivity, 2, R.string.this_week),
                    TimeMode(rootActivity, 3, R.string.this_month),
                    TimeMode(rootActivity, 4, R.string.this_year),
                    TimeMode(rootActivity, 0, R.string.all_time))
                val popupBinding = PopupBabyPickerBinding.inflate(rootActivity.layoutInflater)
                popupBinding.setTheming(rootActivity.theming)
                popupBinding.executePendingBindings()
                val popupWindow = PopupWindow(popupBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Focusable lets the popup receive input; the null background drawable leaves only
                // the inflated layout's own look.
                popupWindow.isFocusable = true
                popupWindow.setBackgroundDrawable(null)
                popupWindow.contentView = popupBinding.root
                val timePickerAdapter = GroupAdapter<GroupieViewHolder>()
                val timeModeItems = timeModes.map { TimeModeItem(rootActivity.theming, it, TimePickerCardClickListener(this, popupWindow)) }
                timePickerAdapter.addAll(timeModeItems)
                popupBinding.recycler.adapter = timePickerAdapter
                // Shift the popup upward when the clicked view lies below the screen-height threshold
                if (view.getParentPosition() > getPercentageOfScreenHeight(rootActivity, 0))
                    popupWindow.showAsDropDown(binding.topBuffer, 0, -320)
                else
                    popupWindow.showAsDropDown(binding.topBuffer)
            }
            5 -> with(fragment) { rootActivity.showFragment("1") }
        }
    }

}
