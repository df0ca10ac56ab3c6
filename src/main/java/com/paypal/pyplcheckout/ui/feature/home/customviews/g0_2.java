/*
 * Opens a cast member's details screen when a cast row is tapped, starting it from the context
 * held by the row's adapter.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Intent;
import android.view.View;

import app.ui.download.CastAdapter;

import com.alsavex.alaelnet.data.model.credits.Cast;
import com.alsavex.alaelnet.ui.casts.CastDetailsActivity;

/** Click handler by kind; kind 1 (the only one used) opens the tapped cast member's details. */
public final class g0_2 implements View.OnClickListener {
    public final int a;
    public final Object b;
    public final Object c;

    public g0_2(int i, Object obj, Object obj2) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.a) {
            case 1: {
                // For kind 1, b must be the row's view holder and c its Cast; any other types make
                // these casts throw.
                CastAdapter adapter = ((CastAdapter.CastViewHolder) this.b).adapter;
                Intent intent = new Intent(adapter.context, CastDetailsActivity.class);
                // The details screen gets the tapped member through the "cast" extra.
                intent.putExtra("cast", (Cast) this.c);
                adapter.context.startActivity(intent);
                return;
            }
            // Any other kind leaves the tap without effect.
            default:
        }
    }
}
