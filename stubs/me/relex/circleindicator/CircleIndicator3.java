// Stands in for me.relex.circleindicator.CircleIndicator3 (not served): a row of page dots redrawn when the adapter changes.
package me.relex.circleindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public class CircleIndicator3 extends LinearLayout {
    private final RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            requestLayout();
        }
    };

    public CircleIndicator3(Context context) {
        super(context);
    }

    public CircleIndicator3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView.AdapterDataObserver getAdapterDataObserver() {
        return adapterDataObserver;
    }
}
