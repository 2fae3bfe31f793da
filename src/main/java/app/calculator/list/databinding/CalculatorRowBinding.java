/*
 * Holds the views of one calculator row: its root, icon, name and an inner row layout. All four
 * are final, so a binding stays tied to the views it was built with.
 */
package app.calculator.list.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of the calculator_row layout.
 */
public final class CalculatorRowBinding {
    public final LinearLayout root;
    public final ImageView calcIcon;
    public final TextView calcName;
    public final LinearLayout rowLayout;

    public CalculatorRowBinding(LinearLayout root, ImageView calcIcon, TextView calcName, LinearLayout rowLayout) {
        this.root = root;
        this.calcIcon = calcIcon;
        this.calcName = calcName;
        this.rowLayout = rowLayout;
    }
}
