// Stands in for androidx.recyclerview.selection.MutableSelection (recyclerview-selection is not served): the members the app calls.
package androidx.recyclerview.selection;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class MutableSelection<K> implements Iterable<K> {

    final Set<K> selection = new LinkedHashSet<>();

    public MutableSelection() {
    }

    @Override
    public Iterator<K> iterator() {
        return selection.iterator();
    }
}
