/*
 * Each test starts with a newly registered user signed in, then drives ProfileActivity or
 * ChangePasswordActivity through their data bindings. The test sets fields on the binding's views,
 * clicks submit and reads the outcome from toasts, TextInputLayout errors, the activity result,
 * the backend's users records and shared preferences. storedUser finds the account by mobile
 * number so tests can confirm whether an edit or password change reached the backend.
 */
package com.prisatix.weearn.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.databinding.ViewDataBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.ProfileEditBinding;
import app.testing.AppTest;
import app.weearn.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prisatix.weearn.ui.change_password.ChangePasswordActivity;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Profile and change password, opened from the drawer. */
public class ProfileJobsTest extends AppTest {
    private static final String MOBILE = "9876500001";
    private static final String PW = "secret1";

    /**
     * Runs before every test, so each one starts with this user's session and the first name the
     * profile is expected to show.
     */
    @Before
    public void signIn() {
        registerUser(MOBILE, PW);
        session(MOBILE, PW);
    }

    /**
     * Linear search of users by mobileNumber. A missing account throws AssertionError, so the test
     * fails with a clear message.
     */
    private JsonObject storedUser() {
        for (JsonElement u : backend.records("users")) {
            if (MOBILE.equals(u.getAsJsonObject().get("mobileNumber").getAsString())) return u.getAsJsonObject();
        }
        throw new AssertionError("no user");
    }

    /**
     * TextInputLayout returns null when no error is set, which is what assertNotNull tests
     * against.
     */
    private static CharSequence error(ViewDataBinding b, int layout) {
        return ((TextInputLayout) b.getRoot().findViewById(layout)).getError();
    }

    private ProfileEditBinding profile() {
        return (ProfileEditBinding) launch(ProfileActivity.class).getBinding();
    }

    /**
     * Only the first name and email vary between tests, and the other fields get fixed values.
     * mboundView4, which shows the mobile number, is left unchanged.
     */
    private void fill(ProfileEditBinding b, String first, String email) {
        b.mboundView2.setText(first);
        b.mboundView3.setText("Kulkarni");
        b.mboundView5.setText(email);
        b.mboundView6.setText("12 Lake Road");
        b.mboundView7.setText("Pune");
        b.mboundView8.setText("MH");
        b.mboundView9.setText("411001");
    }

    @Test
    public void profileShowsStoredUserAndSavesEdits() {
        ProfileEditBinding b = profile();
        assertEquals("Asha", b.mboundView2.getText().toString());
        assertEquals(MOBILE, b.mboundView4.getText().toString());
        Activity screen = (Activity) b.getRoot().getContext();
        fill(b, "Meera", "meera@example.com");
        // A valid save must toast "Profile updated" and finish with RESULT_OK. It must also write
        // the fields to the stored user and copy the email into the EMAIL_ID preference, and a
        // relaunched profile must show the new first name.
        b.submitButton.performClick();
        idleUntil(() -> "Profile updated".equals(ShadowToast.getTextOfLatestToast()));
        idleFor(1000);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Meera", storedUser().get("firstName").getAsString());
        assertEquals("Pune", storedUser().get("city").getAsString());
        assertEquals("meera@example.com", prefs().getString("EMAIL_ID", ""));
        assertEquals("Meera", profile().mboundView2.getText().toString());
    }

    @Test
    public void profileWithInvalidFieldsIsRefusedBeforeSending() {
        ProfileEditBinding b = profile();
        // A two-letter first name and an address without @ both get field errors, and the stored
        // first name stays as it was, so nothing was sent.
        fill(b, "Al", "not-an-email");
        b.submitButton.performClick();
        idleFor(300);
        assertNotNull(error(b, R.id.textInputLayoutFirstName));
        assertNotNull(error(b, R.id.textInputLayoutEmail));
        assertEquals("Asha", storedUser().get("firstName").getAsString());
        assertFalse(((Activity) b.getRoot().getContext()).isFinishing());
    }

    /**
     * Launches a new screen on every call and submits at once, so callers must wait for the
     * outcome themselves.
     */
    private ChangePasswordBinding changePassword(String old, String next, String confirm) {
        ChangePasswordBinding b = (ChangePasswordBinding) launch(ChangePasswordActivity.class).getBinding();
        b.etPrimary.setText(old);
        b.etSecondary.setText(next);
        b.confirmPasswordInput.setText(confirm);
        b.btnSubmit.performClick();
        return b;
    }

    @Test
    public void changePasswordSendsAndNewPasswordSignsIn() {
        ChangePasswordBinding b = changePassword(PW, "better22", "better22");
        Activity screen = (Activity) b.getRoot().getContext();
        idleUntil(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Signing in with the new password is the test's proof that the change was stored.
        session(MOBILE, "better22");
    }

    @Test
    public void changePasswordRefusesWrongOldAndMismatchingConfirm() {
        ChangePasswordBinding b = changePassword("wrong99", "better22", "better22");
        idleUntil(() -> "Current password is incorrect".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(((Activity) b.getRoot().getContext()).isFinishing());

        // A mismatching confirmation is caught by a field error on the form, and the stored
        // password still equals the original, so neither attempt changed it.
        b = changePassword(PW, "better22", "other333");
        idleFor(300);
        assertNotNull(error(b, R.id.tilConfirmPassword));
        assertEquals(PW, storedUser().get("password").getAsString());
    }
}
