// Stand-in for a Compose UI graphics path (internal name); the code calls only c(shape, direction).
package q1;

import p1.g_2;

public class r0_2 {
    public enum a_2 { CounterClockwise }

    public void c(g_2 shape, a_2 direction) {
    }
}
