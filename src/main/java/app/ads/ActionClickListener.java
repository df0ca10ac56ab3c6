/*
 * Dispatches clicks for three unrelated screens through one listener class, choosing the behaviour
 * from the action code given at construction and casting target and payload to the types that
 * branch expects. Code 0 looks up the media of a latest-episode item and hands the result to an
 * observer tied to the episode holder. Code 1 starts phone verification from PhoneAuthActivity.
 * Every other code opens settings from a related-playback screen and dismisses a dialog. If the
 * action code does not match the runtime types of target and payload, the click fails with a
 * ClassCastException.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads2.RelatedPlaybackScreen;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.alsavex.alaelnet.ui.settings.SettingsActivity;
import com.alsavex.alaelnet.ui.users.PhoneAuthActivity;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.TimeUnit;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Owner of the click, whose runtime type depends on action: a LatestEpisodesHolder for 0, a
     * PhoneAuthActivity for 1 and a RelatedPlaybackCallback for any other value.
     */
    public final Object target;
    /**
     * Extra data for the click: a LatestEpisodes for 0, a String for 1 and the Dialog to dismiss
     * for any other value.
     */
    public final Object payload;
    public final int action;

    public ActionClickListener(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                LatestEpisodesAdapter.LatestEpisodesHolder owner = (LatestEpisodesAdapter.LatestEpisodesHolder) target;
                // The media id is turned into a String key. The lookup runs on Schedulers.io() and
                // its result is delivered on the main thread, so the observer can touch views.
                owner.outer.mediaRepository.getById(String.valueOf(((LatestEpisodes) payload).getMediaId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsOpenObserver(owner));
            }
            break;

            case 1: {
                PhoneAuthActivity activity = (PhoneAuthActivity) target;
                // A new code is only requested when no countdown is running
                if (activity.timer == null) {
                    PhoneAuthProvider.ForceResendingToken resendToken = activity.resendToken;
                    FirebaseAuth auth = activity.firebaseAuth;
                    PhoneAuthOptions.Builder builder = new PhoneAuthOptions.Builder(auth);
                    builder.b = (String) payload;
                    TimeUnit unit = TimeUnit.SECONDS;
                    // Converting 60 seconds into seconds leaves the value 60 unchanged.
                    builder.c = unit.convert(60L, unit);
                    builder.f = activity;
                    builder.d = activity.verificationCallbacks;
                    builder.g = resendToken;
                    PhoneAuthOptions options = builder.a();
                    // The built options are null-checked before the request is started with them.
                    Preconditions.checkNotNull(options);
                    FirebaseAuth.j(options);
                } else {
                    Toast.makeText(activity, R.string.countdown_wait, Toast.LENGTH_SHORT).show();
                }
            }
            break;
            default: {
                RelatedPlaybackScreen.RelatedPlaybackCallback callback = (RelatedPlaybackScreen.RelatedPlaybackCallback) target;
                RelatedPlaybackScreen screen = callback.screen;
                // Settings is launched from the screen's context before the dialog passed as
                // payload is closed.
                screen.context.startActivity(new Intent(screen.context, SettingsActivity.class));
                Dialog dialog = (Dialog) payload;
                dialog.dismiss();
            }
            break;
        }
    }
}
