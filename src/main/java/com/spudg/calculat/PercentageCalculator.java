/*
 * Shows the given percentage of the amount, with the percentage in the first field: 15 and 200
 * give 30.00.
 */
package com.spudg.calculat;

public class PercentageCalculator extends CalculatorActivity {
    public PercentageCalculator() {
        super(R.layout.activity_percentage, R.id.percentage, R.id.amount);
    }

    @Override
    protected void calculate(double[] values) {
        show(R.id.result, format(values[1] * values[0] / 100));
    }
}
