/*
 * In mode 0, recovers from a failed stream extraction. It closes the progress dialog, shows a
 * fixed error message, records the failed id in the activity and reopens a server picker that
 * marks the failed servers; a new pick goes to StreamSelectListener. Any other mode forwards the
 * id and a Bundle to a Custom Tabs EngagementSignalsCallback scroll-percentage method. Target and
 * state are cast per mode: mode 0 needs a ServerLinksHandler and a Media, and other modes need the
 * callback and a Bundle.
 */
package app.moviedetails.listeners;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.stream.StreamLink;
import app.ui.AppUtils;
import app.ui.listeners.ClickHandler;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;
import com.applovin.impl.et_2;

import java.util.Arrays;
import java.util.List;

import adapters.BottomSheetPicker;
import androidx.browser.customtabs.EngagementSignalsCallback;

public final class ServerErrorRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final int id;
    public final Parcelable state;

    /**
     * The argument order is target, id, state, then mode, which differs from the field order.
     */
    public ServerErrorRunnable(Object target, int id, Parcelable state, int mode) {
        this.mode = mode;
        this.target = target;
        this.id = id;
        this.state = state;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MovieDetailsActivity activity = ((MovieDetailsActivity.ServerLinksHandler) this.target).activity;
                Dialog progressDialog = activity.progressDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                AppUtils.showMessage(activity, "حدث خطأ أثناء المعالجة. جرب سيرفر أخر.");
                // selectedIds is not cleared here, so each retry dialog can mark every server that
                // has failed so far, not only this one.
                activity.selectedIds.add(this.id);
                Media media = (Media) this.state;
                String[] labels = new String[media.getStreams().size()];

                // Labels follow the streams list order, so label i matches stream i and the
                // picker's index can look the stream up directly. Display mode 1 joins server and
                // language: server S1 with lang en becomes "S1 - en". Other modes show the server
                // alone.
                for (int i = 0; i < media.getStreams().size(); ++i) {
                    labels[i] = activity.settingsHolder.getSettings().getDisplayMode() == 1 ? ((StreamLink) media.getStreams().get(i)).getServer() + " - " + ((StreamLink) media.getStreams().get(i)).getLang() : ((StreamLink) media.getStreams().get(i)).getServer();
                }

                List items = Arrays.asList(labels);
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(R.layout.custom_dialog);
                // The dialog is not cancelable, so back presses and outside taps do not close it.
                dialog.setCancelable(false);
                RecyclerView recyclerView = (RecyclerView) et_2.c(0, dialog.getWindow(), dialog, R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));

                BottomSheetPicker bottomSheetPicker = new BottomSheetPicker(items);
                // The picker gets the same selectedIds object the activity holds, so later
                // additions through the activity are seen by this adapter.
                bottomSheetPicker.errorServers = activity.selectedIds;
                bottomSheetPicker.notifyDataSetChanged();
                recyclerView.setAdapter(bottomSheetPicker);

                TextView movieTitle = (TextView) dialog.findViewById(R.id.movietitle);
                if (movieTitle != null) {
                    // The hint line appears only when the failed-id collection has entries;
                    // otherwise it is hidden.
                    if (!activity.selectedIds.isEmpty()) {
                        movieTitle.setVisibility(View.VISIBLE);
                        movieTitle.setText("السيرفر(ات) التالية بها خطأ. جرب سيرفر آخر.");
                    } else {
                        movieTitle.setVisibility(View.GONE);
                    }
                }

                dialog.findViewById(R.id.bt_close).setOnClickListener(new ClickHandler(dialog, 2));
                // Picks from this dialog go to StreamSelectListener, which looks the stream up by
                // the picker index in the same media.
                bottomSheetPicker.clickListener = new StreamSelectListener(activity, dialog, media);
                dialog.show();
                break;
            default:
                ((EngagementSignalsCallback) this.target).onGreatestScrollPercentageIncreased(this.id, (Bundle) this.state);
        }

    }
}
