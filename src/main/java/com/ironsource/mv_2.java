package com.ironsource;

import android.content.Context;

import com.alsavex.alaelnet.ui.downloadmanager.core.storage.AppDatabase;

/** Lambda group; case 4: the work run in the download database's creation transaction. */
public final class mv_2 implements Runnable {
    public final int a;
    public final Context b;
    public final AppDatabase c;

    public mv_2(int kind, Context context, AppDatabase database) {
        this.a = kind;
        this.b = context;
        this.c = database;
    }

    @Override
    public final void run() {
        switch (this.a) {
            default:
                // A new download database starts with no downloads and no bookmarks: its tables
                // are created empty and nothing is written in the creation transaction.
                return;
        }
    }
}
