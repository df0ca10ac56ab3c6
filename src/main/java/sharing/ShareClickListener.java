package sharing;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;

/**
 * Kind 2: the share button of the anime details screen. The anime's name is sent as plain text
 * through the system chooser. Kind 2 is the only kind the callers use.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ShareClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        Activity activity = (Activity) this.target;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, ((Media) this.extra).getName());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_via)));
    }
}
