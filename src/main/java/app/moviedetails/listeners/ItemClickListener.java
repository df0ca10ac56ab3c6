/*
 * Click listener that builds, fills and shows a fresh Dialog on each click; cancel and close both
 * get a DismissClickListener of kind 1 on that dialog.
 */
package app.moviedetails.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Stream;
import com.applovin.impl.ix_2;

import app.dialogs.DialogFactory;
import app.listeners.ClickActionListener;
import app.listeners.StreamAdapter;
import app.settings.SdkCallbacks;

/**
 * Kind 2: a streams-list item's remove dialog (target a StreamAdapter.StreamViewHolder, item its
 * Stream); the delete button removes the stream through ClickActionListener kind 0.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    public ItemClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // onClick casts target and item whatever kind holds, so they must be a
        // StreamAdapter.StreamViewHolder and a Stream or a ClassCastException follows.
        StreamAdapter.StreamViewHolder holder = (StreamAdapter.StreamViewHolder) target;
        Stream stream = (Stream) item;
        // The dialog uses the adapter's context, so that field must be set before any click.
        Dialog dialog = new Dialog(holder.adapter.context);
        WindowManager.LayoutParams params = ix_2.b(DialogFactory.setUp(dialog, 1, R.layout.dialog_remove_movie_from_history, false), 0);
        SdkCallbacks.copyDialogParams2(dialog, params);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(stream.getName());
        dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new ClickActionListener(holder, stream, dialog, 0));
        dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissClickListener(dialog, 1));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 1));
        dialog.show();
        // The params are pushed to the window only after show(), once the dialog is on screen.
        dialog.getWindow().setAttributes(params);
    }
}
