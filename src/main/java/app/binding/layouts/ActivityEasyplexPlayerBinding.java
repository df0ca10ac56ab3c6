/*
 * Binds the player screen layout: mapBindings places the root and 47 tagged views into a 48-slot
 * array, and the private constructor casts each slot into a public field. setController then wires
 * the buttons and the switch to a controller and ties the resume button's visibility to the model.
 * Nothing is bound by expression, so the dirty flag only tracks whether a rebind is pending, and
 * executeBindings just clears it. Call setController after construction, since the fields it uses
 * are set there.
 */
package app.binding.layouts;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alsavex.alaelnet.R;

/**
 * Binds the activity_easyplex_player layout.
 */
public class ActivityEasyplexPlayerBinding extends ViewDataBinding {
    /**
     * Slot numbers are the indexes the private constructor reads, not the field order:
     * episodes_list takes 47, though its field sits beside the other episode views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_view_group, 1);
        sViewsWithIds.put(R.id.web_player, 2);
        sViewsWithIds.put(R.id.media_title, 3);
        sViewsWithIds.put(R.id.subtitle_text, 4);
        sViewsWithIds.put(R.id.up_next_button, 5);
        sViewsWithIds.put(R.id.next_episode_layout, 6);
        sViewsWithIds.put(R.id.ads_layout, 7);
        sViewsWithIds.put(R.id.ads_web_view, 8);
        sViewsWithIds.put(R.id.ads_watch, 9);
        sViewsWithIds.put(R.id.ads_skip, 10);
        sViewsWithIds.put(R.id.ads_premium, 11);
        sViewsWithIds.put(R.id.ads_close, 12);
        sViewsWithIds.put(R.id.genres_layout, 13);
        sViewsWithIds.put(R.id.close_genres, 14);
        sViewsWithIds.put(R.id.genre_retry, 15);
        sViewsWithIds.put(R.id.media_layout, 16);
        sViewsWithIds.put(R.id.close_media, 17);
        sViewsWithIds.put(R.id.media_retry, 18);
        sViewsWithIds.put(R.id.related_list, 19);
        sViewsWithIds.put(R.id.cast_list, 20);
        sViewsWithIds.put(R.id.movies_layout, 21);
        sViewsWithIds.put(R.id.close_movies, 22);
        sViewsWithIds.put(R.id.movies_retry, 23);
        sViewsWithIds.put(R.id.streaming_layout, 24);
        sViewsWithIds.put(R.id.close_streaming, 25);
        sViewsWithIds.put(R.id.subtitles_layout, 26);
        sViewsWithIds.put(R.id.close_subtitles, 27);
        sViewsWithIds.put(R.id.episodes_layout, 28);
        sViewsWithIds.put(R.id.close_episodes, 29);
        sViewsWithIds.put(R.id.episodes_retry, 30);
        sViewsWithIds.put(R.id.bottom_sheet, 31);
        sViewsWithIds.put(R.id.genres_spinner, 32);
        sViewsWithIds.put(R.id.recycler_view, 33);
        sViewsWithIds.put(R.id.suggestions_recycler_view, 34);
        sViewsWithIds.put(R.id.preview_layout, 35);
        sViewsWithIds.put(R.id.info_panel, 36);
        sViewsWithIds.put(R.id.action_button, 37);
        sViewsWithIds.put(R.id.control_button, 38);
        sViewsWithIds.put(R.id.close_button, 39);
        sViewsWithIds.put(R.id.restart_button, 40);
        sViewsWithIds.put(R.id.resume_button, 41);
        sViewsWithIds.put(R.id.subtitles_button, 42);
        sViewsWithIds.put(R.id.more_button, 43);
        sViewsWithIds.put(R.id.autoplay_switch, 44);
        sViewsWithIds.put(R.id.genres_button, 45);
        sViewsWithIds.put(R.id.related_button, 46);
        sViewsWithIds.put(R.id.episodes_list, 47);
    }

    /**
     * Typed as ExoPlayer's StyledPlayerView, so it receives a player through setPlayer rather than
     * child views.
     */
    @NonNull
    public final com.google.android.exoplayer2.ui.StyledPlayerView adViewGroup;
    /**
     * One of two WebViews, with adsWebView in slot 8; both are left with default WebView settings
     * here.
     */
    @NonNull
    public final android.webkit.WebView webPlayer;
    @NonNull
    public final android.widget.TextView mediaTitle;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.Button upNextButton;
    @NonNull
    public final android.widget.LinearLayout nextEpisodeLayout;
    @NonNull
    public final android.widget.FrameLayout adsLayout;
    @NonNull
    public final android.webkit.WebView adsWebView;
    @NonNull
    public final android.widget.Button adsWatch;
    @NonNull
    public final android.widget.Button adsSkip;
    @NonNull
    public final android.widget.Button adsPremium;
    @NonNull
    public final android.widget.ImageView adsClose;
    @NonNull
    public final android.widget.LinearLayout genresLayout;
    @NonNull
    public final android.widget.ImageView closeGenres;
    @NonNull
    public final android.widget.Button genreRetry;
    @NonNull
    public final android.widget.LinearLayout mediaLayout;
    @NonNull
    public final android.widget.ImageView closeMedia;
    @NonNull
    public final android.widget.Button mediaRetry;
    /**
     * One of five RecyclerViews here, with castList, episodesList, recyclerView and
     * suggestionsRecyclerView; none gets an adapter or layout manager in this class, and a
     * RecyclerView shows nothing until both are set.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView relatedList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView castList;
    @NonNull
    public final android.widget.LinearLayout moviesLayout;
    @NonNull
    public final android.widget.ImageView closeMovies;
    @NonNull
    public final android.widget.Button moviesRetry;
    @NonNull
    public final android.widget.LinearLayout streamingLayout;
    @NonNull
    public final android.widget.ImageView closeStreaming;
    @NonNull
    public final android.widget.LinearLayout subtitlesLayout;
    @NonNull
    public final android.widget.ImageView closeSubtitles;
    @NonNull
    public final android.widget.LinearLayout episodesLayout;
    @NonNull
    public final android.widget.ImageView closeEpisodes;
    @NonNull
    public final android.widget.Button episodesRetry;
    /**
     * Filled from slot 47, the last id in sViewsWithIds.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView episodesList;
    @NonNull
    public final android.widget.LinearLayout bottomSheet;
    /** The episodes panel is the episodes layout (the picker hides it once an episode is chosen). */
    @NonNull
    public final android.widget.LinearLayout episodesPanel;
    /**
     * A third-party SmartMaterialSpinner; no adapter or selection listener is set in this class.
     */
    @NonNull
    public final com.chivorn.smartmaterialspinner.SmartMaterialSpinner genresSpinner;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView suggestionsRecyclerView;
    @NonNull
    public final android.widget.LinearLayout previewLayout;
    @NonNull
    public final android.widget.LinearLayout infoPanel;
    /**
     * actionButton, controlButton and closeButton are ImageViews, not ImageButtons, and
     * setController sets no listener on any of them.
     */
    @NonNull
    public final android.widget.ImageView actionButton;
    @NonNull
    public final android.widget.ImageView controlButton;
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.widget.ImageButton restartButton;
    /**
     * setController drives this button's visibility from the model, so a value set elsewhere is
     * overwritten on the next change notification.
     */
    @NonNull
    public final android.widget.ImageButton resumeButton;
    @NonNull
    public final android.widget.ImageButton subtitlesButton;
    @NonNull
    public final android.widget.ImageButton moreButton;
    /**
     * The framework Switch, not the AppCompat one; setController listens to its checked state.
     */
    @NonNull
    public final android.widget.Switch autoplaySwitch;
    @NonNull
    public final android.widget.ImageButton genresButton;
    @NonNull
    public final android.widget.ImageButton relatedButton;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEasyplexPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is the root plus 47 ids; a new id needs its own slot here and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, null, sViewsWithIds));
    }
    private ActivityEasyplexPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view type in the layout, or construction fails with
        // ClassCastException.
        this.adViewGroup = (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[1];
        this.webPlayer = (android.webkit.WebView) bindings[2];
        this.mediaTitle = (android.widget.TextView) bindings[3];
        this.subtitleText = (android.widget.TextView) bindings[4];
        this.upNextButton = (android.widget.Button) bindings[5];
        this.nextEpisodeLayout = (android.widget.LinearLayout) bindings[6];
        this.adsLayout = (android.widget.FrameLayout) bindings[7];
        this.adsWebView = (android.webkit.WebView) bindings[8];
        this.adsWatch = (android.widget.Button) bindings[9];
        this.adsSkip = (android.widget.Button) bindings[10];
        this.adsPremium = (android.widget.Button) bindings[11];
        this.adsClose = (android.widget.ImageView) bindings[12];
        this.genresLayout = (android.widget.LinearLayout) bindings[13];
        this.closeGenres = (android.widget.ImageView) bindings[14];
        this.genreRetry = (android.widget.Button) bindings[15];
        this.mediaLayout = (android.widget.LinearLayout) bindings[16];
        this.closeMedia = (android.widget.ImageView) bindings[17];
        this.mediaRetry = (android.widget.Button) bindings[18];
        this.relatedList = (androidx.recyclerview.widget.RecyclerView) bindings[19];
        this.castList = (androidx.recyclerview.widget.RecyclerView) bindings[20];
        this.moviesLayout = (android.widget.LinearLayout) bindings[21];
        this.closeMovies = (android.widget.ImageView) bindings[22];
        this.moviesRetry = (android.widget.Button) bindings[23];
        this.streamingLayout = (android.widget.LinearLayout) bindings[24];
        this.closeStreaming = (android.widget.ImageView) bindings[25];
        this.subtitlesLayout = (android.widget.LinearLayout) bindings[26];
        this.closeSubtitles = (android.widget.ImageView) bindings[27];
        this.episodesLayout = (android.widget.LinearLayout) bindings[28];
        this.closeEpisodes = (android.widget.ImageView) bindings[29];
        this.episodesRetry = (android.widget.Button) bindings[30];
        this.episodesList = (androidx.recyclerview.widget.RecyclerView) bindings[47];
        this.bottomSheet = (android.widget.LinearLayout) bindings[31];
        // Slot 28 again, so episodesPanel and episodesLayout are the same view object, and a
        // visibility or child change made through one shows in the other; this gives 48 fields for
        // 47 distinct views.
        this.episodesPanel = (android.widget.LinearLayout) bindings[28];
        this.genresSpinner = (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[32];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[33];
        this.suggestionsRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[34];
        this.previewLayout = (android.widget.LinearLayout) bindings[35];
        this.infoPanel = (android.widget.LinearLayout) bindings[36];
        this.actionButton = (android.widget.ImageView) bindings[37];
        this.controlButton = (android.widget.ImageView) bindings[38];
        this.closeButton = (android.widget.ImageView) bindings[39];
        this.restartButton = (android.widget.ImageButton) bindings[40];
        this.resumeButton = (android.widget.ImageButton) bindings[41];
        this.subtitlesButton = (android.widget.ImageButton) bindings[42];
        this.moreButton = (android.widget.ImageButton) bindings[43];
        this.autoplaySwitch = (android.widget.Switch) bindings[44];
        this.genresButton = (android.widget.ImageButton) bindings[45];
        this.relatedButton = (android.widget.ImageButton) bindings[46];
        // Tags the root so DataBindingUtil can find this binding from the view.
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings clears it.
        invalidateAll();
    }

    @NonNull
    public static ActivityEasyplexPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller adds getRoot() to a window,
        // for example through setContentView.
        return new ActivityEasyplexPlayerBinding(null, inflater.inflate(R.layout.activity_easyplex_player, null, false));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending, so both the all-ones start and 1 make
            // hasPendingBindings return true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The player's controls call the player screen: restart, resume from the kept position, the
     * next episode, subtitles, the genres and related-titles panels, the actions sheet and the
     * autoplay switch. The resume button
     * follows the model's resumeVisible.
     */
    public void setController(@NonNull controls.PlayerUiCallbacks controller, @NonNull uimodel.PlayerUiModel model) {
        // A View holds one click listener, so calling setController again replaces these listeners
        // with the new controller's.
        restartButton.setOnClickListener(v -> controller.restartPlayback());
        resumeButton.setOnClickListener(v -> controller.seekToSavedPosition());
        upNextButton.setOnClickListener(v -> controller.playNextEpisode());
        subtitlesButton.setOnClickListener(v -> controller.loadSubtitles());
        genresButton.setOnClickListener(v -> controller.showGenreSection());
        relatedButton.setOnClickListener(v -> controller.loadMediaDetails());
        moreButton.setOnClickListener(v -> controller.showBottomSheet());
        // Fires only on later changes; setting the listener does not report the current state, so
        // code that needs the starting value reads autoplaySwitch.isChecked().
        autoplaySwitch.setOnCheckedChangeListener((v, checked) -> controller.onAutoplayChanged(checked));
        // Applies the current value once, because the callback below runs only when the model
        // reports a later change; true gives VISIBLE, and false gives GONE, which also frees the
        // button's space in the layout.
        resumeButton.setVisibility(model.resumeVisible.get() ? View.VISIBLE : View.GONE);
        // Unlike the listeners, this callback is added, not replaced: each call to setController
        // registers another one, and the model holds this binding's button for as long as the
        // callback stays registered.
        model.resumeVisible.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                // Ignores propertyId and re-reads the value, calling setVisibility directly, so
                // the model must send its notifications on the main thread.
                resumeButton.setVisibility(model.resumeVisible.get() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is handled, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in the layout is bound to an expression, so only the flags are cleared.
            mDirtyFlags = 0;
        }
    }
}
