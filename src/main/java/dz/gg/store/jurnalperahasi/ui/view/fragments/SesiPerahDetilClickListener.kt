/*
 * Routes clicks on the session detail screen by a fixed integer id: 0 goes back, 1 and 2 start the
 * date-then-time picker chain, 3 shows the delete confirmation overlay and 4 hides it. Each
 * listener carries one id and a reference to its fragment, and changes that fragment's binding and
 * host activity directly.
 */
package dz.gg.store.jurnalperahasi.ui.view.fragments

import android.view.View
import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.utils.hideKeyboard

/**
 * Dispatches on id for a SesiPerahDetilFragment; ids 1 and 2 behave identically.
 */
internal class SesiPerahDetilClickListener(val id: Int, val fragment: SesiPerahDetilFragment) : View.OnClickListener
{
    override fun onClick(view: View)
    {
        // Ids outside 0..4 reach the else branch and throw, so each listener must be built with
        // one of these five values.
        when(this.id)
        {
            0 ->
            {
                fragment.rootActivity.onBackPressed()
            }

            1 ->
            {
                fragment.showChronoPicker()
                view.hideKeyboard(true)
            }

            2 ->
            {
                fragment.showChronoPicker()
                view.hideKeyboard(true)
            }

            // The prompt is set before the overlay becomes visible; id 4 later hides only the
            // overlay and leaves this label text in place.
            3 ->
            {
                val text = fragment.rootActivity.getString(R.string.delete_confirmation_prompt)
                fragment.binding.deleteLabel.text = text
                fragment.binding.deleteBackground.visibility = View.VISIBLE
                view.hideKeyboard(true)
            }

            4 ->
            {
                fragment.binding.deleteBackground.visibility = View.GONE
            }

            else -> throw NullPointerException()
        }
    }
}
