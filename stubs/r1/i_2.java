// Stand-in for a shrunk library transfer-function interface (double in, double out) implemented by the app's forwarder.
package r1;

public interface i_2 {
    double d(double x);
}
