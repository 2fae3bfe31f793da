// Stand-in for MPAndroidChart, a chart renderer not served here: only what this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

/**
 * Also draws its left axis labels, for the lowest and the highest value, through the axis formatter.
 */
public class LineChart extends Chart<LineData> {
    private final YAxis axisLeft = new YAxis();

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LineData data = getData();
        if (data != null) {
            // MPAndroidChart labels several axis steps, while this stub draws only these two.
            canvas.drawText(axisLeft.formatter.getFormattedValue(data.yMin), 0, getHeight() * 0.9f, paint);
            canvas.drawText(axisLeft.formatter.getFormattedValue(data.yMax), 0, getHeight() * 0.1f, paint);
        }
    }
}
