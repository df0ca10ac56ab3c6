/*
 * Robolectric tests of the home fragment's feed. startHome builds the home screen, waits for its
 * scroll view to show, and stores the fragment in the shared static home, which opened also reads.
 * Because of that, each test calls startHome before any tap. The helpers measure and lay out a
 * RecyclerView at a fixed size themselves. That creates the child views and view holders they then
 * read, such as cards, slides and server entries. Settings overrides are system properties, set
 * before the screen starts and cleared in finally blocks so later tests see the defaults.
 */
package app.ui.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.ads.MediaAdapter2;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.FeaturedAdapter;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import playback.PlaybackRequestFactory;
import android.os.Looper;
import java.time.Duration;
import app.model.HomeData;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.login.LoginActivity;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import testsupport.HomeScreen;
import testsupport.TestBackend;

/** The home feed from the app's start: its rows fill from the backend and a tapped title opens its details screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedJobTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /**
     * Replaced by every startHome call. opened reads it, so opened fails with a
     * NullPointerException if no test has started the home yet.
     */
    private static HomeFragment2 home;

    private static HomeFragment2 startHome() throws Exception {
        home = HomeScreen.start();
        // The feed counts as loaded only when the scroll view turns visible. Any later read of the
        // rows depends on this.
        assertTrue(TestBackend.await(() -> home.binding.scrollView.getVisibility() == View.VISIBLE));
        return home;
    }

    /**
     * Returns the titles of the cards actually laid out in a 4000 by 800 area, not the adapter's
     * item count.
     */
    private static List<String> titles(RecyclerView row) {
        row.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 4000, 800);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            // Every laid-out card is expected to contain a movietitle TextView. A card without one
            // fails here with a NullPointerException.
            shown.add(((TextView) row.getChildAt(i).findViewById(R.id.movietitle)).getText().toString());
        }
        return shown;
    }

    /** The featured slider's slide of the given title, scrolled to and laid out as the user sees it. */
    static FeaturedAdapter.ViewHolder slide(HomeFragment2 home, String title) {
        RecyclerView slider = home.binding.featuredRecycler;
        int at = 0;
        while (!title.equals(home.bannerAdapter.featuredList.get(at).getTitle())) at++;
        // Scrolling alone does not create the holder. The measure and layout below bind position
        // at, without which findViewHolderForAdapterPosition returns null.
        slider.scrollToPosition(at);
        slider.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        slider.layout(0, 0, 1080, 1920);
        return (FeaturedAdapter.ViewHolder) slider.findViewHolderForAdapterPosition(at);
    }

    /**
     * Taps the view, waits until an activity start is recorded, then takes it off the queue. The
     * result is the short class name plus the media id, for example
     * ".ui.moviedetails.MovieDetailsActivity 1". Because getNextStartedActivity removes the
     * intent, the next call waits for a new start.
     */
    private static String opened(View tapped) throws InterruptedException {
        tapped.performClick();
        assertTrue(TestBackend.await(() -> shadowOf(home.requireActivity()).peekNextStartedActivity() != null));
        Intent open = shadowOf(home.requireActivity()).getNextStartedActivity();
        return open.getComponent().getShortClassName() + " " + ((Media) open.getParcelableExtra("movie")).getId();
    }

    @Test
    public void theSliderShowsTheFeaturedTitlesAdvancesByItselfAndASlideOpensItsDetails() throws Exception {
        startHome();
        // Six featured items are expected. The modulo-6 step below depends on this count.
        assertTrue(TestBackend.await(() -> home.bannerAdapter.getItemCount() == 6));
        FeaturedAdapter.ViewHolder movie = slide(home, "Quiet Harbor");
        assertEquals("Action, Drama", movie.binding.genreText.getText().toString());
        assertEquals(home.getString(R.string.lecture), movie.binding.playButton.getText().toString());
        assertEquals("Lantern Street", slide(home, "Lantern Street").binding.titleText.getText().toString());
        assertEquals("Sky Fox", slide(home, "Sky Fox").binding.titleText.getText().toString());
        // A live channel's slide labels its play button differently from a movie's.
        assertEquals(home.getString(R.string.watch_live_streaming), slide(home, "Channel One News").binding.playButton.getText().toString());
        assertEquals(4, titles(home.binding.latestRecycler).size());

        // The settings' slider delay (5 s) later, the slider has moved on by one.
        int shown = home.getScrollIndex();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Wraps at the end: if the index was 5, it is expected to be 0 after the delay.
        assertEquals((shown + 1) % 6, home.getScrollIndex());

        // A movie, a series and an anime each open their own details screen, with ids 1, 11 and
        // 21.
        assertEquals(".ui.moviedetails.MovieDetailsActivity 1", opened(slide(home, "Quiet Harbor").binding.overlayLayout));
        assertEquals(".ui.vallevo.ValleVoActivity 11", opened(slide(home, "Lantern Street").binding.overlayLayout));
        assertEquals(".ui.animes.AnimeDetailsActivity 21", opened(slide(home, "Sky Fox").binding.overlayLayout));
    }

    /** A tap on a row card's poster or title opens that title's page, as a tap on the rest of the card does. */
    @Test
    public void aTapOnARowsPosterOrTitleOpensTheTitle() throws Exception {
        startHome();
        RecyclerView row = home.binding.latestRecycler;
        // Waits for the holder at position 1, so that both the first and the second card exist.
        assertTrue(TestBackend.await(() -> row.findViewHolderForAdapterPosition(1) != null));
        View first = row.findViewHolderForAdapterPosition(0).itemView, second = row.findViewHolderForAdapterPosition(1).itemView;
        View poster = first.findViewById(R.id.itemMovieImage);
        TextView title = second.findViewById(R.id.movietitle);
        // Both views must be on screen with a real width, or the taps below would only test views
        // the user cannot reach.
        assertTrue(poster.isShown() && poster.getWidth() > 0 && title.isShown() && title.getWidth() > 0);
        assertEquals("The Clockmaker", ((TextView) first.findViewById(R.id.movietitle)).getText().toString());
        assertEquals("Long Night Drive", title.getText().toString());
        // The poster comes from the first card and the title from the second. Each tap must
        // therefore open its own card's title, 4 and 3.
        assertEquals(".ui.moviedetails.MovieDetailsActivity 4", opened(poster));
        assertEquals(".ui.moviedetails.MovieDetailsActivity 3", opened(title));
    }

    @Test
    public void aRowTheBackendReturnsEmptyHides() throws Exception {
        startHome();
        // Builds the data from JSON with one featured title and an empty latest list. It is handed
        // straight to the observer, so no backend call is involved.
        HomeData data = new Gson().fromJson("{\"featured\":[{\"id\":1,\"featured_id\":1,\"title\":\"Quiet Harbor\",\"type\":\"Movie\"}],\"latest\":[]}", HomeData.class);
        new SettingsObserver(home, 0).onNext(data);
        assertEquals(View.VISIBLE, home.binding.featuredRecycler.getVisibility());
        // The empty row is GONE, taking no space, not merely invisible.
        assertEquals(View.GONE, home.binding.latestRecycler.getVisibility());
    }

    /** A free movie's play on its slide lays out its servers across the screen, and the second picked plays that server's link; a premium one stays locked. */
    @Test
    public void aFreeMoviesPlayOnTheSliderPlaysItAndAPremiumOneStaysLocked() throws Exception {
        // Set before the home starts, so the screen reads the override as it loads. The finally
        // block clears it even if an assertion fails.
        System.setProperty("standin.setting.watch_ads_to_unlock", "0");
        try {
            startHome();
            assertTrue(TestBackend.await(() -> home.bannerAdapter.getItemCount() == 6));
            slide(home, "Quiet Harbor").binding.playButton.performClick();
            // Waits for a dialog that holds the server list. An earlier dialog without that view
            // does not count.
            assertTrue(TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView) != null));
            RecyclerView servers = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
            assertTrue(TestBackend.await(() -> servers.getChildCount() == 2));
            TextView second = (TextView) servers.findViewHolderForAdapterPosition(1).itemView;
            // Shown across the screen, not narrowed to the close mark's width.
            assertTrue(second.isShown() && second.getWidth() > home.getResources().getDisplayMetrics().widthPixels / 2);
            assertEquals("Server 2", second.getText().toString());
            second.performClick();
            // Read without waiting, so the player start is expected to be recorded during the tap
            // itself.
            Intent play = shadowOf(home.requireActivity()).getNextStartedActivity();
            assertEquals(EasyPlexMainPlayer.class.getName(), play.getComponent().getClassName());
            // The second server's link is the backend's clip with server=2 appended.
            assertEquals(TestBackend.base + "files/clip.wav?server=2", ((PlaybackRequestFactory) play.getParcelableExtra("easyplex_media_key")).url);

            slide(home, "Paper Planets").binding.playButton.performClick();
            // android.R.id.message is the message view of a platform alert dialog. The wait lasts
            // until the premium notice is showing.
            assertTrue(TestBackend.await(() -> ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null));
            assertEquals(home.getString(R.string.premium_required),
                    ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
            // The player intent was already taken off the queue above, so null here means the
            // premium tap started nothing.
            assertNull(shadowOf(home.requireActivity()).getNextStartedActivity());
        } finally {
            System.clearProperty("standin.setting.watch_ads_to_unlock");
        }
    }

    /** With multi-links off (the admin's setting), a movie's play on its slide plays the movie's own link in the app's player. */
    @Test
    public void withMultiLinksOffAMoviesPlayOnTheSliderPlaysItsOwnLink() throws Exception {
        System.setProperty("standin.setting.watch_ads_to_unlock", "0");
        System.setProperty("standin.setting.enable_multi_links", "0");
        try {
            // Run before the preferences are read, so that passed holds the stored state of a
            // passed check. The wait below needs passed to be non-null.
            TestBackend.startBehindLicenceCheck();
            SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0);
            String passed = prefs.getString(HomeFragment2.getStoredKey(), null);
            startHome();
            // The home's own licence check is refused by the stand-in; the test stores the passed state again
            assertTrue(TestBackend.await(() -> !passed.equals(prefs.getString(HomeFragment2.getStoredKey(), null))));
            TestBackend.startBehindLicenceCheck();
            assertTrue(TestBackend.await(() -> home.bannerAdapter.getItemCount() == 6));
            FeaturedAdapter.ViewHolder movie = slide(home, "Quiet Harbor");
            // The button must be laid out before a tap on it means anything.
            assertTrue(movie.binding.playButton.getWidth() > 0);
            assertEquals(home.getString(R.string.lecture), movie.binding.playButton.getText().toString());
            movie.binding.playButton.performClick();
            assertTrue(TestBackend.await(() -> shadowOf(home.requireActivity()).peekNextStartedActivity() != null));
            Intent play = shadowOf(home.requireActivity()).getNextStartedActivity();
            assertEquals(EasyPlexMainPlayer.class.getName(), play.getComponent().getClassName());
            // Builds the player from the started intent to check what it actually loads, not just
            // that it was started.
            EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, play).setup().get();
            assertTrue(TestBackend.await(() -> player.getPlayer().getCurrentMediaItem() != null));
            // With multi-links off, the link is the clip without any server query.
            assertEquals(TestBackend.base + "files/clip.wav", player.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
            // A player that is not finishing has kept the link rather than closing.
            assertFalse(player.isFinishing());
        } finally {
            System.clearProperty("standin.setting.watch_ads_to_unlock");
            System.clearProperty("standin.setting.enable_multi_links");
        }
    }

    /** A series' My List toggle on its slide: on this device signed out, on the server signed in (favourites online). */
    @Test
    public void theSlidersMyListToggleAddsTheSeriesLocallyOrOnTheServer() throws Exception {
        startHome();
        assertTrue(TestBackend.await(() -> home.bannerAdapter.getItemCount() == 6));
        FeaturedAdapter.ViewHolder series = slide(home, "Lantern Street");
        // Signed out, the label changes at once, while the local series store may get series 11
        // later, so only the store is waited on.
        series.binding.favoriteIcon.performClick();
        assertEquals(home.getString(R.string.added_mylist), series.binding.favoriteLabel.getText().toString());
        assertTrue(TestBackend.await(() -> home.repository.seriesDao.hasSerie(11)));

        // Signs in and then starts a new home, which replaces the static home, so the slider reads
        // the signed-in state.
        TestBackend.signIn();
        startHome();
        assertTrue(TestBackend.await(() -> home.bannerAdapter.getItemCount() == 6));
        FeaturedAdapter.ViewHolder signedIn = slide(home, "Lantern Street");
        // The mark first shows the server's answer: not yet in this account's list.
        assertTrue(TestBackend.await(() -> home.getString(R.string.add_to_my_list_player).contentEquals(signedIn.binding.favoriteLabel.getText())));
        signedIn.binding.favoriteIcon.performClick();
        assertEquals(home.getString(R.string.added_mylist), signedIn.binding.favoriteLabel.getText().toString());
        // Confirms through the server's own answer that the series' status is now "1".
        assertTrue(TestBackend.await(() -> home.remoteConfigStore.apiService.isSerieFavorite("11").blockingFirst().getStatus().equals("1")));
    }

    /** FragmentClickListener2: the home's latest-series button lists the series newest first and a tap opens one; the drawer's login button opens the login screen. */
    @Test
    public void theLatestSeriesListAndTheLoginScreenOpenFromTheirButtons() throws Exception {
        startHome();
        home.binding.searchButton.performClick(); // the latest-series button, under the binding's name
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest-series dialog reuses the movietitle view as its heading.
        assertEquals(home.getString(R.string.latest_series), ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        RecyclerView grid = dialog.findViewById(R.id.rv_movies_genres);
        // Waits until both series have reached the grid's adapter.
        assertTrue(TestBackend.await(() -> grid.getAdapter().getItemCount() == 2));
        List<?> series = ((MediaAdapter2) grid.getAdapter()).getCurrentList();
        // Expected order is newest first: "Deep Orbit" before "Lantern Street".
        assertEquals(List.of("Deep Orbit", "Lantern Street"), List.of(((Media) series.get(0)).getName(), ((Media) series.get(1)).getName()));
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 2000);
        ((MediaAdapter2.MediaViewHolder) grid.findViewHolderForAdapterPosition(0)).rootLayout.performClick();
        // A tap on the first series opens the series details screen.
        assertEquals(ValleVoActivity.class.getName(), shadowOf(home.requireActivity()).getNextStartedActivity().getComponent().getClassName());

        // The login button is on binding2, not on the home's main binding.
        home.binding2.loginButton.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }
}
