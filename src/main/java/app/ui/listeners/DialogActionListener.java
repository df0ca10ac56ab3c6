package app.ui.listeners;

import android.app.Dialog;

import models.ListItem;

/** A screen that acts on an item picked in one of its dialogs. */
public interface DialogActionListener {
    void onDialogAction(ListItem item, Dialog dialog);
}
