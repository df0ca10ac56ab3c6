// Stands in for the credentials library's set of retryable sign-in status codes (network error 7, internal error 8).
package p4;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class a_2 {
    public static final Set<Integer> a = new HashSet<>(Arrays.asList(7, 8));
}
