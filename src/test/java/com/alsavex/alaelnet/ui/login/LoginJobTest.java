/*
 * Drives LoginActivity through its own form. submit types into the email and password fields of
 * the binding and clicks sign-in, and each test then polls TestBackend until the asynchronous
 * outcome settles. Two tests register their account first through the activity's own api service,
 * so the right-password and wrong-password cases both run against a known user. The empty-form
 * case is expected to stop at validation.
 */
package com.alsavex.alaelnet.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import testsupport.TestBackend;

/** The login screen driven through its own form against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /**
     * setup() runs create, start and resume, so the binding and injected fields are ready; no
     * launch intent is needed.
     */
    private static LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static void submit(LoginActivity login, String email, String password) {
        login.binding.emailLayout.getEditText().setText(email);
        login.binding.passwordLayout.getEditText().setText(password);
        login.binding.signInButton.performClick();
    }

    @Test
    public void signsInKeepsTokenAndUserAndOpensTheMainScreen() throws Exception {
        LoginActivity login = open();
        // blockingFirst waits for the registration to complete, so the account exists before the
        // form is submitted.
        login.authRepository.apiService.register("Ann", "ann@example.test", "secret123").blockingFirst();

        submit(login, "ann@example.test", "secret123");

        // peek leaves the started intent queued, so getNextStartedActivity below still returns it.
        assertTrue(TestBackend.await(() -> shadowOf(login).peekNextStartedActivity() != null));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        // Success must also keep a token and the registered user's name, not only move to the main
        // screen.
        assertTrue(login.tokenManager.getToken().getAccessToken() != null);
        assertEquals("Ann", login.authManager.getUserInfo().getName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheLoginErrorAndTheFormComesBack() throws Exception {
        LoginActivity login = open();
        login.authRepository.apiService.register("Bob", "bob@example.test", "secret123").blockingFirst();

        submit(login, "bob@example.test", "wrong");

        // The refusal arrives asynchronously; waiting for any toast first keeps the text check
        // from reading an empty toast queue.
        assertTrue(TestBackend.await(() -> ShadowToast.getLatestToast() != null));
        assertEquals(login.getString(R.string.login_error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, login.binding.formContainer.getVisibility());
        // A refused login must leave no access token kept and start no screen.
        assertNull(login.tokenManager.getToken().getAccessToken());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void anEmptyFormIsStoppedByTheValidationAndNothingIsSent() throws Exception {
        LoginActivity login = open();

        submit(login, "", "");

        // String.valueOf turns the CharSequence error into a String, so assertEquals compares text
        // rather than objects of different types.
        assertEquals(login.getString(R.string.err_email), String.valueOf(login.binding.emailLayout.getError()));
        assertEquals(login.getString(R.string.err_password), String.valueOf(login.binding.passwordLayout.getError()));
        assertEquals(View.VISIBLE, login.binding.formContainer.getVisibility());
        // The hidden progress bar is the sign that validation stopped the submit before any
        // loading began.
        assertEquals(View.GONE, login.binding.progressBar.getVisibility());
    }
}
