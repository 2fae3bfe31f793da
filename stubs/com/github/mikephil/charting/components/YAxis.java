// Stand-in for MPAndroidChart, a chart renderer not served here: only what this app calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class YAxis {
    public ValueFormatter formatter = new ValueFormatter();

    public void setValueFormatter(ValueFormatter formatter) {
        this.formatter = formatter;
    }
}
