// Plain stand-in for MPAndroidChart's LineData (com.github.mikephil.charting), written from its callers; not a rebuild of the library.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData {

    private List<LineDataSet> mDataSets;

    public LineData(LineDataSet... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public LineDataSet getDataSetByIndex(int index) {
        return mDataSets.get(index);
    }

    public List<LineDataSet> getDataSets() {
        return mDataSets;
    }

    /**
     * The chart reads the sets each time it draws, so there is nothing to recompute.
     */
    public void notifyDataChanged() {
    }

    /**
     * Values are not drawn beside the points.
     */
    public void setValueTextColor(int color) {
    }

    public void setValueTextSize(float size) {
    }
}
