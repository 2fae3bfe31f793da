package material.textfield.endicon;

import com.google.android.material.textfield.TextInputLayout;

import material.textfield.endicon.m;

/**
 * End icon delegate whose setup removes any icon.
 */
public class ClearEndIconDelegate extends m {
    public ClearEndIconDelegate(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public void a() {
        this.a_4.setEndIconOnClickListener(null);
        this.a_4.setEndIconDrawable(null);
        this.a_4.setEndIconContentDescription(null);
    }
}
