// Stand-in for MPAndroidChart's Highlight: the picked value handed to a marker. The stand-in chart
// picks nothing, so it carries nothing.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
