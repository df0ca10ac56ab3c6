package keys;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** The preference key under which the home screen stores the verification value (HomeFragment2.getStoredKey()). */
public final class PreferenceKeys {

    public static String key() {
        return new String(Base64.decode("TEVHSVQ=".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
    }
}
