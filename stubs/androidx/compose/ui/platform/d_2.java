// Stand-in for a Compose UI internal class (not served) under its shrunk name: the members an app dispatcher branch uses.
package androidx.compose.ui.platform;

public class d_2 {
    public a_2 a_5;
    public boolean G;

    public void e() {
    }
}
