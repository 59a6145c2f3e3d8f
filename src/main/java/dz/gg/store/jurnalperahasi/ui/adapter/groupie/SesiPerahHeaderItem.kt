/*
 * Shows a date title that toggles the Groupie ExpandableGroup holding it. The group is handed in
 * through setExpandableGroup. Each tap on the title flips the group's expanded state and reports
 * the change in size as an inserted or removed range. A new DatabindingThemingUtils is built from
 * the view's context on each bind.
 */
package dz.gg.store.jurnalperahasi.ui.adapter.groupie

import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.databinding.BindableItem
import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.databinding.HeaderDateBinding
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils

class SesiPerahHeaderItem(val title: String) : BindableItem<HeaderDateBinding>(), ExpandableItem {

    /**
     * Must be assigned through setExpandableGroup before the title is tapped; because the field is
     * lateinit, reading it earlier throws.
     */
    private lateinit var expandableGroup: ExpandableGroup

    override fun bind(binding: HeaderDateBinding, position: Int) {
        binding.date.text = title
        val themes = DatabindingThemingUtils(binding.root.context)
        binding.theming = themes

        binding.executePendingBindings()

        // Toggle the group and notify the adapter about the changed item range
        binding.date.setOnClickListener {
            expandableGroup.apply {
                val countBeforeExpand = itemCount
                isExpanded = !isExpanded
                val countAfterExpand = itemCount
                // Example: a header with four children counts 1 collapsed and 5 expanded.
                // Expanding inserts 4 items at position 1, and collapsing removes 4 items at
                // position 1. Equal counts fall through to the insert branch with a count of zero.
                if (countBeforeExpand > countAfterExpand) {
                    notifyItemRangeRemoved(
                        countAfterExpand,
                        countBeforeExpand - countAfterExpand
                    )
                } else {
                    notifyItemRangeInserted(
                        countBeforeExpand,
                        countAfterExpand - countBeforeExpand
                    )
                }
            }
        }
    }

    override fun getLayout() = R.layout.header_date

    override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
        expandableGroup = onToggleListener
    }
}
