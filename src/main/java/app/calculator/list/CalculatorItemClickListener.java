/*
 * Opens the calculator screen for a tapped row, using the item's name to pick which activity class
 * to start from the adapter's context. Nothing happens unless that context is a MainActivity.
 * Names outside the six listed cases are ignored.
 */
package app.calculator.list;

import android.content.Intent;
import android.view.View;

import com.spudg.calculat.CompoundInterestCalculator;
import com.spudg.calculat.FICalculator;
import com.spudg.calculat.MainActivity;
import com.spudg.calculat.MortgageLoanCalculator;
import com.spudg.calculat.MortgageRepaymentCalculator;
import com.spudg.calculat.NetWorthCalculator;
import com.spudg.calculat.PercentageCalculator;

public final class CalculatorItemClickListener implements View.OnClickListener {
    public final CalculatorItem item;
    public final CalculatorAdapter adapter;

    @Override
    public final void onClick(View v) {
        // Each case casts the context to MainActivity and relies on this check; with any other
        // context a tap does nothing.
        if (adapter.context instanceof MainActivity) {
            // Matching uses the exact display name, case and spacing included, so a row named even
            // slightly differently from these strings opens nothing. The name is never null here,
            // because CalculatorItem rejects a null name on construction.
            switch(item.name) {
                case "Percentages": {
                    MainActivity activity = (MainActivity)this.adapter.context;
                    activity.startActivity(new Intent(activity, PercentageCalculator.class));
                    break;
                }

                case "Net Worth": {
                    MainActivity activity = (MainActivity)this.adapter.context;
                    activity.startActivity(new Intent(activity, NetWorthCalculator.class));
                    break;
                }

                case "Financial Independence": {
                    MainActivity activity = (MainActivity)this.adapter.context;
                    activity.startActivity(new Intent(activity, FICalculator.class));
                    break;
                }

                case "Compound Interest": {
                    MainActivity activity = (MainActivity)this.adapter.context;
                    activity.startActivity(new Intent(activity, CompoundInterestCalculator.class));
                    break;
                }

                case "Mortgage Loan": {
                    MainActivity activity = (MainActivity)this.adapter.context;
                    activity.startActivity(new Intent(activity, MortgageLoanCalculator.class));
                    break;
                }

                case "Mortgage Repayment": {
                    MainActivity activity = (MainActivity)this.adapter.context;
                    activity.startActivity(new Intent(activity, MortgageRepaymentCalculator.class));
                    break;
                }

                default:
                    return;
            }

        }
    }

    public CalculatorItemClickListener(CalculatorItem item, CalculatorAdapter adapter, int position) {
        this.item = item;
        this.adapter = adapter;
    }
}
