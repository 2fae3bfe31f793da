// Stand-in for MPAndroidChart, a chart renderer not served here: only what this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

/**
 * Keeps its data and draws, per entry, its label as its data set's formatter gives it; no lines,
 * legend, touch or animation.
 */
public abstract class Chart<T extends ChartData> extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private T data;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data, MPAndroidChart draws a no-data message, while this stub draws nothing.
        if (data == null) {
            return;
        }
        for (DataSet<?> set : data.dataSets) {
            for (Entry entry : set.entries) {
                String label = set.formatter.getFormattedValue(entry.y);
                canvas.drawText(label, place(entry.x, data.xMin, data.xMax, getWidth()), getHeight() - place(entry.y, data.yMin, data.yMax, getHeight()), paint);
            }
        }
    }

    /** Where a value falls between the bounds, across a length less a tenth at each end. */
    protected static float place(float value, float min, float max, int length) {
        return length * (0.1f + 0.8f * (max == min ? 0.5f : (value - min) / (max - min)));
    }
}
