package com.alsavex.alaelnet.ui.users;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.listeners.HomeFragment2;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.di.AppInjector;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import javax.imageio.ImageIO;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import picker.ImagePickerActivity;
import dao.WatchStatusRepository;
import repository.AuthRepository;
import repository.ContentRepository;
import testsupport.MoviePage;
import testsupport.TestBackend;

/** Profiles of a signed-in account: created on the server, picked (the drawer shows it), given a new avatar and removed (a touch on the words of their marks). */
@RunWith(RobolectricTestRunner.class)
public class ProfilesJobTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void aProfileIsCreatedAndChosen() throws Exception {
        TestBackend.startBehindLicenceCheck();
        TestBackend.signIn();
        UserProfiles screen = Robolectric.buildActivity(UserProfiles.class).setup().visible().get();
        TestBackend.await(() -> screen.binding.progressBar.getVisibility() == View.GONE);

        screen.binding.addProfileButton.performClick();
        assertEquals(View.VISIBLE, screen.binding.profileForm.getVisibility());
        screen.binding.profileNameLayout.getEditText().setText("Kids");
        screen.binding.createProfileButton.performClick();

        RecyclerView list = screen.binding.profilesRecyclerView;
        assertTrue(TestBackend.await(() -> rows(screen).getChildCount() == 1));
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

    @Test
    public void anAccountAtItsProfileLimitCreatesNoMore() throws Exception {
        TestBackend.startBehindLicenceCheck();
        TestBackend.signIn();
        // The served maximum is 3 profiles.
        UserProfiles screen = withProfiles("Kids", "Guests", "Work");

        screen.binding.addProfileButton.performClick();
        screen.binding.profileNameLayout.getEditText().setText("Fourth");
        screen.binding.createProfileButton.performClick();

        assertEquals("You cannot Create More than %3 profiles", ShadowToast.getTextOfLatestToast());
        assertEquals(3, screen.repository.apiService.getUser().blockingFirst().getProfiles().size());
    }

    @Test
    public void aMovieOpenedUnderAChosenProfileIsMarkedWatchedForThatProfile() throws Exception {
        System.setProperty("standin.setting.profile_selection", "1");
        try {
            TestBackend.startBehindLicenceCheck();
            TestBackend.signIn();
            UserProfiles screen = withProfiles("Kids");
            choose(screen, 0);
            int profileId = screen.repository.apiService.getUser().blockingFirst().getProfiles().get(0).getId();

            MoviePage.open("1", "Quiet Harbor");
            WatchStatusRepository watched = AppInjector.component.get(ContentRepository.class).watchStatusRepository;
            assertTrue(TestBackend.await(() -> watched.has(1, "profile:" + profileId)));
        } finally {
            System.clearProperty("standin.setting.profile_selection");
        }
    }

    /** The profiles screen of the signed-in account with these profiles, in edit mode, its rows laid out. */
    static UserProfiles editMode(String... names) throws Exception {
        UserProfiles screen = withProfiles(names);
        View edit = screen.binding.editButton;
        assertTrue(edit.isShown() && edit.getWidth() > 0);
        assertEquals("Edit", edit.getContentDescription());
        edit.performClick();
        rows(screen);
        return screen;
    }

    /** The profiles screen of the signed-in account with these profiles, its rows loaded. */
    public static UserProfiles withProfiles(String... names) throws Exception {
        for (String name : names) {
            AppInjector.component.get(AuthRepository.class).apiService.createProfile(name).blockingFirst();
        }
        UserProfiles screen = Robolectric.buildActivity(UserProfiles.class).setup().visible().get();
        assertTrue(TestBackend.await(() -> rows(screen).getChildCount() == names.length));
        return screen;
    }

    /** Chooses the profile in row, as the viewer does; the main screen it starts is left aside. */
    public static void choose(UserProfiles screen, int row) {
        rows(screen).getChildAt(row).performClick();
        shadowOf(screen).clearNextStartedActivities();
    }

    /** The profiles screen's list, laid out as the screen shows it. */
    public static RecyclerView rows(UserProfiles screen) {
        RecyclerView list = screen.binding.profilesRecyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** A touch on the word of a row's mark (checked to show with its word), which the mark over it takes. */
    static void touchWord(UserProfiles screen, int row, int id, String word) {
        ViewGroup item = (ViewGroup) rows(screen).getChildAt(row);
        View mark = item.findViewById(id);
        TextView shown = (TextView) ((ViewGroup) mark.getParent()).getChildAt(0);
        assertTrue(mark.isShown() && mark.getWidth() > 0);
        assertEquals(word, shown.getText().toString());
        TestBackend.touch(item, shown);
    }

    /**
     * The image picker's screen, which New avatar starts, asks the system for an image; the system
     * answers with the picked image's Uri, and the profiles screen gets the picker's result.
     */
    static void pick(UserProfiles screen, Uri answer) {
        ShadowActivity.IntentForResult open = shadowOf(screen).getNextStartedActivityForResult();
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, open.intent).setup().get();
        ShadowActivity.IntentForResult pick = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertArrayEquals(new String[] {"image/png", "image/jpg", "image/jpeg"}, pick.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        shadowOf(picker).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(answer));
        assertTrue(picker.isFinishing());
        shadowOf(screen).receiveResult(open.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** A small PNG of one colour, as a viewer's picked image. */
    static byte[] image(int rgb) throws Exception {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /** The list reloads with a new avatar the server serves: the picked image. */
    static void showsAvatar(UserProfiles screen, String before, byte[] picked) throws Exception {
        assertTrue(TestBackend.await(() -> !screen.adapter.profiles.get(0).getAvatar().equals(before)));
        assertTrue(screen.adapter.profiles.get(0).getAvatar().contains("files/avatar/"));
        try (InputStream in = new URL(screen.adapter.profiles.get(0).getAvatar()).openStream()) {
            assertArrayEquals(picked, in.readAllBytes());
        }
    }

    @Test
    public void aPickedImageBecomesTheProfilesAvatar() throws Exception {
        TestBackend.signIn();
        UserProfiles screen = editMode("Kids");

        // The viewer picks a small orange image in the system's gallery, which answers with a content:// Uri.
        byte[] orange = image(0xFF9800);
        Uri inGallery = Uri.parse("content://media/external/images/media/4100");
        shadowOf(screen.getContentResolver()).registerInputStream(inGallery, new ByteArrayInputStream(orange));
        String before = screen.adapter.profiles.get(0).getAvatar();
        touchWord(screen, 0, R.id.editAvatar, "New avatar");
        pick(screen, inGallery);
        showsAvatar(screen, before, orange);

        // Then a blue one that a file manager answers with as a file:// Uri.
        byte[] blue = image(0x2196F3);
        File file = new File(screen.getCacheDir(), "picked.png");
        Files.write(file.toPath(), blue);
        before = screen.adapter.profiles.get(0).getAvatar();
        touchWord(screen, 0, R.id.editAvatar, "New avatar");
        pick(screen, Uri.fromFile(file));
        showsAvatar(screen, before, blue);
    }

    @Test
    public void aDeletedProfileLeavesTheList() throws Exception {
        TestBackend.signIn();
        UserProfiles screen = editMode("Kids", "Guests");

        touchWord(screen, 1, R.id.deleteProfile, "Delete");

        assertTrue(TestBackend.await(() -> rows(screen).getChildCount() == 1));
        assertEquals("Kids", ((TextView) rows(screen).getChildAt(0).findViewById(R.id.profileName)).getText().toString());
        assertEquals(1, screen.repository.apiService.getUser().blockingFirst().getProfiles().size());
    }
}
