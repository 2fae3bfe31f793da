/*
 * Line labels: positive values print grouped to two decimals (1234.5 gives 1,234.50); zero or
 * below prints nothing.
 */
package app.calculator.list;

import java.text.DecimalFormat;

public final class FormattedLineValueFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        return value > 0 ? new DecimalFormat("###,###,##0.00").format(value) : "";
    }
}
