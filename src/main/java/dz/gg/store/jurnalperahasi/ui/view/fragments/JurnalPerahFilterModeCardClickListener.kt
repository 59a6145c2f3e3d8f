/*
 * Handles a tap on a status card in the filter popup. It hides the list and both mode buttons
 * behind the progress indicator, then asks the shared view model to filter and re-sort the
 * sessions. It then updates the fragment's filter label and closes the popup. The list and buttons
 * return when the fragment's filteredSesi observer redraws.
 */
package dz.gg.store.jurnalperahasi.ui.view.fragments

import android.view.View
import android.widget.PopupWindow
import dz.gg.store.jurnalperahasi.model.SesiPerahStatus
import dz.gg.store.jurnalperahasi.ui.adapter.groupie.StatusItem
import dz.gg.store.jurnalperahasi.utils.isExist

class JurnalPerahFilterModeCardClickListener(private val fragment: JurnalPerahFragment, private  val popupWindow: PopupWindow) : StatusItem.OnCardClickListener {
    override fun onCardClicked(item: StatusItem, status: SesiPerahStatus) {
        fragment.binding.recycler.visibility = View.GONE
        fragment.binding.progress.isExist(true)
        fragment.binding.journalFilterModeButton.isExist(false)
        fragment.binding.journalSortModeButton.isExist(false)
        fragment.rootViewModel.filterSesi(status.status, null)
        // Re-applies the saved sort mode and order to the filtered list.
        fragment.rootViewModel.sortSesi(fragment.rootActivity.prefs.sortMode, fragment.rootViewModel.isListDescending.value ?: true)
        fragment.setJournalFilterModeView(status)
        popupWindow.dismiss()
    }
}
