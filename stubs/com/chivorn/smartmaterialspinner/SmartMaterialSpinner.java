// Stands in for com.chivorn.smartmaterialspinner.SmartMaterialSpinner (jitpack only): a plain spinner over a list of items.
package com.chivorn.smartmaterialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.List;

public class SmartMaterialSpinner<T> extends AppCompatSpinner {
    public SmartMaterialSpinner(Context context) {
        super(context);
    }

    public SmartMaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItem(List<T> items) {
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, items));
    }
}
