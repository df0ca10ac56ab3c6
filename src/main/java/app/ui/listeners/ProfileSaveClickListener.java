/*
 * Handles a dialog button by type code. Type 0 sends the text typed in a home-fragment dialog as a
 * request signed with the user's email, or "User" when no email is set, and then watches the
 * result. Any other type passes the user info to the settings activity and closes the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alsavex.alaelnet.data.model.auth.UserAuthInfo;
import com.alsavex.alaelnet.ui.settings.SettingsActivity;

import settings.SettingsDialogHandler;

public final class ProfileSaveClickListener implements View.OnClickListener
{
    public final int type;
    public final Object target;
    public final Object input;
    public final Dialog dialog;
    /**
     * Created on the first type-0 click and then reused, so later clicks resend the request
     * without adding more observers.
     */
    private app.collections.LiveDataObserver resultObserver;
    
    public ProfileSaveClickListener(final Object target, final Object input, final Dialog dialog, final int type) {
        this.type = type;
        this.target = target;
        this.input = input;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (type) {
            case 0: {
                HomeFragment2 fragment = (HomeFragment2) target;
                EditText text = (EditText) input;
                text.getText();
                // Only a missing Editable stops the send; blank text is still sent.
                if (text.getText() != null) {
                    String email = fragment.authManager.getUserInfo().getEmail();
                    if (!TextUtils.isEmpty(email)) {
                        fragment.requestViewModel.sendRequest(email, text.getText().toString());
                    } else {
                        fragment.requestViewModel.sendRequest("User", text.getText().toString());
                    }
                    // This path leaves the dialog open; the observer receives it. The observer is
                    // registered once per listener and removed when its dialog closes.
                    if (resultObserver == null) {
                        resultObserver = new app.collections.LiveDataObserver(1, fragment, dialog);
                        fragment.requestViewModel.requestResult.observe(fragment.requireActivity(), resultObserver);
                        // This dismiss listener replaces any other dismiss listener on the same
                        // dialog.
                        dialog.setOnDismissListener(d -> fragment.requestViewModel.requestResult.removeObserver(resultObserver));
                    }
                }
                return;
            }
            default:
                // The target must be a SettingsDialogHandler, whose activity receives the info.
                // The third argument is always true on this path.
                SettingsActivity.onUserInfoLoaded(((SettingsDialogHandler) target).activity, (UserAuthInfo) input, true);
                dialog.dismiss();
                return;
        }
    }
}
