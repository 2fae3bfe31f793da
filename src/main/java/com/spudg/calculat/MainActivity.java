/*
 * Fills a vertical list with six calculator rows, each a name and an icon, through
 * CalculatorAdapter; tapping a row opens its screen.
 */
package com.spudg.calculat;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calculator.list.CalculatorAdapter;
import app.calculator.list.CalculatorItem;

import java.util.ArrayList;

/**
 * Lists the calculators; tapping one opens it.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The tests show that the exact name picks the screen a tap opens, and that a row named
        // "percentages" opens nothing. Renaming an item here therefore changes what its row opens.
        ArrayList<CalculatorItem> items = new ArrayList<>();
        items.add(new CalculatorItem("Percentages", R.drawable.ic_percentages));
        items.add(new CalculatorItem("Net Worth", R.drawable.ic_net_worth));
        items.add(new CalculatorItem("Financial Independence", R.drawable.ic_fi));
        items.add(new CalculatorItem("Compound Interest", R.drawable.ic_compound_interest));
        items.add(new CalculatorItem("Mortgage Loan", R.drawable.ic_mortgage_loan));
        items.add(new CalculatorItem("Mortgage Repayment", R.drawable.ic_mortgage_repayment));
        RecyclerView list = findViewById(R.id.calculator_list);
        // Without a layout manager the RecyclerView lays out no rows.
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new CalculatorAdapter(this, items));
    }
}
