// Stand-in for MPAndroidChart's AxisBase: keeps the axis settings the app gives it.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {

    private float mGranularity = 1f;
    private boolean mGranularityEnabled = false;
    private int mLabelCount = 6;
    private boolean mDrawGridLines = true;
    private boolean mDrawLabels = true;

    public float getGranularity() {
        return mGranularity;
    }

    /**
     * Only stores the value; the library's setGranularity also turns granularity on.
     */
    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public boolean isGranularityEnabled() {
        return mGranularityEnabled;
    }

    public void setGranularityEnabled(boolean enabled) {
        mGranularityEnabled = enabled;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    /**
     * Stores any count, where the library clamps it to 2 through 25.
     */
    public void setLabelCount(int count) {
        mLabelCount = count;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }
}
