/*
 * Subtracts liabilities from assets and shows the result. It then draws three bars at x 0, 1 and 2
 * for assets, liabilities and net worth.
 */
package com.spudg.calculat;

import app.calculator.list.FormattedBarValueFormatter;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.Arrays;

public class NetWorthCalculator extends CalculatorActivity {
    public NetWorthCalculator() {
        super(R.layout.activity_net_worth, R.id.assets, R.id.liabilities);
    }

    @Override
    protected void calculate(double[] values) {
        // For example, 5000 and 1234.5 give 3,765.50.
        double netWorth = values[0] - values[1];
        show(R.id.result, format(netWorth));
        BarDataSet dataSet = new BarDataSet(Arrays.asList(new BarEntry(0, (float) values[0]), new BarEntry(1, (float) values[1]), new BarEntry(2, (float) netWorth)), "Net worth");
        // The tests show this formatter leaves zero and negative values unlabelled, so a bar for a
        // negative net worth gets no label.
        dataSet.setValueFormatter(new FormattedBarValueFormatter());
        ((BarChart) findViewById(R.id.chart)).setData(new BarData(dataSet));
    }
}
