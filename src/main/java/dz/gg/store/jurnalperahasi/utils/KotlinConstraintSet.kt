/*
 * Extends ConstraintSet with a one-shot margin holder and a clear overload that takes the
 * Constraints enum instead of side ints.
 */
package dz.gg.store.jurnalperahasi.utils

import androidx.constraintlayout.widget.ConstraintSet

class KotlinConstraintSet: ConstraintSet() {

    // Reading the margin consumes it
    var margin: Int? = null
    get() {
        // The read returns the stored value and resets it to null. For example, after margin = 16
        // the first read gives 16 and the next gives null.
        val tmp = field
        field = null
        return tmp
    }

    /**
     * Each branch passes an Int side to the inherited ConstraintSet.clear(int, int) overload, so
     * this does not recurse. The unqualified BOTTOM, START and END are ConstraintSet's own
     * constants.
     */
    fun clear(viewId: Int, constraint: Constraints) {
        when (constraint) {
            Constraints.TOP -> this.clear(viewId, ConstraintSet.TOP)
            Constraints.BOTTOM -> this.clear(viewId, BOTTOM)
            Constraints.START -> this.clear(viewId, START)
            Constraints.END -> this.clear(viewId, END)
        }
    }

}
