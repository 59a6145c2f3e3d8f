/*
 * Opens a drop-down popup under the clicked view for the journal fragment, listing sort modes for
 * id 0 or status filters for id 1. Each branch inflates the picker layout, binds theming from the
 * view's context and shows a focusable, wrap-content popup anchored at the view. The options come
 * from the model's list builders. Each option is wrapped in a Groupie item whose card listener
 * receives the fragment and the popup, and the items go into a fresh adapter on the popup's
 * recycler. Any other id throws NullPointerException.
 */
package dz.gg.store.jurnalperahasi.ui.view.fragments

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dz.gg.store.jurnalperahasi.databinding.PopupBabyPickerBinding
import dz.gg.store.jurnalperahasi.model.SesiPerahSortMode
import dz.gg.store.jurnalperahasi.model.SesiPerahStatus
import dz.gg.store.jurnalperahasi.ui.adapter.groupie.SortModeItem
import dz.gg.store.jurnalperahasi.ui.adapter.groupie.StatusItem
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils
import java.util.ArrayList

internal class JurnalPerahModePickerClickListener(
    private val id: Int,
    val fragment: JurnalPerahFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            0 -> {
                val modeList = SesiPerahSortMode.initiateSortModeList(fragment.rootActivity)
                val popupBinding = PopupBabyPickerBinding.inflate(fragment.rootActivity.layoutInflater)
                popupBinding.theming = DatabindingThemingUtils(v.context)
                // The pending bindings run at once, so the theming is applied before the root view
                // goes into the popup.
                popupBinding.executePendingBindings()
                val popupWindow = PopupWindow(popupBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // The focusable flag lets the popup take input focus while it is shown.
                popupWindow.isFocusable = true
                popupWindow.showAsDropDown(v)
                val adapter = GroupAdapter<GroupieViewHolder>()
                val items = ArrayList<Group>()
                for (mode in modeList) {
                    // The same popup window is handed to every item's listener, so a chosen card
                    // can act on the window it sits in.
                    items.add(SortModeItem(fragment.rootActivity.theming, mode, JurnalPerahSortModeCardClickListener(fragment, popupWindow)))
                }
                adapter.addAll(items)
                // The adapter is attached after the popup is already showing, so the list fills in
                // only once the recycler gets it.
                popupBinding.recycler.adapter = adapter
            }
            1 -> {
                val modeList = SesiPerahStatus.initiateStatusList(fragment.rootActivity)
                val popupBinding = PopupBabyPickerBinding.inflate(fragment.rootActivity.layoutInflater)
                popupBinding.theming = DatabindingThemingUtils(v.context)
                popupBinding.executePendingBindings()
                val popupWindow = PopupWindow(popupBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                popupWindow.isFocusable = true
                popupWindow.showAsDropDown(v)
                val adapter = GroupAdapter<GroupieViewHolder>()
                val items = ArrayList<Group>()
                for (mode in modeList) {
                    // This branch matches id 0 except for the list source, the item type and the
                    // listener class.
                    items.add(StatusItem(fragment.rootActivity.theming, mode, JurnalPerahFilterModeCardClickListener(fragment, popupWindow)))
                }
                adapter.addAll(items)
                popupBinding.recycler.adapter = adapter
            }
            else -> throw NullPointerException()
        }
    }
}
