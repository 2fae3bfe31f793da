package app.calculator.list;

/**
 * One calculator entry: display name and drawable resource id.
 */
public final class CalculatorItem {
    public final String name;
    public final int iconRes;

    public CalculatorItem(String name, int iconRes) {
        c.c.a.b_2.c(name, "name");
        this.name = name;
        this.iconRes = iconRes;
    }
}
