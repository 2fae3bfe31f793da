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
        // 599.5505 a month at 6% over 30 years repays a loan of 100,000.
        show(R.id.result, format(values[0] * annuityFactor(values[1], values[2])));
    }

    /**
     * The loan that a monthly payment of 1 repays: (1 - (1 + i)^-n) / i, i the monthly rate and n
     * the months; n at 0%.
     */
    static double annuityFactor(double annualInterest, double years) {
        // An annual percentage becomes a monthly fraction: 6 gives 0.005.
        double monthlyRate = annualInterest / 1200;
        double months = years * 12;
        // At 0% the formula would divide by zero, so the factor is the month count: 1000 a month
        // over 10 years gives 120,000.
        return monthlyRate == 0 ? months : (1 - Math.pow(1 + monthlyRate, -months)) / monthlyRate;
    }
}
