package selection;

import items.DialogItem;

/** Receives the entry picked in a selection dialog. */
public interface ItemDialogHandler {
    void select(DialogItem item);
}
