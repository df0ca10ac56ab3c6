/*
 * Turns the track dialog's state into new track selection parameters and passes them on. It starts
 * from the current parameters, so settings outside the supported track types are kept.
 */
package dialogs;

import android.content.DialogInterface;

import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import io.reactivex.functions.Consumer;

/**
 * The OK of the track dialog: builds parameters from the dialog's choice and hands them to
 * applyAction.
 */
public final class TrackApplyListener implements DialogInterface.OnClickListener {

    public final TrackSelectionParameters parameters;
    public final TrackSelectionDialog dialog;
    public final Consumer<? super TrackSelectionParameters> applyAction;

    public TrackApplyListener(TrackSelectionParameters parameters, TrackSelectionDialog dialog,
                              Consumer<? super TrackSelectionParameters> applyAction) {
        this.parameters = parameters;
        this.dialog = dialog;
        this.applyAction = applyAction;
    }

    @Override
    public void onClick(DialogInterface di, int which) {
        TrackSelectionParameters.Builder builder = parameters.buildUpon();
        for (int trackType : TrackSelectionDialog.SUPPORTED_TRACK_TYPES) {
            builder.setTrackTypeDisabled(trackType, dialog.getIsDisabled(trackType));
            // The type's old overrides are cleared first, so a track dropped in the dialog does
            // not stay selected. Only the dialog's current choices are then added.
            builder.clearOverridesOfType(trackType);
            for (TrackSelectionOverride override : dialog.getOverrides(trackType).values()) {
                builder.addOverride(override);
            }
        }
        try {
            applyAction.accept(builder.build());
        } catch (Exception e) {
            // Consumer.accept may throw a checked exception, which onClick cannot declare, so it
            // is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }
}
