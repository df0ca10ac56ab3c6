/*
 * Robolectric tests of the main screen's drawer. startMain fills the instance fields home and
 * main, and each test calls it first. choose fires a drawer item and returns the latest dialog
 * Robolectric has recorded. The tests check the privacy text, the about dialog's version and
 * website link, the settings screen, the My List fragment, and sending a suggestion both signed in
 * and signed out.
 */
package app.ui.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import app.mylist.MyListFragment;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import com.alsavex.alaelnet.ui.settings.SettingsActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import testsupport.HomeScreen;
import testsupport.TestBackend;

/** The main screen's drawer menu: my list, settings, privacy, about, and suggesting a title (the settings ask for a login). */
@RunWith(RobolectricTestRunner.class)
public class MainMenuJobTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /**
     * Set by startMain. A test that skips startMain has null here.
     */
    private BaseActivity main;
    private HomeFragment2 home;

    private void startMain() throws Exception {
        home = HomeScreen.start();
        main = (BaseActivity) home.requireActivity();
        TestBackend.await(() -> home.binding.scrollView.getVisibility() == View.VISIBLE);
    }

    /**
     * Returns the latest recorded dialog. For items that start an activity or swap a fragment,
     * this is an earlier dialog, and the caller ignores it.
     */
    private Dialog choose(int item) {
        home.binding.navigationView.getMenu().performIdentifierAction(item, 0);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void eachMenuItemOpensItsScreenOrPage() throws Exception {
        startMain();
        assertEquals("Sample privacy policy: accounts and lists are kept in memory only.",
                ((TextView) choose(R.id.nav_privacy).findViewById(R.id.tv_content)).getText().toString());
        Dialog about = choose(R.id.nav_aboutus);
        // Only the end of the version text is checked, so any label before it may change.
        assertTrue(((TextView) about.findViewById(R.id.app_version)).getText().toString().endsWith("4.4.5"));
        // Its Website button opens the backend's website setting.
        Button website = about.findViewById(R.id.bt_getcode);
        assertTrue(TestBackend.await(() -> website.getWidth() > 0));
        assertEquals(main.getString(R.string.website), website.getText().toString());
        website.performClick();
        Intent site = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        // The website button opens the backend's base address as its data.
        assertEquals(TestBackend.base, site.getDataString());
        choose(R.id.nav_settings);
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        choose(R.id.nav_mylist);
        // My List replaces the fragment in the main container rather than opening a new screen.
        assertTrue(TestBackend.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MyListFragment));
    }

    @Test
    public void aSignedInUsersSuggestionReachesTheServer() throws Exception {
        // Signed in before the home starts, so the drawer sees the session when the item is
        // chosen.
        TestBackend.signIn();
        startMain();
        Dialog form = choose(R.id.nav_suggestions);
        ((EditText) form.findViewById(R.id.et_post)).setText("Night Train");
        form.findViewById(R.id.view_report).performClick();
        assertTrue(TestBackend.await(() -> !form.isShowing()));
        // The server's raw record of suggestions must contain the typed text as its message field.
        assertTrue(TestBackend.suggestions().contains("\"message\":\"Night Train\""));
        assertEquals("Suggestion sent", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLoggedOutUserIsAskedToLogInAndAnEmptySuggestionIsRefused() throws Exception {
        startMain();
        Dialog warning = choose(R.id.nav_suggestions);
        assertNotNull(warning.findViewById(R.id.bt_getcode));
        // Signed out, the dialog has no text field at all.
        assertEquals(null, warning.findViewById(R.id.et_post));

        // Signed in after the start, the next choice shows the form, so the sign-in state is read
        // on each menu tap.
        TestBackend.signIn();
        String kept = TestBackend.suggestions();
        Dialog form = choose(R.id.nav_suggestions);
        form.findViewById(R.id.view_report).performClick();
        // The condition is never met, so this waits out the full timeout. That gives any send time
        // to happen before the checks below.
        TestBackend.await(() -> false);
        assertTrue(form.isShowing());
        // The suggestions record is unchanged, so the empty text was never sent.
        assertEquals(kept, TestBackend.suggestions());
        assertFalse("Suggestion sent".equals(ShadowToast.getTextOfLatestToast()));
    }
}
