// Stand-in for the Compose runtime's composer implementation (R8 name a_2; Compose is not served): only the calls app helpers make.
package androidx.compose.runtime;

public class a_2 {
    public boolean T(boolean value) {
        return false;
    }

    public void B(int key) {
    }
}
