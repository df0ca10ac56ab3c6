package com.alsavex.alaelnet.ui.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.TestBackend;

/** Profiles of a signed-in account: one is created on the server and then picked. */
@RunWith(RobolectricTestRunner.class)
public class ProfilesJobTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void aProfileIsCreatedAndChosen() throws Exception {
        TestBackend.signIn();
        UserProfiles screen = Robolectric.buildActivity(UserProfiles.class).setup().visible().get();
        TestBackend.await(() -> screen.binding.progressBar.getVisibility() == View.GONE);

        screen.binding.addProfileButton.performClick();
        assertEquals(View.VISIBLE, screen.binding.profileForm.getVisibility());
        screen.binding.profileNameLayout.getEditText().setText("Kids");
        screen.binding.createProfileButton.performClick();

        RecyclerView list = screen.binding.profilesRecyclerView;
        assertTrue(TestBackend.await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() == 1;
        }));
        assertEquals("Kids", screen.repository.apiService.getUser().blockingFirst().getProfiles().get(0).getName());

        list.getChildAt(0).performClick();
        assertEquals(BaseActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE)
                .getString("profile", "").contains("Kids"));
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE)
                .getBoolean("main_account", true));
    }
}
