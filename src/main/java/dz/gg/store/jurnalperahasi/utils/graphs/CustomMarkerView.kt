/*
 * Shows a chart pop-up for the highlighted point: its string label and its y value converted to
 * the user's volume unit, with the card hidden for values at or below zero. The layout views and
 * their theme colors are set up once at construction. On each highlight the chart library calls
 * refreshContent to fill the text and then getOffset to place the card.
 */
package dz.gg.store.jurnalperahasi.utils.graphs

import android.content.Context
import android.view.View
import android.widget.TextView

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.google.android.material.card.MaterialCardView

import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils
import dz.gg.store.jurnalperahasi.utils.convertUnit
import dz.gg.store.jurnalperahasi.utils.getVolumeUnit

import java.text.DecimalFormat

class CustomMarkerView(
        context: Context,
        val xAxisValueFormatter: IAxisValueFormatter,
        val labelAxisValueFormatter: LabelAxisValueFormatter,
        val title: String
) : MarkerView(context, R.layout.line_chart_marker) {

    val theming = DatabindingThemingUtils(context)

    var root: MaterialCardView = findViewById(R.id.lineChartMarkerRoot)!!
    var tvContent: TextView = findViewById(R.id.tvContent)!!
    var tvContent2: TextView = findViewById(R.id.tvContent2)!!
    /**
     * The "###" pattern prints no decimal digits, so under the default half-even rounding a value
     * of 12.6 shows as "13".
     */
    var format: DecimalFormat = DecimalFormat("###")

    init {
        root.setCardBackgroundColor(theming.secondaryColor)
        tvContent.setTextColor(theming.lightColor)
        tvContent2.setTextColor(theming.lightColor)
    }

    override fun getOffset(): MPPointF {
        // This centers the card horizontally and places it fully above the touched point. For
        // example, a 200×80 card gets an offset of (-100, -80).
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // The entry's x is used as an index into the label list, so entries must have x equal to
        // their position. A label list shorter than x + 1 throws.
        tvContent.text = labelAxisValueFormatter.arrayList[e!!.x.toInt()]
        tvContent2.text = "${format.format(e.y.convertUnit(to = theming.prefs.unitType))} ${resources.getString(getVolumeUnit(theming.prefs.unitType))}"
        if (e.y <= 0) root.visibility = View.GONE else root.visibility = View.VISIBLE
        // The base refreshContent has to run after the text changes so that the marker is measured
        // and laid out at its new size.
        super.refreshContent(e, highlight)
    }
}
