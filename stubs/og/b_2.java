// Stands in for the image picker library's builder (not served): source, mime types, size and crop set as fields, a() starts it.
package og;

import android.app.Activity;

public class b_2 {
    public pg.a_2 a;
    public String[] b;
    public float c;
    public float d;
    public boolean e;
    public int f;
    public int g;
    public final Activity activity;

    public b_2(Activity activity) {
        this.activity = activity;
    }

    public void a() {
    }
}
