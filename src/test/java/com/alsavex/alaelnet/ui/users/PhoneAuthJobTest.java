package com.alsavex.alaelnet.ui.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import testsupport.TestBackend;

/** The phone code screen: a code is sent to the number, a second one only after the countdown, and the code signs in. */
@RunWith(RobolectricTestRunner.class)
public class PhoneAuthJobTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void aCodeIsSentAndTheCodeSignsIn() throws Exception {
        PhoneAuthActivity phone = Robolectric.buildActivity(PhoneAuthActivity.class).setup().get();
        phone.binding.phoneNumber.setText("+15550100");
        phone.binding.sendCodeButton.performClick();
        assertTrue(TestBackend.await(() -> phone.verificationId != null));
        assertNotNull(phone.timer);

        phone.binding.sendCodeButton.performClick();
        assertEquals(phone.getString(R.string.countdown_wait), ShadowToast.getTextOfLatestToast());

        phone.binding.verificationCode.setText("123456");
        phone.binding.verifyButton.performClick();
        assertTrue(TestBackend.await(() -> shadowOf(phone).peekNextStartedActivity() != null));
        assertEquals(BaseActivity.class.getName(), shadowOf(phone).getNextStartedActivity().getComponent().getClassName());
    }
}
