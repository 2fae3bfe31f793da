/*
 * Holds one row's display name and drawable resource id; the name is checked non-null on
 * construction.
 */
package app.calculator.list;

public final class CalculatorItem {
    public final String name;
    public final int iconRes;

    public CalculatorItem(String name, int iconRes) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(name, "name");
        this.name = name;
        this.iconRes = iconRes;
    }
}
