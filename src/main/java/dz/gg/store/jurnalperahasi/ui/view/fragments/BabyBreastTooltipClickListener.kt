/*
 * Shows a tooltip on the clicked view that names which breast a session came from. The side is
 * picked by the id given to the constructor. The message is the prefix, the from-label, the side
 * label and the position label, joined by single spaces. It is shown with the given title,
 * anchored to the clicked view.
 */
package dz.gg.store.jurnalperahasi.ui.view.fragments

import android.view.View
import dz.gg.store.jurnalperahasi.utils.showTooltip
import dz.gg.store.jurnalperahasi.R

/**
 * Ids 0, 1 and 2 pick left, right and unspecified. With any other id, every click throws
 * NullPointerException.
 */
internal class BabyBreastTooltipClickListener(
    private val id: Int,
    val fragment: BabyDetailFragment,
    private val prefix: String,
    private val title: String
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            0 -> {
                // For example, prefix P gives "P <from> <left> <position>", where each bracketed
                // word is the resource text. The third argument is always passed as null.
                showTooltip(fragment.rootActivity, title, null,
                    (prefix + " " + (((fragment.rootActivity.getString(R.string.from_label) + " ") + fragment.rootActivity.getString(
                        R.string.breast_left)) + " ") + fragment.getString(R.string.position_label)), v)
            }
            1 -> {
                showTooltip(fragment.rootActivity, title, null,
                    (prefix + " " + (((fragment.rootActivity.getString(R.string.from_label) + " ") + fragment.rootActivity.getString(
                        R.string.breast_right)) + " ") + fragment.getString(R.string.position_label)), v)
            }
            2 -> {
                showTooltip(fragment.rootActivity, title, null,
                    (prefix + " " + (((fragment.rootActivity.getString(R.string.from_label) + " ") + fragment.rootActivity.getString(
                        R.string.breast_unspecified)) + " ") + fragment.getString(R.string.position_label)), v)
            }
            else -> throw NullPointerException()
        }
    }
}
