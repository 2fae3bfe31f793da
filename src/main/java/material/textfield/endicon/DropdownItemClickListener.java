package material.textfield.endicon;

import android.view.View;
import android.widget.AdapterView;

/**
 * Puts the item chosen in the popup into the field, then closes the popup.
 */
public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final ExposedDropdownEditText field;

    public DropdownItemClickListener(ExposedDropdownEditText field) {
        this.field = field;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the field's own adapter, so the popup must list that adapter's items in
        // the same order.
        ExposedDropdownEditText.applySelection(this.field, this.field.getAdapter().getItem(position));
        this.field.popup.dismiss();
    }
}
