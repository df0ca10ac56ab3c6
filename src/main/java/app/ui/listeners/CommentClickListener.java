/*
 * Handles two button actions picked by kind. Kind 0 asks the API to resend the verification email
 * for HomeFragment2; any other kind posts an EditText's text as a comment on the media whose id is
 * payload. The untyped fields are cast differently per kind, so the constructor arguments must
 * match. For kind 0 they are a Button, a LinearLayout and an ImageButton; otherwise an EditText, a
 * String id and a RecyclerView.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;

import app.moviedetails.listeners.CommentPostCallback;
import app.moviedetails.listeners.CommentsObserver;
import app.ui.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class CommentClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public final TextView textView;

    /**
     * In the comment branch this is the media id string passed to the API and the callback.
     */
    public final Object payload;

    /**
     * A close ImageButton for kind 0, the comment RecyclerView otherwise.
     */
    public final View anchor;

    public CommentClickListener(Object target, TextView textView, Object payload, View view, int kind) {
        this.kind = kind;
        this.target = target;
        this.textView = textView;
        this.payload = payload;
        this.anchor = view;
    }

    @Override
    public final void onClick(View ignored) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                HomeFragment2 homeFragment2 = (HomeFragment2) this.target;
                // The resend call runs on io. Its observer, on the main thread, receives the
                // button, layout and close button so it can update them when the call ends.
                homeFragment2.remoteConfigStore.apiService.resendEmail().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HomeFragment2.ResendVerificationObserver(homeFragment2, (Button) this.textView, (LinearLayout) payload, (ImageButton) this.anchor));
                return;
            default:
                CommentsObserver commentsObserver = (CommentsObserver) this.target;
                commentsObserver.getClass();
                TextView textView = this.textView;
                // An empty comment is never sent; the user sees the type-comment message instead.
                if (!TextUtils.isEmpty(((EditText) textView).getText().toString())) {
                    // The text is read again when sending. The callback gets the input field,
                    // media id and list so it can act on them after the post.
                    commentsObserver.activity.downloadRepository
                            .apiService
                            .addMediaComment(((EditText) textView).getText().toString(), (String) payload)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CommentPostCallback(commentsObserver, (EditText) textView, (String) payload, (RecyclerView) this.anchor));
                    return;
                } else {
                    AppUtils.showMessage(commentsObserver.activity.getApplicationContext(), commentsObserver.activity.getString(R.string.type_comment));
                    return;
                }
        }
    }
}
