package com.spudg.calculat;

/**
 * The loan that a monthly payment repays over the term.
 */
public class MortgageLoanCalculator extends CalculatorActivity {
    public MortgageLoanCalculator() {
        super(R.layout.activity_mortgage_loan, R.id.payment, R.id.interest, R.id.years);
    }

    @Override
    protected void calculate(double[] values) {
        double monthlyRate = values[1] / 1200;
        double months = values[2] * 12;
        double loan = monthlyRate == 0 ? values[0] * months : values[0] * (1 - Math.pow(1 + monthlyRate, -months)) / monthlyRate;
        show(R.id.result, format(loan));
    }
}
