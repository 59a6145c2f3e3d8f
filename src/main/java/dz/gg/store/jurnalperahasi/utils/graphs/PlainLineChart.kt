/*
 * Sets up a given LineChart, entirely in the constructor, to draw a list of floats as one
 * smoothed, theme-colored line. Axes, legend, grid, zoom and value labels are all turned off. Each
 * float becomes an Entry whose x is its list index, which is how the attached CustomMarkerView
 * finds the matching string in stringLabelArray. If the chart already has a data set, only the
 * values of the first one are replaced, so repeat calls reuse it. Otherwise a new LineData is
 * created.
 */
package dz.gg.store.jurnalperahasi.utils.graphs

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.utils.ColorTemplate

import dz.gg.store.jurnalperahasi.ui.view.BaseActivity

class PlainLineChart(
        var dataArray: ArrayList<Float>,
        var stringLabelArray: ArrayList<String>,
        var chartView: LineChart,
        var context: BaseActivity
) {

    val theming = context.theming

    init {
        chartView.description.isEnabled = false
        chartView.setMaxVisibleValueCount(60)
        chartView.setPinchZoom(false)
        chartView.setDrawGridBackground(false)
        chartView.setScaleEnabled(false)

        val xAxis = chartView.xAxis
        val labelAxisValueFormatter = LabelAxisValueFormatter(stringLabelArray)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.granularity = 1f
        xAxis.isGranularityEnabled = true
        // Caps the label count at 25. For example, 40 points give 25 labels and 10 points give 10.
        xAxis.labelCount = if (dataArray.size <= 25) dataArray.size else 25
        xAxis.setDrawGridLines(false)
        xAxis.setDrawLabels(false)

        val xAxisValueFormatter = DataValueFormatter()

        val leftAxis = chartView.axisLeft
        // Even with the axis hidden, starting it at zero keeps the line's height measured from
        // zero rather than from the smallest value.
        leftAxis.setStartAtZero(true)
        leftAxis.isEnabled = false
        val rightAxis = chartView.axisRight
        rightAxis.isEnabled = false

        chartView.legend.isEnabled = false

        val markerView = CustomMarkerView(chartView.context, xAxisValueFormatter, labelAxisValueFormatter, "")
        markerView.chartView = chartView // For bounds control
        chartView.marker = markerView

        val easingFunction = Easing.EaseInOutQuad
        chartView.animateY(1400, easingFunction)

        val values: ArrayList<Entry> = ArrayList()
        // x is the index here, which keeps entry i paired with stringLabelArray[i] for the marker.
        for (index in dataArray.indices) {
            values.add(Entry(index.toFloat(), dataArray[index]))
        }

        var dataSet: LineDataSet
        // In the reuse branch, the data has to be told it changed and then the chart has to be
        // told. Without both steps, the chart keeps its old min/max bounds and may draw stale
        // values.
        if (chartView.data != null && chartView.data.dataSetCount > 0) {
            dataSet = chartView.data.getDataSetByIndex(0) as LineDataSet
            dataSet.values = values
            // A text size of zero hides the numbers drawn above each point.
            chartView.data.setValueTextSize(0f)
            chartView.data.notifyDataChanged()
            chartView.notifyDataSetChanged()
        } else {
            // create a dataset
            dataSet = LineDataSet(values, "")

            // create a data object with the data sets
            val data = LineData(dataSet)

            data.setValueTextSize(0f)

            chartView.data = data
        }

        dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER

        dataSet.setDrawIcons(false)

        dataSet.setDrawVerticalHighlightIndicator(false)
        dataSet.setDrawHorizontalHighlightIndicator(false)

        dataSet.colors = ColorTemplate.createColors(intArrayOf(theming.themeColor))
        dataSet.circleHoleColor = theming.themeColor
        // Guarded so that the clear and add below never act on a null list.
        if (dataSet.circleColors == null) {
            dataSet.circleColors = ArrayList()
        }

        dataSet.circleColors.clear()
        dataSet.circleColors.add(theming.themeColor)

        // line thickness and point size
        dataSet.lineWidth = 3f
        // The hole radius matches the circle radius and the hole uses the same theme color, so
        // each point draws as a solid dot.
        dataSet.circleRadius = 2.2f
        dataSet.circleHoleRadius = 2.2f
    }
}
