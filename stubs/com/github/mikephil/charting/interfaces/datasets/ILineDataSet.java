// Stand-in for MPAndroidChart's ILineDataSet: the data set type LineData holds.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {

    float getValueTextSize();

    void setValueTextSize(float size);
}
