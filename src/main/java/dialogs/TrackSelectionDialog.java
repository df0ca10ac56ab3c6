/*
 * A DialogFragment that stacks one TrackGroupFragment per entry of trackTypes, each in its own
 * frame, above an OK button. Before showing it, the caller fills fragments (keyed by track type),
 * trackTypes, titleId and onClickListener; every type in trackTypes needs a fragment. The child
 * fragments record the user's choice as it changes. A listener such as TrackApplyListener reads
 * that choice back through getIsDisabled and getOverrides when OK is pressed.
 */
package dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The track choice dialog: one track list per supported type, in trackTypes order, and an OK
 * button that hands the choice to onClickListener.
 */
public final class TrackSelectionDialog extends DialogFragment {

    /**
     * TrackApplyListener walks this list, so only these types have their disabled flag and
     * overrides rebuilt.
     */
    public static final ImmutableList<Integer> SUPPORTED_TRACK_TYPES =
            ImmutableList.of(C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT, C.TRACK_TYPE_IMAGE);

    public final SparseArray<TrackGroupFragment> fragments = new SparseArray<>();
    public final ArrayList<Integer> trackTypes = new ArrayList<>();
    public int titleId;
    public DialogInterface.OnClickListener onClickListener;
    public DialogInterface.OnDismissListener onDismissListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setTitle(titleId);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < trackTypes.size(); i++) {
            FrameLayout frame = new FrameLayout(requireContext());
            // Each frame gets a fresh id so the child transaction can place that type's fragment
            // inside it. The commit runs asynchronously, after this view is returned.
            frame.setId(View.generateViewId());
            root.addView(frame);
            getChildFragmentManager().beginTransaction().add(frame.getId(), fragments.get(trackTypes.get(i))).commit();
        }
        Button ok = new Button(requireContext());
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            // The OK click reaches onClickListener as a positive button press. dismiss then also
            // runs onDismissListener through onDismiss.
            onClickListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
            dismiss();
        });
        root.addView(ok);
        return root;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    /** Whether the given type is switched off in the dialog. */
    public boolean getIsDisabled(int trackType) {
        TrackGroupFragment fragment = fragments.get(trackType);
        // A type without a fragment counts as enabled.
        return fragment != null && fragment.isDisabled;
    }

    /** The overrides chosen for the given type. */
    public Map<TrackGroup, TrackSelectionOverride> getOverrides(int trackType) {
        TrackGroupFragment fragment = fragments.get(trackType);
        // A type without a fragment gives a new empty map, so callers can iterate over the result
        // without a null check.
        return fragment == null ? new HashMap<>() : fragment.overrides;
    }

    /** The track list of one type. */
    public static final class TrackGroupFragment extends Fragment implements TrackSelectionView.TrackSelectionListener {

        private List<Tracks.Group> groups;
        public boolean isDisabled;
        public Map<TrackGroup, TrackSelectionOverride> overrides = new HashMap<>();

        /**
         * Must run before the fragment's view is made, because onCreateView hands groups and
         * overrides to the TrackSelectionView. The incoming overrides are narrowed to those whose
         * group is among groups, then copied into a new map, so later edits do not touch the
         * caller's map.
         */
        public void init(List<Tracks.Group> groups, Map<TrackGroup, TrackSelectionOverride> overrides, boolean isDisabled) {
            this.groups = groups;
            this.isDisabled = isDisabled;
            this.overrides = new HashMap<>(TrackSelectionView.filterOverrides(overrides, groups, true));
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            TrackSelectionView view = new TrackSelectionView(requireContext());
            // The view offers an option to switch the type off and lets several tracks of one
            // group be picked together.
            view.setShowDisableOption(true);
            view.setAllowAdaptiveSelections(true);
            view.init(groups, isDisabled, overrides, null, this);
            return view;
        }

        @Override
        public void onTrackSelectionChanged(boolean isDisabled, @NonNull Map<TrackGroup, TrackSelectionOverride> overrides) {
            this.isDisabled = isDisabled;
            // The view's latest state replaces the stored one, and the dialog's getters return
            // this stored state.
            this.overrides = overrides;
        }
    }
}
