/*
 * Wraps a view's context in the theme overlay named by the view's materialThemeOverlay attribute,
 * then reapplies any theme the view sets explicitly on top of it. ExposedDropdownEditText calls it
 * before its super constructor so that the view's styles resolve against the overlaid theme.
 */
package material.theme.overlay;

import androidx.appcompat.view.ContextThemeWrapper;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.spudg.calculat.R;

public class ThemeOverlayWrapper {
    /**
     * Index 0 is android:theme and index 1 is the app theme attribute; the values are read back by
     * these indexes below.
     */
    public static final int[] themeAttrs = new int[]{android.R.attr.theme, R.attr.theme};
    public static final int[] materialThemeOverlayAttrs = new int[]{R.attr.materialThemeOverlay};

    public static Context wrapWithThemeOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, materialThemeOverlayAttrs, defStyleAttr, defStyleRes);
        int themeOverlayResourceId = a.getResourceId(0, 0);
        a.recycle();
        // Skipped when the id is 0, or when the context is already a ContextThemeWrapper whose theme resource id equals this
        // id. This keeps repeated calls from stacking the same overlay.
        boolean isAlreadyWrapped = context instanceof ContextThemeWrapper && ((ContextThemeWrapper)context).getThemeResId() == themeOverlayResourceId;
        if (themeOverlayResourceId != 0 && !isAlreadyWrapped) {
            ContextThemeWrapper themedContext = new ContextThemeWrapper(context, themeOverlayResourceId);
            TypedArray themeAttrs = context.obtainStyledAttributes(attrs, ThemeOverlayWrapper.themeAttrs);
            int androidThemeResId = themeAttrs.getResourceId(0, 0);
            int themeResId = themeAttrs.getResourceId(1, 0);
            themeAttrs.recycle();
            // android:theme wins when both are set, and applyStyle with force true lets the view's
            // own theme override values from the overlay.
            int finalThemeResId = androidThemeResId != 0 ? androidThemeResId : themeResId;
            if (finalThemeResId != 0) {
                themedContext.getTheme().applyStyle(finalThemeResId, true);
            }

            return themedContext;
        } else {
            return context;
        }
    }
}
