/*
 * Starts from the splash and follows its hand-off into the main screen. The test then switches the
 * bottom navigation to the live tab and waits for StreamingFragment to fill the fragment
 * container. Once the grid loads the first category's channels, a click on the only channel must
 * start the channel page with the channel under the "movie" extra.
 */
package com.alsavex.alaelnet.ui.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import com.alsavex.alaelnet.ui.splash.SplashActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.TestBackend;

/** The live tab from the start: the channels of the chosen category, and a channel opens its page. */
@RunWith(RobolectricTestRunner.class)
public class StreamingTabJobTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void listsTheChannelsOfACategoryAndOpensOne() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestBackend.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // The intent is the one the splash started; visible() attaches the window so the fragment
        // and its grid get laid out.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, shadowOf(splash).getNextStartedActivity()).setup().visible().get();
        main.binding.navigation.setSelectedItemId(R.id.navigation_live);
        // Selecting the tab swaps the fragment asynchronously, so the container is polled until it
        // holds StreamingFragment.
        TestBackend.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof StreamingFragment);
        StreamingFragment live = (StreamingFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView grid = live.binding.recyclerView;
        TestBackend.await(() -> grid.getAdapter().getItemCount() > 0);
        assertEquals(1, grid.getAdapter().getItemCount()); // the one channel of the first category
        // The grid binds no rows until it is measured and laid out, and
        // findViewHolderForAdapterPosition needs bound rows.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(StreamingetailsActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.hasExtra("movie"));
    }
}
