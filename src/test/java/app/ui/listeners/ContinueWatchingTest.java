package app.ui.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import java.time.Duration;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import testsupport.HomeScreen;
import testsupport.TestBackend;

/** The home screen's continue-watching row lists the watch history; a movie's entry opens its details to resume, after a rewarded ad where the settings ask for one. */
@RunWith(RobolectricTestRunner.class)
public class ContinueWatchingTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @After
    public void settingsBack() {
        System.clearProperty("standin.setting.watch_ads_to_unlock");
        System.clearProperty("standin.setting.auto_scroll");
    }

    /** The home's continue-watching row, holding a watched Quiet Harbor, with its entry laid out. */
    private static View watchedEntry(HomeFragment2 home) throws InterruptedException {
        // What the movie page keeps when the movie starts playing (HistoryRecorder).
        History watched = new History("1", "500101", null, "Quiet Harbor", null, "");
        watched.type = "0";
        home.repository.save(watched);

        assertTrue(TestBackend.await(() -> home.binding.historyLayout.getVisibility() == View.VISIBLE));
        RecyclerView row = home.binding.historyRecycler;
        row.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 2000, 400);
        View entry = row.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Quiet Harbor", ((TextView) entry.findViewById(R.id.title)).getText().toString());
        return entry;
    }

    private static void opensTheMoviesDetails(BaseActivity main) throws InterruptedException {
        assertTrue(TestBackend.await(() -> {
            Intent next = shadowOf(main).peekNextStartedActivity();
            return next != null && MovieDetailsActivity.class.getName().equals(next.getComponent().getClassName());
        }));
        assertEquals("Quiet Harbor", ((Media) shadowOf(main).getNextStartedActivity().getParcelableExtra("movie")).getTitle());
    }

    @Test
    public void aWatchedMovieIsInTheRowAndOpensItsDetails() throws Exception {
        System.setProperty("standin.setting.watch_ads_to_unlock", "0");
        TestBackend.startBehindLicenceCheck();
        HomeFragment2 home = HomeScreen.start();
        watchedEntry(home).performClick();
        opensTheMoviesDetails((BaseActivity) home.requireActivity());
    }

    /** Taps the entry, then the ad dialog's "Watch an ad to play" as it shows; once the ad is watched, the movie's details open. */
    private static void playsAfterTheRewardedAd(HomeFragment2 home) throws InterruptedException {
        watchedEntry(home).performClick();
        Dialog subscribe = ShadowDialog.getLatestDialog();
        assertTrue(subscribe.isShowing());
        android.view.ViewGroup watchAd = subscribe.findViewById(R.id.view_watch_ads_to_play);
        assertTrue(TestBackend.await(() -> watchAd.getWidth() > 0));
        assertEquals(home.getString(R.string.watch_ad_to_play), ((TextView) watchAd.getChildAt(0)).getText().toString());
        watchAd.performClick();
        assertFalse(subscribe.isShowing());
        opensTheMoviesDetails((BaseActivity) home.requireActivity());
    }

    /** With ads unlocking titles (the stand-in's settings, AdMob), the entry asks for an ad; once watched, it goes on. */
    @Test
    public void withAdsToUnlockTheEntryPlaysAfterTheRewardedAd() throws Exception {
        TestBackend.startBehindLicenceCheck();
        playsAfterTheRewardedAd(HomeScreen.start());
    }

    /** With the slider's auto-scroll off (the admin's setting), the entry still asks for the ad and goes on after it; the slider stays put. */
    @Test
    public void withAutoScrollOffTheEntryStillPlaysAfterTheRewardedAd() throws Exception {
        System.setProperty("standin.setting.auto_scroll", "0");
        TestBackend.startBehindLicenceCheck();
        HomeFragment2 home = HomeScreen.start();
        playsAfterTheRewardedAd(home);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(0, home.getScrollIndex());
    }
}
