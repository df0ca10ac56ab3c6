// Stand-in for a Compose UI geometry rounded rectangle (internal name), passed to a path.
package p1;

public class g_2 {
}
