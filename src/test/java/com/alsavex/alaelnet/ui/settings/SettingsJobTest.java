/*
 * Opens SettingsActivity the way a user does, from the main screen's menu, and checks its actions
 * against TestBackend, started once for the class. openSettings waits for the home content before
 * using the menu, then builds settings from the intent the main screen started. playOnMobileData
 * switches the network to mobile data, presses play on a channel and returns the shown dialog's
 * message or an empty string, so both states of the Wi-Fi-only switch can be compared. opened
 * takes the next started intent, checks its target and builds that screen.
 */
package com.alsavex.alaelnet.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import app.ui.listeners.HomeFragment2;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import com.alsavex.alaelnet.ui.login.LoginActivity;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.alsavex.alaelnet.ui.profile.EditProfileActivity;
import com.alsavex.alaelnet.ui.splash.ConfiigurationFirstLaunch;
import com.alsavex.alaelnet.ui.splash.SplashActivity;
import com.alsavex.alaelnet.ui.streaming.StreamingetailsActivity;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import testsupport.HomeScreen;
import testsupport.ChannelPage;
import testsupport.TestBackend;

/**
 * Settings opened from the main screen's menu: the Wi-Fi-only switch, clearing lists and history,
 * the privacy text, more apps, login, edit profile, first-launch setup, back and the aspect ratio.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    private SettingsActivity openSettings() throws Exception {
        HomeFragment2 home = HomeScreen.start();
        BaseActivity main = (BaseActivity) home.requireActivity();
        // The menu is used only after the home content is visible, so the first load has finished.
        TestBackend.await(() -> home.binding.scrollView.getVisibility() == View.VISIBLE);
        // performIdentifierAction triggers the settings item's handler without a tap on the menu
        // view.
        home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        return Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static String playOnMobileData() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The connectivity service now reports a connected mobile network, the case that the
        // switch, when on, must block.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        StreamingetailsActivity details = ChannelPage.open("31", "Channel One News");
        // Clearing recorded dialogs ensures any dialog read below came from this play click, not
        // from opening the page.
        ShadowDialog.reset();
        details.binding.playButton.performClick();
        // A condition that never holds makes the call return only when await stops waiting, which
        // gives work started by the click time to raise a dialog.
        TestBackend.await(() -> false);
        Dialog shown = ShadowDialog.getLatestDialog();
        // Without a dialog or a message view the result is an empty string, so a play that starts
        // with no warning compares as different from the warning text.
        TextView message = shown == null ? null : shown.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    @Test
    public void theWifiOnlySwitchIsKeptAndBlocksAPlayOnMobileData() throws Exception {
        TestBackend.startBehindLicenceCheck();
        SettingsActivity settings = openSettings();
        CompoundButton wifi = settings.findViewById(R.id.wifi_switch);
        // The switch starts off. One click turns it on and the play must show the wifi_only
        // message; a second click turns it off and that message must no longer appear.
        assertFalse(wifi.isChecked());
        wifi.performClick();
        assertEquals(settings.getString(R.string.wifi_only), playOnMobileData());

        wifi.performClick();
        assertNotEquals(settings.getString(R.string.wifi_only), playOnMobileData());
    }

    @Test
    public void clearingMyListAndHistoriesEmptiesThemAndPrivacyShowsTheServersText() throws Exception {
        SettingsActivity settings = openSettings();
        // One favourite and one history entry are seeded so that each clear has something to
        // remove.
        settings.repository.favoritesDao.put("31", "streaming", new Media());
        settings.historyRepository.put(31, "movie", new History("31", "31", "Channel One News", "", "", ""));

        settings.findViewById(R.id.clear_mylist).performClick();
        // Clearing My List asks for confirmation first; bt_getcode is the button clicked to
        // confirm.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();
        assertTrue(settings.repository.favoritesDao.findAll().isEmpty());
        assertEquals("My List has been cleared !", ShadowToast.getTextOfLatestToast());

        settings.findViewById(R.id.clear_history).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.bt_getcode).performClick();
        assertTrue(settings.historyRepository.findAll().isEmpty());
        // Confirming the history clear must also close its dialog.
        assertFalse(confirm.isShowing());

        SharedPreferences searches = settings.getSharedPreferences("PREF_RECENT_SEARCH", Context.MODE_PRIVATE);
        // A value is saved under the recent-search key, and clearing must remove the key itself,
        // not just empty its value.
        searches.edit().putString("_SEARCH_HISTORY_KEY", "{\"b\":[\"night\"]}").commit();
        settings.findViewById(R.id.clear_search).performClick();
        // Clearing searches is checked with no confirmation click.
        assertFalse(searches.contains("_SEARCH_HISTORY_KEY"));

        settings.findViewById(R.id.privacy).performClick();
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        // The privacy dialog must show the text served by the backend.
        assertEquals("Sample data notice: no personal data leaves this machine.", text.getText().toString());
    }

    /** The screen that from started, checked to be expected and set up. */
    private static Activity opened(Activity from, Class<? extends Activity> expected) {
        // getNextStartedActivity consumes the start, so a later call on the same activity sees
        // only newer starts.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    @Test
    public void signedOutMoreAppsLoginAndFirstLaunchOpenAndBackLeaves() throws Exception {
        SettingsActivity settings = openSettings();
        // Signed out, edit profile is hidden.
        assertEquals(View.GONE, settings.findViewById(R.id.edit_profile).getVisibility());

        settings.findViewById(R.id.more_apps).performClick();
        Intent link = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // More apps must open a view intent on the backend's base address followed by "apps".
        assertEquals(TestBackend.base + "apps", link.getDataString());

        settings.findViewById(R.id.login).performClick();
        opened(settings, LoginActivity.class);

        // Back finishes the settings, yet its views still take clicks, so first-launch setup is
        // checked on the same activity afterwards.
        settings.findViewById(R.id.settings_back).performClick();
        assertTrue(settings.isFinishing());

        settings.findViewById(R.id.first_launch).performClick();
        opened(settings, ConfiigurationFirstLaunch.class);
    }

    @Test
    public void signedInEditProfileOpensAndTheNewNameIsKeptByTheServer() throws Exception {
        // Signing in before opening makes settings show the account, with login hidden and edit
        // profile offered.
        TestBackend.signIn();
        SettingsActivity settings = openSettings();
        assertEquals(View.GONE, settings.findViewById(R.id.login).getVisibility());

        settings.findViewById(R.id.edit_profile).performClick();
        EditProfileActivity edit = (EditProfileActivity) opened(settings, EditProfileActivity.class);
        edit.binding.nameLayout.getEditText().setText("Renamed");
        edit.binding.saveButton.performClick();
        // A toast marks that the save request has finished; its text is not checked.
        assertTrue(TestBackend.await(() -> ShadowToast.getLatestToast() != null));

        // Settings opened again show the account as the server holds it.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TextView name = again.findViewById(R.id.user_name);
        // The name is polled because the new settings screen loads the account from the server
        // after it starts.
        assertTrue(TestBackend.await(() -> "Renamed".contentEquals(name.getText())));
    }

    @Test
    public void signedInLogOutForgetsTheAccountAndStartsAgain() throws Exception {
        TestBackend.signIn();
        SettingsActivity settings = openSettings();
        Button logOut = settings.findViewById(R.id.log_out);
        // An exact width of 720 and a height of at most 1280 lay the screen out, so the log-out
        // button gets real size and isShown can hold.
        settings.getWindow().getDecorView().measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        settings.getWindow().getDecorView().layout(0, 0, 720, 1280);
        assertTrue(logOut.isShown() && logOut.getWidth() > 0);
        assertEquals(settings.getString(R.string.settings_log_out), logOut.getText().toString());

        logOut.performClick();

        // Log out must clear both the stored token and the stored user's email.
        assertNull(settings.authManager.getAccount().getAccessToken());
        assertNull(settings.authManager.getUserInfo().getEmail());
        // The restart is started from the application context, so it is read from the
        // application's shadow and must target the splash.
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void theAspectRatioChoiceIsKeptAndThePlayerZooms() throws Exception {
        TestBackend.startBehindLicenceCheck();
        SettingsActivity settings = openSettings();
        // The aspect ratio choice is a list dialog; its fifth entry, at position 4, must be the
        // player_room string and is picked by a click on its own view.
        settings.findViewById(R.id.aspect_ratio).performClick();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(settings.getString(R.string.player_room), choices.getItemAtPosition(4));
        choices.performItemClick(choices.getAdapter().getView(4, null, choices), 4, 4);

        // A channel played in the app's own player.
        Intent play = ChannelPage.playInAppsPlayer();
        assertEquals(EasyPlexMainPlayer.class.getName(), play.getComponent().getClassName());
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, play).setup().get();

        // The choice kept in settings must make the player's frame use zoom resize mode.
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_ZOOM, player.getBinding().adViewGroup.getResizeMode());
    }
}
