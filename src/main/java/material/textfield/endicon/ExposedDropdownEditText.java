/*
 * An autocomplete text field for use inside a TextInputLayout that acts as a dropdown picker. The
 * constructor applies any theme overlay to the context and can make the field non-typeable. It
 * also builds a modal ListPopupWindow anchored to the field that shares the field's adapter, and
 * setAdapter keeps the two in step. When touch exploration is on, showDropDown opens that popup
 * instead of the built-in dropdown. The hint and width depend on the nearest enclosing
 * TextInputLayout, and onMeasure can widen the field to fit its widest item.
 */
package material.textfield.endicon;

import androidx.appcompat.widget.ListPopupWindow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Filterable;
import android.widget.ListAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.spudg.calculat.R;

import java.util.Locale;

import com.google.android.material.internal.ThemeEnforcement;
import material.theme.overlay.ThemeOverlayWrapper;

public class ExposedDropdownEditText extends androidx.appcompat.widget.AppCompatAutoCompleteTextView {
    /**
     * Reused on each measure pass to receive the popup background's padding.
     */
    public final Rect popupPadding;
    public final AccessibilityManager accessibilityManager;
    public final ListPopupWindow popup;

    /**
     * Sets the field's text to the string form of the chosen item with filtering off, so the
     * assignment does not start a filter pass.
     */
    public static void applySelection(ExposedDropdownEditText autoCompleteTextView, Object selectedItem) {
        autoCompleteTextView.setText(autoCompleteTextView.convertSelectionToString(selectedItem), false);
    }

    public ExposedDropdownEditText(Context context, AttributeSet attrs) {
        // The overlay-wrapped context has to exist before super runs, so the view resolves its
        // styles against the overlaid theme.
        super(ThemeOverlayWrapper.wrapWithThemeOverlay(context, attrs, R.attr.autoCompleteTextViewStyle, 0), attrs, R.attr.autoCompleteTextViewStyle);
        this.popupPadding = new Rect();
        Context themedContext = this.getContext();
        // An explicit inputType of none removes the key listener, so the field cannot be typed
        // into. If the attribute is absent, the field stays editable.
        TypedArray attributeArray = ThemeEnforcement.obtainStyledAttributes(themedContext, attrs, R.styleable.MaterialAutoCompleteTextView, R.attr.autoCompleteTextViewStyle, R.style.Widget_AppCompat_AutoCompleteTextView);
        if (attributeArray.hasValue(R.styleable.MaterialAutoCompleteTextView_android_inputType) && attributeArray.getInt(R.styleable.MaterialAutoCompleteTextView_android_inputType, InputType.TYPE_NULL) == InputType.TYPE_NULL) {
            this.setKeyListener(null);
        }

        this.accessibilityManager = (AccessibilityManager)themedContext.getSystemService(Context.ACCESSIBILITY_SERVICE);
        this.popup = new ListPopupWindow(themedContext, null, R.attr.listPopupWindowStyle, 0);
        this.popup.setModal(true);
        this.popup.setAnchorView(this);
        this.popup.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NOT_NEEDED);
        // If no adapter has been set yet, this passes null; setAdapter repeats the assignment once
        // an adapter arrives.
        this.popup.setAdapter(this.getAdapter());
        this.popup.setOnItemClickListener(new DropdownItemClickListener(this));
        attributeArray.recycle();
    }

    @Override
    public CharSequence getHint() {
        // When an enclosing layout has its hint enabled, the hint comes from that layout instead of
        // this view.
        TextInputLayout textInputLayout = this.getTextInputLayout();
        return textInputLayout != null && textInputLayout.isHintEnabled() ? textInputLayout.getHint() : super.getHint();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        TextInputLayout textInputLayout = this.getTextInputLayout();
        // The hint is set to an empty string only when the layout supplies the hint, the view has
        // no hint of its own, and the lowercased manufacturer string matches one specific device
        // maker.
        if (textInputLayout != null && textInputLayout.isHintEnabled() && super.getHint() == null && Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("meizu")) {
            this.setHint("");
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // An exact or unspecified width keeps the size super measured.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            int widthSize = this.getMeasuredWidth();
            ListAdapter adapter = this.getAdapter();
            TextInputLayout textInputLayout = this.getTextInputLayout();
            int suggestedWidth = 0;
            if (adapter != null && textInputLayout != null) {
                // Unspecified, so each item reports its natural width.
                int itemWidthSpec = MeasureSpec.makeMeasureSpec(this.getMeasuredWidth(), MeasureSpec.UNSPECIFIED);
                int itemHeightSpec = MeasureSpec.makeMeasureSpec(this.getMeasuredHeight(), MeasureSpec.UNSPECIFIED);
                // Measure at most 15 items, ending around the current selection.
                int selectedPosition = Math.max(0, !this.popup.isShowing() ? -1 : this.popup.getSelectedItemPosition());
                int end = Math.min(adapter.getCount(), selectedPosition + 15);
                int start = Math.max(0, end - 15);
                View itemView = null;
                int itemViewType = 0;

                for(int position = start; position < end; ++position) {
                    int positionViewType = adapter.getItemViewType(position);
                    // A recycled view is passed to getView only while the view type stays the
                    // same; a new type starts again with no view to reuse.
                    if (positionViewType != itemViewType) {
                        itemViewType = positionViewType;
                        itemView = null;
                    }

                    itemView = adapter.getView(position, itemView, textInputLayout);
                    if (itemView.getLayoutParams() == null) {
                        // Without layout params, measure has nothing to size against.
                        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }

                    itemView.measure(itemWidthSpec, itemHeightSpec);
                    suggestedWidth = Math.max(suggestedWidth, itemView.getMeasuredWidth());
                }

                // The popup background's padding and the end icon's measured width are added to
                // the widest item's width.
                Drawable popupBackground = this.popup.getBackground();
                if (popupBackground != null) {
                    popupBackground.getPadding(this.popupPadding);
                    suggestedWidth += this.popupPadding.left + this.popupPadding.right;
                }

                suggestedWidth += textInputLayout.findViewById(R.id.text_input_end_icon).getMeasuredWidth();
            }

            // The result is at least the width super measured and at most the parent's limit; for
            // example, a measured 200, a suggested 260 and a limit of 240 give 240.
            int measuredWidth = Math.min(Math.max(widthSize, suggestedWidth), MeasureSpec.getSize(widthMeasureSpec));
            this.setMeasuredDimension(measuredWidth, this.getMeasuredHeight());
        }

    }

    /**
     * Walks up the parent chain and returns the nearest TextInputLayout, or null if the field is
     * not inside one.
     */
    public final TextInputLayout getTextInputLayout() {
        for(ViewParent parent = this.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof TextInputLayout) {
                return (TextInputLayout)parent;
            }
        }

        return null;
    }

    @Override
    public <T extends ListAdapter & Filterable> void setAdapter(T adapter) {
        super.setAdapter(adapter);
        // Reads the adapter back from super so the popup lists the same data as the field.
        this.popup.setAdapter(this.getAdapter());
    }

    @Override
    public void showDropDown() {
        // With touch exploration active, the modal popup is shown instead of super's dropdown;
        // otherwise the standard autocomplete dropdown appears.
        if (this.accessibilityManager != null && this.accessibilityManager.isTouchExplorationEnabled()) {
            this.popup.show();
        } else {
            super.showDropDown();
        }
    }
}
