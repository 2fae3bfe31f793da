package material.textfield.endicon;

import android.content.Context;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.spudg.calculat.R;

/**
 * Base of the end icon delegates: the layout, its context and its end icon.
 */
public abstract class m {
    public final TextInputLayout a_4;
    public final Context b_4;
    public final CheckableImageButton c;

    public m(TextInputLayout textInputLayout) {
        this.a_4 = textInputLayout;
        this.b_4 = textInputLayout.getContext();
        this.c = textInputLayout.findViewById(R.id.text_input_end_icon);
    }

    /**
     * Sets the end icon up on the layout.
     */
    public abstract void a();
}
