/*
 * Checks the calculator list on the main screen. It expects six named rows with icons, each
 * opening its calculator, and a row whose name matches no calculator opening nothing.
 */
package com.spudg.calculat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.calculator.list.CalculatorAdapter;
import app.calculator.list.CalculatorItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit builds a new instance for each test, so each test gets a fresh activity.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    private RecyclerView laidOutList() {
        // Runs pending main-looper work, then measures and lays out the whole window at 1080 by
        // 1920 pixels. Only after layout does the RecyclerView create rows to find.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        return activity.findViewById(R.id.calculator_list);
    }

    @Test
    public void listsTheSixCalculatorsAndTappingARowOpensIt() {
        String[] names = {"Percentages", "Net Worth", "Financial Independence", "Compound Interest", "Mortgage Loan", "Mortgage Repayment"};
        Class<?>[] screens = {PercentageCalculator.class, NetWorthCalculator.class, FICalculator.class, CompoundInterestCalculator.class, MortgageLoanCalculator.class, MortgageRepaymentCalculator.class};
        RecyclerView list = laidOutList();
        assertEquals(6, list.getChildCount());
        for (int i = 0; i < 6; i++) {
            View row = list.getChildAt(i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.calc_name)).getText().toString());
            assertNotNull(((ImageView) row.findViewById(R.id.calc_icon)).getDrawable());
            row.performClick();
            // getNextStartedActivity consumes the intent it returns, so each pass sees only the
            // intent started by its own tap.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void anItemWithAnotherNameStartsNothing() {
        RecyclerView list = activity.findViewById(R.id.calculator_list);
        // The lowercase "percentages" differs from the listed name only by case, and the test
        // expects nothing to start.
        list.setAdapter(new CalculatorAdapter(activity, new ArrayList<>(List.of(new CalculatorItem("percentages", R.drawable.ic_percentages)))));
        laidOutList().getChildAt(0).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
