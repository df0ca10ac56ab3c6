package com.alsavex.alaelnet.ui.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.listeners.HomeFragment2;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.TestBackend;

/** Profiles of a signed-in account: one is created on the server, then picked, and the drawer shows it. */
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
        Intent main = shadowOf(screen).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), main.getComponent().getClassName());
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE)
                .getBoolean("main_account", true));

        // The main screen's drawer shows the picked profile's name.
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class, main).setup().visible().get();
        HomeFragment2 homeTab = (HomeFragment2) home.getSupportFragmentManager().findFragmentByTag("HomeFragment2");
        assertTrue(TestBackend.await(() -> "Kids".contentEquals(homeTab.binding2.userName.getText())));
    }
}
