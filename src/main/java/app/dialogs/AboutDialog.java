package app.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.processors.PublishProcessor;

/**
 * An alert dialog with a title, a message, an optional layout and up to two buttons. Each button
 * click and the dialog's showing go, as an Event with the dialog's tag, to the AboutViewModel of
 * the activity and of the fragment that showed it; with autoDismiss unset the screen dismisses it.
 */
public class AboutDialog extends BaseAlertDialog {

    /** The dialog events that the screens subscribe to. */
    public static class AboutViewModel extends ViewModel {
        public final PublishProcessor<Event> events = PublishProcessor.create();
    }

    public static AboutDialog newInstance(String title, String message, String positiveText,
            String negativeText, int resIdView, boolean autoDismiss) {
        AboutDialog dialog = new AboutDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putString("positive_text", positiveText);
        args.putString("negative_text", negativeText);
        args.putInt("res_id_view", resIdView);
        args.putBoolean("auto_dismiss", autoDismiss);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity())
                .setTitle(args.getString("title"))
                .setMessage(args.getString("message"));
        if (args.getInt("res_id_view") != 0) {
            builder.setView(args.getInt("res_id_view"));
        }
        if (args.getString("positive_text") != null) {
            builder.setPositiveButton(args.getString("positive_text"), null);
        }
        if (args.getString("negative_text") != null) {
            builder.setNegativeButton(args.getString("negative_text"), null);
        }
        AlertDialog dialog = builder.create();
        // The buttons get their listeners once shown, so a click does not close the dialog by itself.
        dialog.setOnShowListener(shown -> {
            Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (positive != null) {
                positive.setOnClickListener(v -> onButtonClicked(EventType.POSITIVE_BUTTON_CLICKED));
            }
            Button negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            if (negative != null) {
                negative.setOnClickListener(v -> onButtonClicked(EventType.NEGATIVE_BUTTON_CLICKED));
            }
            sendEvent(EventType.DIALOG_SHOWN);
        });
        return dialog;
    }

    void onButtonClicked(EventType type) {
        sendEvent(type);
        if (requireArguments().getBoolean("auto_dismiss")) {
            dismiss();
        }
    }

    void sendEvent(EventType type) {
        Event event = new Event(getTag(), type);
        new ViewModelProvider(requireActivity()).get(AboutViewModel.class).events.onNext(event);
        Fragment parent = getParentFragment();
        if (parent != null) {
            new ViewModelProvider(parent).get(AboutViewModel.class).events.onNext(event);
        }
    }
}
