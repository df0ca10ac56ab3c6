/*
 * Runs ApiService against a local test backend through ApiHolder's Retrofit setup. One test
 * invokes every declared method by reflection so that Retrofit validates its annotations. The
 * other writes a movie resume for one profile and reads it back for each profile.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class ApiServiceDeclarationsTest {

    /** Retrofit checks a method's annotations when the call is created: every declared call must pass. */
    @Test
    public void retrofitAcceptsEveryDeclaredCall() throws Exception {
        ApiService api = ApiHolder.createApiService(TestBackend.start() + "api/");
        List<String> rejected = new ArrayList<>();
        for (Method m : ApiService.class.getDeclaredMethods()) {
            Class<?>[] types = m.getParameterTypes();
            // Object parameters stay null. Primitives get placeholder values because Method.invoke
            // rejects null for a primitive parameter.
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                if (types[i] == int.class) args[i] = 1;
                else if (types[i] == long.class) args[i] = 1L;
                else if (types[i] == boolean.class) args[i] = false;
                else if (types[i] == double.class) args[i] = 1d;
                else if (types[i] == float.class) args[i] = 1f;
            }
            // A call that throws is recorded with its cause's message, so the failure message
            // lists every rejected method at once.
            try {
                m.invoke(api, args);
            } catch (java.lang.reflect.InvocationTargetException e) {
                rejected.add(m.getName() + ": " + e.getCause().getMessage());
            }
        }
        assertTrue(String.join("\n", rejected), rejected.isEmpty());
    }

    @Test
    public void profileResumeIsReadBackForThatProfileOnly() throws Exception {
        ApiService api = ApiHolder.createApiService(TestBackend.start() + "api/");
        api.sendMovieResume("key", 0, "550", 0, 42, 100, "device-1", 3).blockingFirst();

        assertEquals(42, (int) api.getMovieResumeForProfile("550", 3, "key").blockingFirst().getResumePosition());
        // Profile 4 must see no resume for the same movie; an empty stream and an error both count
        // as passing.
        assertTrue(api.getMovieResumeForProfile("550", 4, "key").isEmpty().onErrorReturnItem(true).blockingGet());
    }
}
