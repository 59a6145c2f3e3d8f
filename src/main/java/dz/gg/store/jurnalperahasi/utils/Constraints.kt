/*
 * Names the four view sides that KotlinConstraintSet.clear maps to ConstraintSet anchors.
 */
package dz.gg.store.jurnalperahasi.utils

enum class Constraints {
    TOP,
    BOTTOM,
    START,
    END
}
