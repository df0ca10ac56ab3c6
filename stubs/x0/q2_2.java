// Stand-in for a Compose Material colour set (R8 name x0.q2_2; Compose is not served), passed to a composable lambda.
package x0;

public class q2_2 {
}
