// Stand-in for a Compose composable lambda (R8 name f1.a_2; Compose is not served): invoked with its argument, the composer and the changed flags.
package f1;

public interface a_2 {
    Object invoke(Object argument, Object composer, Object changed);
}
