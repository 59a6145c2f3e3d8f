// Stand-in for MPAndroidChart's YAxis: keeps the y axis settings the app gives it.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    private boolean mStartAtZero = false;

    public boolean isStartAtZero() {
        return mStartAtZero;
    }

    /** Deprecated in the library (an axis minimum of 0); kept because the app calls it. */
    @Deprecated
    public void setStartAtZero(boolean startAtZero) {
        mStartAtZero = startAtZero;
    }
}
