/*
 * Walks a signed-in account through phone verification, from the home drawer's verify row to the
 * main screen. Three system properties turn phone verification and the verify button on and email
 * verification off before the licence check starts. The test sends a code, has a resend during the
 * countdown refused, and tries a wrong code, then the right one. The verified flag is read through
 * the app's API service, and the saved number straight from the backend's JSON.
 */
package com.alsavex.alaelnet.ui.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.ui.listeners.HomeFragment2;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.di.AppInjector;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import managers.TokenManager;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import testsupport.HomeScreen;
import testsupport.TestBackend;

/**
 * Phone verification, with email verification off: a new account's verify row in the drawer shows
 * and opens the phone screen, a code is sent to the number (a second one only after the countdown),
 * a wrong code is refused, and the right one keeps the number on the account, which is then verified.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneAuthJobTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @After
    public void settingsBack() {
        // Cleared after every test, pass or fail, so these settings don't reach other tests in the
        // same JVM.
        System.clearProperty("standin.setting.phone_verification");
        System.clearProperty("standin.setting.email_verification");
        System.clearProperty("standin.setting.show_verify_button");
    }

    @Test
    public void theVerifyRowOpensThePhoneScreenAndTheRightCodeVerifiesTheAccount() throws Exception {
        System.setProperty("standin.setting.phone_verification", "1");
        System.setProperty("standin.setting.email_verification", "0");
        System.setProperty("standin.setting.show_verify_button", "1");
        TestBackend.startBehindLicenceCheck();
        TestBackend.signIn();
        HomeFragment2 home = HomeScreen.start();
        View row = home.binding2.verifyLayout;
        // The row's listener, visibility and size can arrive after the home screen starts, so all
        // three are polled before the click.
        assertTrue(TestBackend.await(() -> row.hasOnClickListeners() && row.getVisibility() == View.VISIBLE && row.getWidth() > 0));
        assertEquals(home.getString(R.string.verify), ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString());
        row.performClick();
        // The row starts the phone screen from the hosting activity, so that activity's queue
        // holds the intent.
        Intent open = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(PhoneAuthActivity.class.getName(), open.getComponent().getClassName());

        PhoneAuthActivity phone = Robolectric.buildActivity(PhoneAuthActivity.class, open).setup().get();
        phone.binding.phoneNumber.setText("+15550100");
        phone.binding.sendCodeButton.performClick();
        // verificationId is set once a code has been sent, which is what the wait looks for.
        assertTrue(TestBackend.await(() -> phone.verificationId != null));
        assertNotNull(phone.timer);
        // A second send while the timer runs shows the countdown_wait toast.
        phone.binding.sendCodeButton.performClick();
        assertEquals(phone.getString(R.string.countdown_wait), ShadowToast.getTextOfLatestToast());

        phone.binding.verificationCode.setText("000000");
        phone.binding.verifyButton.performClick();
        assertTrue(TestBackend.await(() -> "The verification code is invalid.".equals(ShadowToast.getTextOfLatestToast())));
        // After the refused 000000 the account still reads verified 0.
        assertEquals(0, phone.authRepository.apiService.getUser().blockingFirst().getVerified());

        phone.binding.verificationCode.setText("123456");
        phone.binding.verifyButton.performClick();
        assertTrue(TestBackend.await(() -> shadowOf(phone).peekNextStartedActivity() != null));
        assertEquals(BaseActivity.class.getName(), shadowOf(phone).getNextStartedActivity().getComponent().getClassName());
        // Once 123456 is accepted, the app moves on to BaseActivity and the account reads verified
        // 1.
        assertEquals(1, phone.authRepository.apiService.getUser().blockingFirst().getVerified());
        assertEquals("+15550100", storedUser().get("phone").getAsString());
    }

    /** The account as the server keeps it (the app's user model holds no phone). */
    private static JsonObject storedUser() throws Exception {
        // A plain HTTP request with the signed-in token as a bearer header reads the backend's
        // JSON without going through the app's models.
        HttpURLConnection request = (HttpURLConnection) new URL(TestBackend.base + "api/user").openConnection();
        request.setRequestProperty("Authorization", "Bearer " + AppInjector.component.get(TokenManager.class).getToken().getAccessToken());
        // The try-with-resources block closes the body reader once the JSON is parsed.
        try (Reader body = new InputStreamReader(request.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(body).getAsJsonObject();
        }
    }
}
