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
        // Inverts the loan calculation: 100000 at 6% over 30 years gives 599.55 a month.
        show(R.id.result, format(values[0] / MortgageLoanCalculator.annuityFactor(values[1], values[2])));
    }
}
