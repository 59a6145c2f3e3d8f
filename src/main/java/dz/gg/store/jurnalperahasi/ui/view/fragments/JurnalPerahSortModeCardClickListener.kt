/*
 * Handles a tap on a sort mode card. When the mode differs from the saved one, it saves the new
 * mode, hides the list and buttons behind the progress indicator, sorts descending and updates the
 * label. The preference is written before sorting because updateListView reads it to build
 * headers. The popup closes either way.
 */
package dz.gg.store.jurnalperahasi.ui.view.fragments

import android.view.View
import android.widget.PopupWindow
import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.model.SesiPerahSortMode
import dz.gg.store.jurnalperahasi.ui.adapter.groupie.SortModeItem
import dz.gg.store.jurnalperahasi.utils.isExist

class JurnalPerahSortModeCardClickListener(private val fragment: JurnalPerahFragment, private  val popupWindow: PopupWindow) : SortModeItem.OnCardClickListener {
    override fun onCardClicked(item: SortModeItem, sortMode: SesiPerahSortMode) {
        if (fragment.rootActivity.prefs.sortMode != sortMode.sortMode) {
            fragment.rootActivity.prefs.sortMode = sortMode.sortMode
            fragment.binding.recycler.visibility = View.GONE
            fragment.binding.progress.isExist(true)
            fragment.binding.journalFilterModeButton.isExist(false)
            fragment.binding.journalSortModeButton.isExist(false)
            fragment.rootViewModel.sortSesi(sortMode.sortMode, true)
            fragment.binding.journalSortMode.text = "${fragment.rootActivity.getString(R.string.sort_by_prefix)} ${sortMode.title}"
        }
        popupWindow.dismiss()
    }
}
