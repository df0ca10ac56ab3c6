/*
 * Shares the app name as plain text through the system chooser when the home share button is
 * tapped. The fragment supplies both the string and startActivity.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import com.alsavex.alaelnet.R;

/** Home share button: shares the app name with the system share sheet. */
public final class ShareClickListener implements View.OnClickListener {

    public final HomeFragment2 fragment;

    public ShareClickListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, fragment.getString(R.string.app_name));
        // A null chooser title leaves the system its default heading.
        fragment.startActivity(Intent.createChooser(intent, null));
    }
}
