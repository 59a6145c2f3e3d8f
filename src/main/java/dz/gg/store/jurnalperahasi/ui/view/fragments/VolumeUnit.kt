package dz.gg.store.jurnalperahasi.ui.view.fragments

/**
 * A selectable volume unit, displayed by its label.
 */
class VolumeUnit(val unitType: Int, val unitLabel: String)
{
    /**
     * Returns only the label, so list widgets that render items with toString show it.
     */
    override fun toString(): String = unitLabel
}
