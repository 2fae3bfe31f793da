// Stand-in for MPAndroidChart, a chart renderer not served here: only what this app calls.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

/**
 * Data sets and the bounds of all their entries.
 */
public abstract class ChartData {
    public final List<DataSet<?>> dataSets;
    public float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;

    protected ChartData(DataSet<?>... dataSets) {
        // Fixed-size here, while MPAndroidChart's list can grow.
        this.dataSets = Arrays.asList(dataSets);
        for (DataSet<?> set : dataSets) {
            for (Entry entry : set.entries) {
                xMin = Math.min(xMin, entry.x);
                xMax = Math.max(xMax, entry.x);
                yMin = Math.min(yMin, entry.y);
                yMax = Math.max(yMax, entry.y);
            }
        }
    }
}
