/*
 * Checks custom text field parts inside a real TextInputLayout. It covers the dropdown field's
 * hint, typing, width and popup choice, and the password toggle's switch. It also covers the clear
 * delegate's effect on the end icon, and the theme overlay wrapper.
 */
package com.spudg.calculat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import material.textfield.endicon.ClearEndIconDelegate;
import material.textfield.endicon.ExposedDropdownEditText;
import material.textfield.endicon.PasswordToggleEndIconDelegate;
import material.theme.overlay.ThemeOverlayWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextFieldControlsTest {
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    /**
     * Makes the layout the activity's content so the field is attached to a window. The end icon
     * is then found by id inside it.
     */
    private TextInputLayout shown(View field) {
        TextInputLayout layout = new TextInputLayout(activity);
        layout.addView(field);
        activity.setContentView(layout);
        return layout;
    }

    @Test
    public void dropdownField() {
        // An inputType of none lets the field take no typed text, as the key press check expects.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.inputType, "none").build();
        ExposedDropdownEditText field = new ExposedDropdownEditText(activity, attrs);
        TextInputLayout layout = shown(field);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] {"Pear", "A much longer fruit name"});
        field.setAdapter(adapter);
        layout.setHint("Fruit");
        assertEquals("Fruit", field.getHint().toString());

        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        assertEquals("", field.getText().toString());

        // The widest item, measured without limit, sets the width the field must reach. Allowed
        // 5000, the field must cover that width yet stay under 5000, so it sizes to its items. A
        // 50 pixel limit clamps it to exactly 50.
        View widest = adapter.getView(1, null, layout);
        widest.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        field.measure(View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
        assertTrue(field.getMeasuredWidth() >= widest.getMeasuredWidth());
        assertTrue(field.getMeasuredWidth() < 5000);
        field.measure(View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
        assertEquals(50, field.getMeasuredWidth());

        // Touch exploration is switched on before the popup opens, and the test expects the popup
        // to show both items in that mode.
        shadowOf(activity.getSystemService(AccessibilityManager.class)).setTouchExplorationEnabled(true);
        field.showDropDown();
        assertTrue(field.popup.isShowing());
        assertEquals(2, field.popup.getListView().getCount());
        // Clicking the second item puts its text into the field and closes the popup, as
        // DropdownItemClickListener does.
        field.popup.performItemClick(1);
        assertEquals("A much longer fruit name", field.getText().toString());
        assertFalse(field.popup.isShowing());
    }

    @Test
    public void passwordToggle() {
        EditText password = new EditText(activity);
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        TextInputLayout layout = shown(password);
        new PasswordToggleEndIconDelegate(layout).initialize();
        password.setText("secret");
        // The cursor at 3 must survive each toggle. The icon is unchecked while the text is
        // hidden, and checked with no transformation method while it shows.
        password.setSelection(3);
        CheckableImageButton icon = layout.findViewById(R.id.text_input_end_icon);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(icon.isChecked());

        icon.performClick();
        assertNull(password.getTransformationMethod());
        assertTrue(icon.isChecked());
        assertEquals(3, password.getSelectionEnd());

        icon.performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(icon.isChecked());
        assertEquals(3, password.getSelectionEnd());
    }

    @Test
    public void clearEndIcon() {
        TextInputLayout layout = shown(new EditText(activity));
        // Setting password toggle mode first gives the end icon something to lose. The asserts
        // expect the clear delegate to leave no drawable, description or click listener.
        layout.setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE);
        new ClearEndIconDelegate(layout).initialize();
        assertNull(layout.getEndIconDrawable());
        assertNull(layout.getEndIconContentDescription());
        assertFalse(layout.findViewById(R.id.text_input_end_icon).hasOnClickListeners());
    }

    private static boolean isLightTheme(Context context) {
        // Reads isLightTheme from the context's theme, taking true when the theme does not set it.
        return context.obtainStyledAttributes(new int[] {R.attr.isLightTheme}).getBoolean(0, true);
    }

    @Test
    public void themeOverlay() {
        // A dark overlay must give a dark context. Wrapping that context again must return it
        // unchanged rather than add a second layer.
        AttributeSet overlay = Robolectric.buildAttributeSet().addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.AppCompat.Dark").build();
        Context wrapped = ThemeOverlayWrapper.wrapWithThemeOverlay(activity, overlay, 0, 0);
        assertFalse(isLightTheme(wrapped));
        assertSame(wrapped, ThemeOverlayWrapper.wrapWithThemeOverlay(wrapped, overlay, 0, 0));

        // Only android:theme names a dark theme here, and the result must be dark. So the test
        // expects it to win over the light overlay and the app-namespace theme.
        AttributeSet themed = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.AppCompat.Light")
                .addAttribute(android.R.attr.theme, "@style/ThemeOverlay.AppCompat.Dark")
                .addAttribute(R.attr.theme, "@style/ThemeOverlay.AppCompat.Light").build();
        assertFalse(isLightTheme(ThemeOverlayWrapper.wrapWithThemeOverlay(activity, themed, 0, 0)));
    }
}
