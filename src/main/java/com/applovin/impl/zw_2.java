package com.applovin.impl;

import java.util.ArrayList;

import app.ads2.PlayerQualityCallback;
import app.ads2.SubtitleAdapter;
import app.model.stream.StreamLink;
import streams.StreamItem;

/** Runnable by kind; kind 9 (the only one used) plays a plain stream link in the player as its single quality. */
public final class zw_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public zw_2(int i, Object obj, Object obj2) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 9: {
                StreamLink link = (StreamLink) this.c;
                StreamItem item = new StreamItem();
                item.url = link.getLink();
                ArrayList qualities = new ArrayList();
                qualities.add(item);
                new PlayerQualityCallback((SubtitleAdapter.SubtitleViewHolder) this.b, link).onLinksLoaded(qualities, false);
                return;
            }
            default:
        }
    }
}
