/*
 * On any click, shows the label and hides the action and close buttons, swapping those controls
 * for the text.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.paging.PagedList;

public final class VisibilityClickListener implements View.OnClickListener {

    public final TextView label;

    public final Button actionButton;

    public final ImageButton closeButton;

    public VisibilityClickListener(TextView textView, Button button, ImageButton imageButton) {
        this.label = textView;
        this.actionButton = button;
        this.closeButton = imageButton;
    }

    @Override
    public final void onClick(View view) {
        PagedList.Config fragmentTags = HomeFragment2.REQUEST_CONFIG;
        // 0 is VISIBLE and 8 is GONE, so the hidden buttons also stop taking layout space.
        this.label.setVisibility(0);
        this.actionButton.setVisibility(8);
        this.closeButton.setVisibility(8);
    }
}
