// Stand-in for MPAndroidChart, a chart renderer not served here: only what this app calls.
package com.github.mikephil.charting.data;

public class LineData extends ChartData {
    public LineData(LineDataSet... dataSets) {
        super(dataSets);
    }
}
