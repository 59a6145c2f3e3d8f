package dz.gg.store.jurnalperahasi.ui.view.fragments

import android.view.View
import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.utils.hideKeyboard

/**
 * Dispatches on id for a SesiPerahDetilFragment held in capture; ids 1 and 2 behave identically.
 */
internal class SesiPerahDetilClickListener(val id: Int, val capture: Any) : View.OnClickListener
{
    override fun onClick(view: View)
    {
        // Any id outside 0..4 throws NullPointerException.
        when(this.id)
        {
            0 ->
            {
                val self = this.capture as SesiPerahDetilFragment
                self.rootActivity.onBackPressed()
            }

            1 ->
            {
                val self = this.capture as SesiPerahDetilFragment
                self.showChronoPicker()
                view.hideKeyboard(true)
            }

            2 ->
            {
                val self = this.capture as SesiPerahDetilFragment
                self.showChronoPicker()
                view.hideKeyboard(true)
            }

            3 ->
            {
                val self = this.capture as SesiPerahDetilFragment
                // Shows the delete confirmation overlay; id 4 hides it again.
                val text = self.rootActivity.getString(R.string.delete_confirmation_prompt)
                self.binding.deleteLabel.text = text
                self.binding.deleteBackground.visibility = View.VISIBLE
                view.hideKeyboard(true)
            }

            4 ->
            {
                val self = this.capture as SesiPerahDetilFragment
                self.binding.deleteBackground.visibility = View.GONE
            }

            else -> throw NullPointerException()
        }
    }
}
