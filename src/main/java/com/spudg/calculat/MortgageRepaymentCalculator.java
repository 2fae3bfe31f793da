package com.spudg.calculat;

/**
 * The monthly repayment of a loan over the term.
 */
public class MortgageRepaymentCalculator extends CalculatorActivity {
    public MortgageRepaymentCalculator() {
        super(R.layout.activity_mortgage_repayment, R.id.loan, R.id.interest, R.id.years);
    }

    @Override
    protected void calculate(double[] values) {
        double monthlyRate = values[1] / 1200;
        double months = values[2] * 12;
        double repayment = monthlyRate == 0 ? values[0] / months : values[0] * monthlyRate / (1 - Math.pow(1 + monthlyRate, -months));
        show(R.id.result, format(repayment));
    }
}
