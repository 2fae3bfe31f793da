/*
 * Compounds the amount yearly at the given percent and shows the final balance. It also plots the
 * balance for each whole year from 0 to the term on a line chart.
 */
package com.spudg.calculat;

import app.calculator.list.FormattedAxisValueFormatter;
import app.calculator.list.FormattedLineValueFormatter;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;

/**
 * The starting amount compounded yearly.
 */
public class CompoundInterestCalculator extends CalculatorActivity {
    public CompoundInterestCalculator() {
        // The field ids fix the order of values: amount, percent rate, years.
        super(R.layout.activity_compound_interest, R.id.amount, R.id.interest, R.id.years);
    }

    @Override
    protected void calculate(double[] values) {
        double growth = 1 + values[1] / 100;
        show(R.id.result, format(values[0] * Math.pow(growth, values[2])));
        ArrayList<Entry> entries = new ArrayList<>();
        // The loop stops at the last whole year not past the term, so 2.5 years plots years 0 to 2
        // while the result uses 2.5. For example, 1000 at 10% for 2 years plots 1000, 1100 and
        // 1210.
        for (int year = 0; year <= values[2]; year++) {
            entries.add(new Entry(year, (float) (values[0] * Math.pow(growth, year))));
        }
        LineDataSet dataSet = new LineDataSet(entries, "Balance");
        dataSet.setValueFormatter(new FormattedLineValueFormatter());
        LineChart chart = findViewById(R.id.chart);
        chart.getAxisLeft().setValueFormatter(new FormattedAxisValueFormatter());
        chart.setData(new LineData(dataSet));
    }
}
