/*
 * Works out the FI number as expenses times 100 over the withdrawal rate. It then steps the
 * invested sum a year at a time, growing it by the annual return and adding the yearly saving,
 * until it reaches that number or 100 years pass. It shows the number and the year count, and
 * plots each year's sum.
 */
package com.spudg.calculat;

import app.calculator.list.FormattedEntryValueFormatter;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;

/**
 * The FI number (expenses the withdrawal rate covers) and the years of investing it takes.
 */
public class FICalculator extends CalculatorActivity {
    public FICalculator() {
        super(R.layout.activity_fi, R.id.expenses, R.id.withdrawal_rate, R.id.invested, R.id.saved, R.id.annual_return);
    }

    @Override
    protected void calculate(double[] values) {
        double fiNumber = values[0] * 100 / values[1];
        double invested = values[2];
        ArrayList<Entry> entries = new ArrayList<>();
        int year = 0;
        // Each entry records the sum at the start of its year, and the entry added after the loop
        // records the final sum. So a start already at the FI number gives a single point and year
        // 0.
        for (; invested < fiNumber && year < 100; year++) {
            entries.add(new Entry(year, (float) invested));
            invested = invested * (1 + values[4] / 100) + values[3];
        }
        entries.add(new Entry(year, (float) invested));
        show(R.id.result, format(fiNumber));
        show(R.id.years, invested >= fiNumber ? String.valueOf(year) : "Not within 100 years");
        LineDataSet dataSet = new LineDataSet(entries, "Invested");
        dataSet.setValueFormatter(new FormattedEntryValueFormatter());
        ((LineChart) findViewById(R.id.chart)).setData(new LineData(dataSet));
    }
}
