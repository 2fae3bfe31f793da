package com.spudg.calculat;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.calculator.list.DialogDismissListener;

import java.text.DecimalFormat;

/**
 * A calculator screen: reads the numbers of its fields when Calculate is tapped and shows its
 * results; a field that holds no number brings a dialog instead.
 */
public abstract class CalculatorActivity extends AppCompatActivity {
    private final int layout;
    private final int[] fields;

    /**
     * fields are the ids of the screen's EditTexts, in the order calculate receives their numbers.
     */
    protected CalculatorActivity(int layout, int... fields) {
        this.layout = layout;
        this.fields = fields;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
        findViewById(R.id.calculate).setOnClickListener(v -> {
            double[] values = new double[fields.length];
            try {
                for (int i = 0; i < fields.length; i++) {
                    // An empty or non-numeric field throws here. parseDouble also accepts text
                    // such as "1e3", "NaN" or "Infinity", and ignores surrounding spaces.
                    values[i] = Double.parseDouble(((EditText) findViewById(fields[i])).getText().toString());
                }
            } catch (NumberFormatException e) {
                Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_missing_field);
                dialog.findViewById(R.id.ok).setOnClickListener(new DialogDismissListener(dialog));
                dialog.show();
                // Stops at the first field without a number. calculate never sees a partly filled
                // array, and the earlier results stay as they were.
                return;
            }
            calculate(values);
        });
    }

    /**
     * Shows the results for the fields' numbers, given in the fields' order.
     */
    protected abstract void calculate(double[] values);

    protected void show(int id, CharSequence text) {
        ((TextView) findViewById(id)).setText(text);
    }

    protected static String format(double value) {
        // Groups thousands and always keeps two decimals, rounding half to even: 1234.5 gives
        // "1,234.50" and 0 gives "0.00". Separators follow the default locale.
        return new DecimalFormat("###,###,##0.00").format(value);
    }
}
