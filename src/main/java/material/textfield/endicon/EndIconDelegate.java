package material.textfield.endicon;

import android.content.Context;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.spudg.calculat.R;

/**
 * Base of the end icon delegates: the layout, its context and its end icon.
 */
public abstract class EndIconDelegate {
    public final TextInputLayout textInputLayout;
    public final Context context;
    public final CheckableImageButton endIconView;

    /**
     * The context comes from the layout, so it carries the layout's theme.
     */
    public EndIconDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        this.context = textInputLayout.getContext();
        // Looked up once, at construction. If the layout has no end icon view yet, this stays
        // null.
        this.endIconView = textInputLayout.findViewById(R.id.text_input_end_icon);
    }

    /**
     * Sets the end icon up on the layout.
     */
    public abstract void initialize();
}
