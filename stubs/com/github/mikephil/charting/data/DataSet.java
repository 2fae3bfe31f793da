// Stand-in for MPAndroidChart, a chart renderer not served here: only what this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public abstract class DataSet<T extends Entry> {
    public final List<T> entries;
    public ValueFormatter formatter = new ValueFormatter();

    /** The label names the set in a legend, which this stand-in does not draw. */
    public DataSet(List<T> entries, String label) {
        this.entries = entries;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.formatter = formatter;
    }
}
