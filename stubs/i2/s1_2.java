// Stand-in for a Compose UI internal class (not served) under its shrunk name: the static field an app dispatcher branch reads.
package i2;

public class s1_2 {
    public static int a;
}
