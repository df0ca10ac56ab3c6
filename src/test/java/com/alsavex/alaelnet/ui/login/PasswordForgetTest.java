/*
 * Checks PasswordForget with the email of the account signIn leaves in AuthManager, and with an
 * address never registered. send builds the screen, types the email and clicks send. The known
 * address counts as sent once the screen finishes with the confirmation toast. The unknown one
 * leaves the form shown again with the error toast.
 */
package com.alsavex.alaelnet.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.di.AppInjector;
import managers.AuthManager;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import testsupport.TestBackend;

/** Forgotten password: the reset mail goes to a known account's email; an unknown email is refused. */
@RunWith(RobolectricTestRunner.class)
public class PasswordForgetTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    private static PasswordForget send(String email) {
        PasswordForget screen = Robolectric.buildActivity(PasswordForget.class).setup().get();
        screen.binding.emailLayout.getEditText().setText(email);
        screen.binding.sendButton.performClick();
        return screen;
    }

    @Test
    public void theResetMailIsSentForAKnownEmailAndRefusedForAnUnknownOne() throws Exception {
        // signIn puts a user in AuthManager whose email the backend knows, which the first send
        // reuses.
        TestBackend.signIn();
        PasswordForget known = send(AppInjector.component.get(AuthManager.class).getUserInfo().getEmail());
        // Finishing is the success signal; the toast is read only after it.
        assertTrue(TestBackend.await(known::isFinishing));
        assertEquals(known.getString(R.string.rest_confirmation_mail), ShadowToast.getTextOfLatestToast());

        PasswordForget unknown = send("nobody@example.test");
        // On refusal the screen stays open with the form shown again, so visibility is the
        // condition to poll.
        assertTrue(TestBackend.await(() -> unknown.binding.formContainer.getVisibility() == View.VISIBLE));
        assertEquals(unknown.getString(R.string.error_sending_the_email), ShadowToast.getTextOfLatestToast());
    }
}
