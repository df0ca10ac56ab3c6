/*
 * Drives RegisterActivity through its own form against TestBackend, which is started once before
 * the class's tests. fill builds a fresh activity, types the three fields and clicks register.
 * Each test then waits with TestBackend.await for the asynchronous reply. A new account must start
 * RegistrationSucess, keep an access token and a user named as typed, and that screen's continue
 * button must lead to BaseActivity. A repeated email must get the register error toast, and blank
 * or malformed fields must get field errors with the form still shown.
 */
package com.alsavex.alaelnet.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

/** The register screen driven through its own form against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobTest {

    /**
     * Runs once before all tests of the class, so every test here talks to the same started
     * backend.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /**
     * Returns straight after the click: validation errors can be read at once, while anything the
     * server answers arrives later and must be awaited.
     */
    private static RegisterActivity fill(String name, String email, String password) {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.binding.nameInput.getEditText().setText(name);
        register.binding.emailInput.getEditText().setText(email);
        register.binding.passwordInput.getEditText().setText(password);
        register.binding.registerButton.performClick();
        return register;
    }

    @Test
    public void aNewAccountRegistersSignsInAndContinuesToTheMainScreen() throws Exception {
        RegisterActivity register = fill("Cara", "cara@example.test", "secret123");

        // peek leaves the intent queued for the getNextStartedActivity below. Asserting await's
        // result makes a reply that never comes fail here rather than on a null intent.
        assertTrue(TestBackend.await(() -> shadowOf(register).peekNextStartedActivity() != null));
        Intent next = shadowOf(register).getNextStartedActivity();
        assertEquals(RegistrationSucess.class.getName(), next.getComponent().getClassName());
        assertNotNull(register.sessionStore.getToken().getAccessToken());
        assertEquals("Cara", register.userRepository.apiService.getUser().blockingFirst().getName());

        // The captured intent builds the success screen, so it starts with whatever extras
        // registration passed to it.
        RegistrationSucess success = Robolectric.buildActivity(RegistrationSucess.class, next).setup().get();
        success.binding.continueButton.performClick();
        assertEquals(BaseActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTakenEmailIsRefusedAndAnInvalidFormIsNotSent() throws Exception {
        // Registering the address once first makes the second attempt with the same email a
        // duplicate. The first start is consumed to confirm that registration went through.
        RegisterActivity first = fill("Dan", "dan@example.test", "secret123");
        assertTrue(TestBackend.await(() -> shadowOf(first).peekNextStartedActivity() != null));
        shadowOf(first).getNextStartedActivity();
        RegisterActivity again = fill("Dan", "dan@example.test", "secret123");
        assertTrue(TestBackend.await(() -> ShadowToast.getLatestToast() != null));
        assertEquals(again.getString(R.string.register_error), ShadowToast.getTextOfLatestToast());
        // After the refusal the progress bar must be hidden again and no next screen started.
        assertEquals(View.GONE, again.binding.progressBar.getVisibility());
        assertNull(shadowOf(again).getNextStartedActivity());

        // A name of only spaces is expected to count as missing. String.valueOf turns a null error
        // into "null", so a missing error fails the comparison instead of throwing.
        RegisterActivity empty = fill("  ", "not-an-email", "");
        assertEquals(empty.getString(R.string.err_name), String.valueOf(empty.binding.nameInput.getError()));
        assertEquals(empty.getString(R.string.err_email), String.valueOf(empty.binding.emailInput.getError()));
        assertEquals(empty.getString(R.string.err_password), String.valueOf(empty.binding.passwordInput.getError()));
        assertEquals(View.VISIBLE, empty.binding.formContainer.getVisibility());
    }
}
