/*
 * Activity that hosts DownloadFragment in a FrameLayout built in code.
 */
package app.main;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.alsavex.alaelnet.R;

import app.downloads.DownloadFragment;

/**
 * The download manager's main screen: the list of downloads.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The id lets the fragment transaction find this container.
        container.setId(R.id.fragment_container);
        setContentView(container);
        // After recreation the fragment manager restores the existing fragment, so replacing only
        // on a fresh start avoids a second instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new DownloadFragment())
                    .commit();
        }
    }
}
