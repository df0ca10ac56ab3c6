package app.dialogs;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's alert dialogs: what a dialog reports to the screen that showed it (which dialog,
 * by its tag, and what happened). The names are the ones the callers use.
 */
public abstract class BaseAlertDialog extends DialogFragment {

    /** In order: the positive, negative and neutral button, and the dialog being shown. */
    public enum EventType {
        POSITIVE_BUTTON_CLICKED,
        NEGATIVE_BUTTON_CLICKED,
        NEUTRAL_BUTTON_CLICKED,
        DIALOG_SHOWN
    }

    /** The event types under the name the Kotlin callers use. */
    public static final class BUTTON_CLICKED {
        public static final EventType POSITIVE_BUTTON_CLICKED = EventType.POSITIVE_BUTTON_CLICKED;
        public static final EventType NEGATIVE_BUTTON_CLICKED = EventType.NEGATIVE_BUTTON_CLICKED;
        public static final EventType NEUTRAL_BUTTON_CLICKED = EventType.NEUTRAL_BUTTON_CLICKED;
        public static final EventType DIALOG_SHOWN = EventType.DIALOG_SHOWN;

        private BUTTON_CLICKED() {
        }
    }

    public static class DialogEvent {
        /** The tag the dialog was shown with; dialogTag is the same string. */
        public final String tag;
        public final String dialogTag;
        public final EventType type;

        public DialogEvent(String tag, EventType type) {
            this.tag = tag;
            this.dialogTag = tag;
            this.type = type;
        }

        public EventType getEventName() {
            return type;
        }
    }

    /** The event under the name the other callers use; every dialog sends this kind. */
    public static final class Event extends DialogEvent {
        public Event(String tag, EventType type) {
            super(tag, type);
        }
    }
}
