/*
 * Drives each calculator screen under Robolectric by typing numbers into its fields and tapping
 * Calculate. It then checks the formatted results and the strings each chart draws. It also checks
 * the dialog for a missing number, and that the chart formatters label only amounts above zero.
 */
package com.spudg.calculat;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.calculator.list.FormattedAxisValueFormatter;
import app.calculator.list.FormattedBarValueFormatter;
import app.calculator.list.FormattedEntryValueFormatter;
import app.calculator.list.FormattedLineValueFormatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CalculatorScreensTest {
    /** Opens the screen, types the numbers into its fields in their order and taps Calculate. */
    private static Activity calculate(Class<? extends Activity> screen, String... numbers) {
        Activity activity = Robolectric.setupActivity(screen);
        // Fills the EditText children of the content view's first child in view order. This works
        // only while a screen's fields sit directly in that root, in the order of the ids given to
        // its constructor. Too many numbers fail the assert; too few throw.
        ViewGroup form = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        int typed = 0;
        for (int i = 0; i < form.getChildCount(); i++) {
            if (form.getChildAt(i) instanceof EditText) {
                ((EditText) form.getChildAt(i)).setText(numbers[typed++]);
            }
        }
        assertEquals(numbers.length, typed);
        activity.findViewById(R.id.calculate).performClick();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts the screen's chart draws. */
    private static List<String> chartLabels(Activity activity) {
        List<String> labels = new ArrayList<>();
        // The Canvas records each drawText string instead of painting it. The chart's onDraw draws
        // one label per entry through its data set's formatter. A LineChart then adds its lowest
        // and highest left-axis values, so the labels arrive in that order.
        activity.findViewById(R.id.chart).draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                labels.add(text);
            }
        });
        return labels;
    }

    @Test
    public void percentages() {
        assertEquals("30.00", text(calculate(PercentageCalculator.class, "15", "200"), R.id.result));
    }

    @Test
    public void netWorthAndItsBars() {
        Activity activity = calculate(NetWorthCalculator.class, "5000", "1234.5");
        assertEquals("3,765.50", text(activity, R.id.result));
        assertEquals(List.of("5,000.00", "1,234.50", "3,765.50"), chartLabels(activity));
    }

    @Test
    public void financialIndependenceAndItsLine() {
        // 40000 at a 4% rate needs 1,000,000. 500,000 growing 10% plus 50,000 a year passes that
        // in year 5.
        Activity activity = calculate(FICalculator.class, "40000", "4", "500000", "50000", "10");
        // This screen sets no axis formatter, so its axis labels come from the default
        // String.valueOf.
        assertEquals("1,000,000.00", text(activity, R.id.result));
        assertEquals("5", text(activity, R.id.years));
        // Invested at years 0 to 5, then the left axis' lowest and highest through its own formatter.
        assertEquals(List.of("500,000.00", "600,000.00", "710,000.00", "831,000.00", "964,100.00", "1,110,510.00", "500000.0", "1110510.0"), chartLabels(activity));
        // Starting at the FI number ends the loop at once with year 0. Saving 100 a year with no
        // return reaches only 10,000 in 100 years.
        assertEquals("0", text(calculate(FICalculator.class, "40000", "4", "1000000", "0", "0"), R.id.years));
        assertEquals("Not within 100 years", text(calculate(FICalculator.class, "40000", "4", "0", "100", "0"), R.id.years));
    }

    @Test
    public void compoundInterestAndItsLine() {
        Activity activity = calculate(CompoundInterestCalculator.class, "1000", "10", "2");
        assertEquals("1,210.00", text(activity, R.id.result));
        assertEquals(List.of("1,000.00", "1,100.00", "1,210.00", "1,000.00", "1,210.00"), chartLabels(activity));
    }

    @Test
    public void mortgages() {
        // 6% over 30 years is 0.005 a month over 360 months, an annuity factor near 166.79, so
        // 100,000 needs 599.55 a month. At 0% the factor falls back to the month count, 120 for 10
        // years.
        assertEquals("599.55", text(calculate(MortgageRepaymentCalculator.class, "100000", "6", "30"), R.id.result));
        assertEquals("100,000.00", text(calculate(MortgageLoanCalculator.class, "599.5505", "6", "30"), R.id.result));
        assertEquals("120,000.00", text(calculate(MortgageLoanCalculator.class, "1000", "0", "10"), R.id.result));
    }

    @Test
    public void aFieldWithoutANumberBringsADialogThatOkCloses() {
        // An empty field makes Double.parseDouble throw, so the dialog shows and calculate never
        // runs, leaving the result empty.
        Activity activity = calculate(PercentageCalculator.class, "15", "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The message is read as the first child of the OK button's parent, which ties this check
        // to the order of the dialog layout.
        assertEquals(activity.getString(R.string.missing_field), ((TextView) ((ViewGroup) dialog.findViewById(R.id.ok).getParent()).getChildAt(0)).getText().toString());
        dialog.findViewById(R.id.ok).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("", text(activity, R.id.result));
    }

    @Test
    public void chartLabelsShowAmountsAboveZeroOnly() {
        for (ValueFormatter formatter : new ValueFormatter[] {new FormattedAxisValueFormatter(), new FormattedBarValueFormatter(), new FormattedEntryValueFormatter(), new FormattedLineValueFormatter()}) {
            assertEquals("1,234.50", formatter.getFormattedValue(1234.5f));
            assertEquals("", formatter.getFormattedValue(0));
            assertEquals("", formatter.getFormattedValue(-5));
        }
    }
}
