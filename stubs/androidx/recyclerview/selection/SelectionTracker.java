// Stands in for androidx.recyclerview.selection.SelectionTracker (recyclerview-selection is not served): the members the app calls.
package androidx.recyclerview.selection;

public abstract class SelectionTracker<K> {

    /** Copies the keys selected now into dest. */
    public abstract void copySelection(MutableSelection<K> dest);
}
