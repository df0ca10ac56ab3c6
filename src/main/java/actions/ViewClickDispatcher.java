package actions;

import android.app.Activity;
import android.view.View;

/** Click handler by kind; kind 5 is the profiles screen's back button, which closes it. */
public final class ViewClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 5) {
            ((Activity) target).finish();
        }
    }
}
