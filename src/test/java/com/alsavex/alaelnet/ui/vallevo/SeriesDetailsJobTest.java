package com.alsavex.alaelnet.ui.vallevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adapters.BottomSheetPicker;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import com.alsavex.alaelnet.di.AppInjector;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import config.AdConfigProvider;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.Rect;
import app.ads.RelatedMediaAdapter;
import app.binding.layouts.ItemRelatedsBinding;
import android.widget.ListView;
import android.widget.TextView;
import app.vallevo.listeners.EpisodesAdapter;
import androidx.appcompat.app.AlertDialog;
import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.alsavex.alaelnet.ui.player.activities.EmbedActivity;
import com.alsavex.alaelnet.ui.users.ProfilesJobTest;
import com.alsavex.alaelnet.ui.users.UserProfiles;
import com.alsavex.alaelnet.data.local.entity.Media;
import org.junit.BeforeClass;
import playback.PlaybackRequestFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import testsupport.PlayerRun;
import testsupport.SeriesPage;
import testsupport.TestBackend;

/** Series details, behind a passed licence check: the screen loads the title from the backend and stays open. */
@RunWith(RobolectricTestRunner.class)
public class SeriesDetailsJobTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /** On a phone's screen as drawn (360x640dp, xhdpi), where the cast list is near the bottom of the first screen. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void opensASeriesAndShowsItsDetails() throws Exception {
        TestBackend.startBehindLicenceCheck();
        Media media = new Media();
        media.setId("11");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ValleVoActivity.class).putExtra("movie", media);
        ValleVoActivity details = Robolectric.buildActivity(ValleVoActivity.class, open).setup().get();
        TestBackend.await(() -> "Lantern Street".contentEquals(details.binding.titleText.getText()));
        assertEquals("Lantern Street", details.binding.titleText.getText().toString());
        // The catalogue's rating of the title (its vote_average).
        assertTrue(details.binding.ratingText.isShown());
        assertEquals("7.5", details.binding.ratingText.getText().toString());
        TestBackend.await(() -> details.episodeAdapter.getItemCount() > 0);
        assertEquals(2, details.episodeAdapter.getItemCount());
        assertFalse(details.isFinishing());
        // The page opens at its top (its poster and title on the first screen), not scrolled to its cast list.
        assertEquals(0, details.binding.scrollView.getScrollY());

        // The toolbar's back mark shows with its word, and a touch on the word leaves the page.
        TestBackend.touchBackWord(details, details.binding.backButton);
        assertTrue(details.isFinishing());
    }

    /**
     * The page lists the titles related to the series (of its type, sharing a genre) by name; a touch on one opens its page.
     * Drawn as a screen is, so that the page's scroll comes to rest after the viewer's drag.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theRelatedTitlesShowAndATouchOnOneOpensItsPage() throws Exception {
        TestBackend.startBehindLicenceCheck();
        ValleVoActivity details = SeriesPage.open("11", "Lantern Street");
        RecyclerView related = details.binding.relatedRecycler;
        assertTrue(TestBackend.await(() -> related.getChildCount() == 1));
        ItemRelatedsBinding row = ((RelatedMediaAdapter.RelatedMediaViewHolder) related.getChildViewHolder(related.getChildAt(0))).binding;
        assertEquals("Deep Orbit", row.title.getText().toString());

        // The viewer scrolls down to the list and, once the page stands still, touches the title.
        ViewGroup screen = (ViewGroup) details.getWindow().getDecorView();
        Rect shown = new Rect();
        int[] lastScrollY = {-1};
        for (int i = 0; i < 10 && !(row.container.getGlobalVisibleRect(shown) && shown.height() == row.container.getHeight()); i++) {
            TestBackend.drag(screen, details.binding.scrollView, 0, -200);
            TestBackend.await(() -> lastScrollY[0] == (lastScrollY[0] = details.binding.scrollView.getScrollY()));
        }
        assertTrue(row.container.isShown() && row.container.getWidth() > 0);
        TestBackend.touch(screen, row.container);
        Intent opened = shadowOf(details).getNextStartedActivity();
        assertEquals(ValleVoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("12", ((Media) opened.getParcelableExtra("movie")).getId());
    }

    /**
     * Opens a series, picks its first season in the episode list and presses play on the episode at
     * position; the unpaid viewer then watches the ad that the watch-to-unlock sheet offers.
     */
    private static ValleVoActivity playEpisode(String seriesId, String title, int position) throws Exception {
        ValleVoActivity details = SeriesPage.open(seriesId, title);
        SeriesPage.pressPlay(details, position);
        Dialog unlock = ShadowDialog.getLatestDialog();
        ViewGroup watchAd = unlock.findViewById(R.id.view_watch_ads_to_play);
        assertTrue(TestBackend.await(() -> watchAd.isShown() && watchAd.getWidth() > 0));
        assertEquals(details.getString(R.string.watch_ad_to_play), ((TextView) watchAd.getChildAt(0)).getText().toString());
        watchAd.performClick();
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != unlock || shadowOf(details).peekNextStartedActivity() != null);
        return details;
    }

    @Test
    public void anUnpaidViewersPlayOfAPremiumSeriesEpisodeGivesThePremiumDialog() throws Exception {
        TestBackend.markPremium("11", 1);
        try {
            TestBackend.startBehindLicenceCheck();
            TestBackend.signIn();
            ValleVoActivity details = SeriesPage.open("11", "Lantern Street");
            SeriesPage.pressPlay(details, 0);

            TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            assertEquals(details.getString(R.string.premium_required), message.getText().toString());
            assertNull(shadowOf(details).peekNextStartedActivity());
        } finally {
            TestBackend.markPremium("11", 0);
        }
    }

    /** Picks the server at position in the open server list. */
    private static void pickServer(int position) {
        RecyclerView servers = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        servers.measure(0, 0);
        servers.layout(0, 0, 1000, 1000);
        servers.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void playsAnEpisodeOfAPickedSeasonAfterTheRewardedAd() throws Exception {
        TestBackend.startBehindLicenceCheck();
        TestBackend.signIn();
        ValleVoActivity details = playEpisode("11", "Lantern Street", 1);
        pickServer(0);
        TestBackend.await(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent play = shadowOf(details).getNextStartedActivity();
        assertEquals("11002", ((PlaybackRequestFactory) play.getParcelableExtra("easyplex_media_key")).episodeId);
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, play).setup().get();
        TestBackend.await(() -> player.getPlayer().getCurrentMediaItem() != null);

        assertEquals(TestBackend.base + "files/clip.wav",
                player.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        assertFalse(player.isFinishing());
    }

    @Test
    public void anEmbeddedServerOpensTheEmbedPage() throws Exception {
        TestBackend.startBehindLicenceCheck();
        TestBackend.signIn();
        ValleVoActivity details = playEpisode("12", "Deep Orbit", 2);
        pickServer(1);
        TestBackend.await(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent embed = shadowOf(details).getNextStartedActivity();

        assertEquals(EmbedActivity.class.getName(), embed.getComponent().getClassName());
        assertEquals(TestBackend.base + "webview", embed.getStringExtra("link"));
    }

    @Test
    public void withoutTheServerChoiceTheFirstServerPlaysAtOnce() throws Exception {
        TestBackend.startBehindLicenceCheck();
        TestBackend.signIn();
        SharedPreferences preferences = AppInjector.component.get(AdConfigProvider.class).preferences;
        JsonObject settings = JsonParser.parseString(preferences.getString(AdConfigProvider.SETTINGS_KEY, "{}")).getAsJsonObject();
        settings.addProperty("server_dialog_selection", 0);
        preferences.edit().putString(AdConfigProvider.SETTINGS_KEY, settings.toString()).commit();
        ValleVoActivity details = playEpisode("11", "Lantern Street", 0);
        TestBackend.await(() -> shadowOf(details).peekNextStartedActivity() != null);

        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView));
        PlaybackRequestFactory request = shadowOf(details).getNextStartedActivity().getParcelableExtra("easyplex_media_key");
        assertEquals("11001", request.episodeId);
        assertEquals(TestBackend.base + "files/clip.wav", request.url);
    }

    @Test
    public void aServerOnTheBackendIsResolvedToItsMediaLinkBeforePlaying() throws Exception {
        TestBackend.startBehindLicenceCheck();
        TestBackend.signIn();
        ValleVoActivity details = playEpisode("12", "Deep Orbit", 1);
        pickServer(1);
        TestBackend.await(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent play = shadowOf(details).getNextStartedActivity();

        // One link and the backend's player choice 0: the resolved link goes to a video player app.
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(TestBackend.base + "files/clip.wav", play.getDataString());
    }

    @Test
    public void aServerOnAVideoHostShowsTheQualitiesOfItsPlayerPage() throws Exception {
        TestBackend.startBehindLicenceCheck();
        TestBackend.signIn();
        ValleVoActivity details = playEpisode("12", "Deep Orbit", 2);
        Dialog servers = ShadowDialog.getLatestDialog();
        pickServer(2);
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != servers && ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView) != null);
        RecyclerView qualities = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        qualities.measure(0, 0);
        qualities.layout(0, 0, 1000, 1000);
        assertEquals(2, qualities.getAdapter().getItemCount());
        qualities.findViewHolderForAdapterPosition(1).itemView.performClick(); // 720p first, then 360p
        TestBackend.await(() -> shadowOf(details).peekNextStartedActivity() != null);
        PlaybackRequestFactory request = shadowOf(details).getNextStartedActivity().getParcelableExtra("easyplex_media_key");

        assertEquals("12003", request.episodeId);
        assertEquals(TestBackend.base + "files/orbit-360.mp4", request.url);
    }

    @Test
    public void aPlayerPageWithoutMediaReopensTheServersWithThatOneFlagged() throws Exception {
        TestBackend.startBehindLicenceCheck();
        TestBackend.signIn();
        ValleVoActivity details = playEpisode("12", "Deep Orbit", 0);
        Dialog servers = ShadowDialog.getLatestDialog();
        pickServer(1);
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != servers && ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView) != null);
        Dialog again = ShadowDialog.getLatestDialog();

        assertEquals(2, ((RecyclerView) again.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, again.findViewById(R.id.movietitle).getVisibility());
        // The reopened choice flags that server (the page's season list may have swapped its adapter meanwhile).
        assertTrue(((BottomSheetPicker) ((RecyclerView) again.findViewById(R.id.recyclerView)).getAdapter()).errorServers.contains(1));
        assertNull(shadowOf(details).peekNextStartedActivity());
    }

    /** Plays the first server of the open choice and leaves the short clip with back at positionMs. */
    private static void leaveMidPlay(ValleVoActivity details, long positionMs) throws Exception {
        pickServer(0);
        TestBackend.await(() -> shadowOf(details).peekNextStartedActivity() != null);
        new PlayerRun(shadowOf(details).getNextStartedActivity()).leaveAt(positionMs);
    }

    /** Taps the page's Resume, passes the gate with an ad and picks the first server; gives the positions the player seeks to. */
    private static List<Long> resumeFromThePage(ValleVoActivity details, String episodeId) throws Exception {
        View resume = details.binding.resumePlayButton;
        ArrayList<View> word = new ArrayList<>();
        resume.findViewsWithText(word, "Resume", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(resume.isShown() && resume.getWidth() > 0 && !word.isEmpty());
        resume.performClick();
        Dialog gate = ShadowDialog.getLatestDialog();
        View watch = gate.findViewById(R.id.view_watch_ads_to_play);
        assertTrue(TestBackend.await(() -> watch.isShown() && watch.getWidth() > 0));
        watch.performClick();
        assertTrue(TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        servers.performItemClick(servers.getChildAt(0), 0, 0);
        TestBackend.await(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent again = shadowOf(details).getNextStartedActivity();
        assertEquals(episodeId, ((PlaybackRequestFactory) again.getParcelableExtra("easyplex_media_key")).episodeId);
        PlayerRun resumed = new PlayerRun(again);
        resumed.firstSeek();
        return resumed.seeks;
    }

    /**
     * With profile selection on, each profile chosen on the profiles screen keeps its own point: the
     * page's Resume block, the picker's row and Resume show the chosen profile's, not another's.
     */
    @Test
    public void aChosenProfilesEpisodeLeftMidPlayShowsItsProgressAndResumesThere() throws Exception {
        System.setProperty("standin.setting.profile_selection", "1");
        try {
            TestBackend.startBehindLicenceCheck();
            TestBackend.signIn();
            UserProfiles profiles = ProfilesJobTest.withProfiles("Kids", "Guest");
            ProfilesJobTest.choose(profiles, 0);
            leaveMidPlay(playEpisode("12", "Deep Orbit", 1), 300);
            ProfilesJobTest.choose(profiles, 1);

            ValleVoActivity details = playEpisode("12", "Deep Orbit", 1);
            leaveMidPlay(details, 700);
            assertTrue(TestBackend.await(() -> details.binding.resumeProgressBar.isShown()));
            assertEquals(70, details.binding.resumeProgressBar.getProgress());
            RecyclerView list = SeriesPage.firstSeasonEpisodes(details, 2);
            // The picker's row for episode 2, as laid out last (the season list may swap the adapter).
            assertTrue(TestBackend.await(() -> {
                list.measure(0, 0);
                list.layout(0, 0, 1000, 1000);
                EpisodesAdapter.EpisodeViewHolder row = (EpisodesAdapter.EpisodeViewHolder) list.findViewHolderForAdapterPosition(1);
                return row != null && row.binding.progressBar.isShown() && row.binding.progressBar.getProgress() == 70;
            }));
            ShadowDialog.getLatestDialog().dismiss();
            assertTrue(resumeFromThePage(details, "12002").contains(700L));
        } finally {
            System.clearProperty("standin.setting.profile_selection");
        }
    }

    @Test
    public void anEpisodeLeftMidPlayIsResumedFromThePageAtItsPosition() throws Exception {
        TestBackend.startBehindLicenceCheck();
        ValleVoActivity details = playEpisode("11", "Lantern Street", 1);
        leaveMidPlay(details, 700);

        // The page's Resume block shows what is left of episode 2, and its Resume plays on from there.
        assertTrue(TestBackend.await(() -> details.binding.resumeProgressBar.isShown()));
        assertEquals(70, details.binding.resumeProgressBar.getProgress());
        assertTrue(details.binding.timeRemaining.isShown());
        assertTrue(resumeFromThePage(details, "11002").contains(700L));
    }
}
