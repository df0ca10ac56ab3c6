// Stand-in for a Compose UI internal class (not served) under its shrunk name: only the method an app dispatcher branch calls.
package androidx.compose.ui.platform;

public class a_2 {
    public void a(boolean forceMeasure) {
    }
}
