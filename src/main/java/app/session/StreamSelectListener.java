package app.session;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.model.stream.StreamLink;
import app.ui.download.StreamDownloadAdapter;

/**
 * Download-options row that hands a stream link to the 1DM download manager; its store page
 * opens when the app is not installed.
 */
public final class StreamSelectListener implements View.OnClickListener {
    public final int kind;
    public final StreamDownloadAdapter.StreamViewHolder holder;
    public final StreamLink stream;

    public StreamSelectListener(int kind, StreamDownloadAdapter.StreamViewHolder holder, StreamLink stream) {
        this.kind = kind;
        this.holder = holder;
        this.stream = stream;
    }

    @Override
    public void onClick(View view) {
        Context context = holder.adapter.context;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(stream.getLink()));
        intent.setPackage("idm.internet.download.manager");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=idm.internet.download.manager")));
            } catch (ActivityNotFoundException ignored) {
                // No app can open the store page either
            }
        }
    }
}
