/*
 * Feeds a RecyclerView with calculator rows, turning each CalculatorItem in the list into a row
 * that shows its name and icon. onCreateViewHolder inflates a row and wraps its views in a
 * CalculatorRowBinding, which a CalculatorViewHolder holds. onBindViewHolder fills that binding
 * from the item at the given position and attaches a CalculatorItemClickListener. That listener
 * uses the adapter's context to open a screen.
 */
package app.calculator.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.calculator.list.databinding.CalculatorRowBinding;

import kotlin.jvm.internal.Intrinsics;

import com.spudg.calculat.R;

import java.util.ArrayList;

public final class CalculatorAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<CalculatorItem> items;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Inflated with attachToRoot false because the RecyclerView adds the row to itself.
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.calculator_row, parent, false);
        String bindingMessage = "CalculatorRowBinding\n   ….context), parent, false)";

        // missingId tracks which lookup is being tried, so the exception below names the first id
        // not found in the row.
        int missingId = R.id.calc_icon;
        ImageView imageView = rowView.findViewById(R.id.calc_icon);
        if (imageView != null) {
            missingId = R.id.calc_name;
            TextView textView = rowView.findViewById(R.id.calc_name);
            if (textView != null) {
                // The inflated root is passed both as root and as rowLayout, so the click target
                // set in onBindViewHolder is the whole row.
                CalculatorRowBinding calculatorRowBinding = new CalculatorRowBinding((LinearLayout) rowView, imageView, textView, (LinearLayout) rowView);
                Intrinsics.checkExpressionValueIsNotNull(calculatorRowBinding, bindingMessage);
                return new CalculatorViewHolder(calculatorRowBinding);

            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rowView.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CalculatorViewHolder viewHolder = (CalculatorViewHolder) holder;
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        // Position must be below items.size(), which getItemCount() reports as the count.
        CalculatorItem calculatorItem = this.items.get(position);
        Intrinsics.checkExpressionValueIsNotNull(calculatorItem, "items[position]");

        TextView textView = viewHolder.binding.calcName;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.calcName");
        textView.setText(calculatorItem.name);

        ImageView imageView = viewHolder.binding.calcIcon;
        // iconRes is a drawable resource id, resolved through the adapter's context on every bind.
        imageView.setImageDrawable(this.context.getDrawable(calculatorItem.iconRes));
        // A new listener is made on each bind, so a recycled holder opens the screen for the item
        // it now shows, not the one it showed before.
        viewHolder.binding.rowLayout.setOnClickListener(new CalculatorItemClickListener(calculatorItem, this, position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public CalculatorAdapter(Context context, ArrayList<CalculatorItem> items) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(items, "items");
        this.context = context;
        // The list is stored by reference, so the count and the rows follow whatever the caller's
        // list holds when the RecyclerView asks.
        this.items = items;
    }

    public final class CalculatorViewHolder extends RecyclerView.ViewHolder {
        public final CalculatorRowBinding binding;


        public CalculatorViewHolder(CalculatorRowBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
