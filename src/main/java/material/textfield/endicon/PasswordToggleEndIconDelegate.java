/*
 * Makes a TextInputLayout's end icon a show/hide toggle for a password field. initialize sets the
 * eye icon, its description and a click handler that switches the EditText between masked and
 * plain text, then registers two layout listeners. When an EditText attaches, the icon is made
 * visible and checkable and its checked state is synced to the masking. editTextWatcher is also
 * attached there to keep that state synced before each edit. When the end icon later changes away
 * from the password toggle, masking is restored and the watcher is removed.
 */
package material.textfield.endicon;

import androidx.appcompat.content.res.AppCompatResources;

import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.spudg.calculat.R;

import com.google.android.material.internal.TextWatcherAdapter;

public class PasswordToggleEndIconDelegate extends EndIconDelegate {
    /**
     * Before every edit, the end icon is set checked exactly when the text is not masked.
     */
    public final TextWatcher editTextWatcher = new TextWatcherAdapter() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            PasswordToggleEndIconDelegate.this.endIconView.setChecked(!PasswordToggleEndIconDelegate.hasPasswordTransformation(PasswordToggleEndIconDelegate.this));
        }
    };
    public final TextInputLayout.OnEditTextAttachedListener onEditTextAttachedListener = new TextInputLayout.OnEditTextAttachedListener() {
        @Override
        public void onEditTextAttached(TextInputLayout textInputLayout) {
            EditText editText = textInputLayout.getEditText();
            textInputLayout.setEndIconVisible(true);
            textInputLayout.setEndIconCheckable(true);
            PasswordToggleEndIconDelegate.this.endIconView.setChecked(!PasswordToggleEndIconDelegate.hasPasswordTransformation(PasswordToggleEndIconDelegate.this));
            // Removing before adding keeps the watcher registered only once, even if the same
            // EditText attaches more than once.
            editText.removeTextChangedListener(PasswordToggleEndIconDelegate.this.editTextWatcher);
            editText.addTextChangedListener(PasswordToggleEndIconDelegate.this.editTextWatcher);
        }
    };
    public final TextInputLayout.OnEndIconChangedListener onEndIconChangedListener = new TextInputLayout.OnEndIconChangedListener() {
        @Override
        public void onEndIconChanged(TextInputLayout textInputLayout, int previousIcon) {
            EditText editText = textInputLayout.getEditText();
            // Only when the previous end icon was the password toggle: masking is restored and the
            // watcher detached.
            if (editText != null && previousIcon == TextInputLayout.END_ICON_PASSWORD_TOGGLE) {
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                // The removal is posted, so it runs after this callback returns rather than during
                // it.
                editText.post(new Runnable() {
                    @Override
                    public void run() {
                        editText.removeTextChangedListener(PasswordToggleEndIconDelegate.this.editTextWatcher);
                    }
                });
            }

        }
    };

    public PasswordToggleEndIconDelegate(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public void initialize() {
        this.textInputLayout.setEndIconDrawable(AppCompatResources.getDrawable(this.context, R.drawable.design_password_eye));
        this.textInputLayout.setEndIconContentDescription(this.textInputLayout.getResources().getText(R.string.password_toggle_content_description));
        this.textInputLayout.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditText editText = PasswordToggleEndIconDelegate.this.textInputLayout.getEditText();
                if (editText != null) {
                    // The cursor end is saved before the transformation method is swapped and
                    // restored afterwards. getSelectionEnd gives -1 when there is no selection,
                    // and then nothing is restored.
                    int selection = editText.getSelectionEnd();
                    // Masked text becomes plain (null method), and plain text becomes masked.
                    editText.setTransformationMethod(PasswordToggleEndIconDelegate.hasPasswordTransformation(PasswordToggleEndIconDelegate.this) ? null : PasswordTransformationMethod.getInstance());
                    if (selection >= 0) {
                        editText.setSelection(selection);
                    }

                    PasswordToggleEndIconDelegate.this.textInputLayout.refreshEndIconDrawableState();
                }
            }
        });
        this.textInputLayout.addOnEditTextAttachedListener(this.onEditTextAttachedListener);
        this.textInputLayout.addOnEndIconChangedListener(this.onEndIconChangedListener);
        EditText editText = this.textInputLayout.getEditText();
        if (!(editText == null || editText.getInputType() != InputType.TYPE_NUMBER_VARIATION_PASSWORD && editText.getInputType() != InputType.TYPE_TEXT_VARIATION_PASSWORD && editText.getInputType() != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD && editText.getInputType() != InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

    }

    /**
     * Returns false when there is no EditText, so the toggle then reads as checked, the same as
     * unmasked text.
     */
    public static boolean hasPasswordTransformation(PasswordToggleEndIconDelegate delegate) {
        EditText editText = delegate.textInputLayout.getEditText();
        return editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
    }
}
