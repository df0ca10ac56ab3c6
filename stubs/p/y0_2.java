// Stand-in for a library-internal class under its shrunk name: only the method an app dispatcher branch calls.
package p;

public class y0_2 {
    public void a() {
    }
}
