// Stands in for the private global state of Compose's snapshot system (lock and apply observers), which a branch of an app lambda group reaches: members used only.
package snapshots;

import java.util.Collections;
import java.util.List;

public final class SnapshotRegistry {

    public static final Object lock = new Object();

    public static List<Object> applyObservers = Collections.emptyList();

    private SnapshotRegistry() {
    }
}
