// Stands in for com.chivorn.smartmaterialspinner.SmartMaterialSpinner (jitpack only): a plain spinner over a list of items.
// A hint, once set, stands before the items: it is shown until an item is picked and again after clearSelection(), and it
// can't be picked from the list. Positions given to the listener and read by getItemAtPosition count the items alone, and
// the hint shown is no pick (onNothingSelected); in the list it reads as disabled.
package com.chivorn.smartmaterialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.List;

public class SmartMaterialSpinner<T> extends AppCompatSpinner {
    private CharSequence hint;

    public SmartMaterialSpinner(Context context) {
        super(context);
    }

    public SmartMaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
    }

    public void setItem(List<T> items) {
        List<Object> entries = new ArrayList<>(items);
        if (hint != null) entries.add(0, hint);
        setAdapter(new ArrayAdapter<Object>(getContext(), android.R.layout.simple_spinner_dropdown_item, entries) {
            @Override
            public boolean isEnabled(int position) {
                return hint == null || position > 0;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View row = super.getDropDownView(position, convertView, parent);
                row.setEnabled(isEnabled(position));
                return row;
            }
        });
    }

    /** Shows the hint again. */
    public void clearSelection() {
        setSelection(0);
    }

    @Override
    public Object getItemAtPosition(int position) {
        return super.getItemAtPosition(hint == null ? position : position + 1);
    }

    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        super.setOnItemSelectedListener(hint == null || listener == null ? listener : new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    listener.onNothingSelected(parent);
                } else {
                    listener.onItemSelected(parent, view, position - 1, id - 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                listener.onNothingSelected(parent);
            }
        });
    }
}
