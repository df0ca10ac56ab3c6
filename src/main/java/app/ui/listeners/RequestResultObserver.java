package app.ui.listeners;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

/** The sent request's answer: closes the request dialog and confirms. */
public final class RequestResultObserver implements Observer {
    public final HomeFragment2 fragment;
    public final Dialog dialog;

    public RequestResultObserver(HomeFragment2 fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object result) {
        dialog.dismiss();
        Toast.makeText(fragment.requireActivity(), "Your request has been sent", Toast.LENGTH_SHORT).show();
    }
}
