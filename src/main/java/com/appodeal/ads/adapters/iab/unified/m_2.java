package com.appodeal.ads.adapters.iab.unified;

import android.view.View;

import app.ads.FeaturedAdapter;

/**
 * Click listener by kind. Kind 2: the featured row's "my list" label toggles the list as its
 * favorite icon does.
 */
public final class m_2 implements View.OnClickListener {
    public final Object a;
    public final int b;

    public m_2(Object obj, int i) {
        this.a = obj;
        this.b = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.b) {
            case 2:
                ((FeaturedAdapter.ViewHolder) this.a).binding.favoriteIcon.performClick();
                return;
            default:
        }
    }
}
