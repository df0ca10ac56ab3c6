/*
 * Tests the account edit screen with a signed-in user: the form opens filled with that user's
 * name, and a save shows the profile-updated toast. The name test then reads the user back from
 * the server; the password test presses save with a real touch through the window.
 */
package com.alsavex.alaelnet.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;
import com.alsavex.alaelnet.R;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import testsupport.TestBackend;

/** The account edit form: filled from the kept user, its save reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileJobTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void aNewNameIsSavedOnTheServer() throws Exception {
        TestBackend.signIn();
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        // The name field comes from the signed-in account, named "Viewer" in the backend's data.
        assertEquals("Viewer", edit.binding.nameLayout.getEditText().getText().toString());

        edit.binding.nameLayout.getEditText().setText("Renamed");
        edit.binding.saveButton.performClick();

        assertTrue(TestBackend.await(() -> ShadowToast.getLatestToast() != null));
        assertEquals(edit.getString(R.string.profile_updated), ShadowToast.getTextOfLatestToast());
        // The name is read back from the server through the screen's own API service, so the check
        // proves the save was sent, not only that a toast showed.
        assertEquals("Renamed", edit.viewModelFactory.repository.apiService.getUser().blockingFirst().getName());
    }

    @Test
    public void aNewPasswordUpdatesTheAccount() throws Exception {
        TestBackend.signIn();
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        edit.binding.passwordLayout.getEditText().setText("n3w-Secret!");
        TextView save = edit.binding.saveButton;
        assertTrue(TestBackend.await(() -> save.isShown() && save.getWidth() > 0));
        assertEquals(edit.getString(R.string.save), save.getText().toString());
        // The touch goes through the window's decor view, so the save button must be visible and
        // on top, not just clickable.
        TestBackend.touch((ViewGroup) edit.getWindow().getDecorView(), save);

        assertTrue(TestBackend.await(() -> ShadowToast.getLatestToast() != null));
        assertEquals(edit.getString(R.string.profile_updated), ShadowToast.getTextOfLatestToast());
    }
}
