/*
 * Walks the sign-in side of the app under Robolectric: splash routing, privacy policy, onboarding
 * slides, the login form, sign-up, forgotten password, verification by texted code, and the
 * handling of a rejected access token. Tests type into views found by id or through the screen's
 * data binding, click buttons, then idle until a toast, dialog, preference or finishing state
 * appears. They then check the next started activity, the stored preferences and the records of
 * the test backend from the shared base class. Several tests register a user or create a session
 * before launching the screen under test, and rely on that order.
 */
package com.prisatix.weearn.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;
import app.databinding.ActivityResetPasswordBinding;
import app.databinding.ActivitySignupBinding;
import app.databinding.LoginBinding;
import app.testing.AppTest;
import app.weearn.R;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.prisatix.weearn.SplashActivity;
import com.prisatix.weearn.ui.dashboard.DashboardActivity;
import com.prisatix.weearn.ui.login.forget_password.ForgetPasswordActivity;
import com.prisatix.weearn.ui.login.login.LoginActivity;
import com.prisatix.weearn.ui.login.sign_up.SignUpActivity;
import com.prisatix.weearn.ui.privacy.PrivacyPolicyActivity;
import com.prisatix.weearn.ui.slider.SlideActivity;
import com.prisatix.weearn.ui.verify.VerifyAccountActivity;
import androidx.viewpager.widget.ViewPager;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 5: first launch, onboarding, sign in, sign up, forgot password, verify account, session rejected. */
public class LoginJobsTest extends AppTest {
    /**
     * Number typed into the forms and registered with the backend; sign-up and the wrong-code test
     * also read texted codes for it.
     */
    private static final String MOBILE = "9876543210";

    /**
     * Returns null when no activity was started, so tests can assert that nothing navigated.
     */
    private Class<?> started() {
        Intent next = nextStarted();
        return next == null ? null : classOf(next);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The launcher intent for the app's own package, so the splash starts the way the home icon
     * would start it.
     */
    private Intent launcher() {
        return app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
    }

    private void type(View field, String text) {
        ((TextView) field).setText(text);
    }

    /**
     * Checks the visibility of the container holding the progress circle, not of the circle
     * itself.
     */
    private static boolean spinnerShown(Activity a) {
        return ((View) a.findViewById(R.id.progress_circular).getParent()).getVisibility() == View.VISIBLE;
    }

    /**
     * The TextInputLayout error is null when its field passed validation, which the tests use to
     * tell flagged fields from clean ones.
     */
    private static CharSequence error(Activity a, int layout) {
        return ((TextInputLayout) a.findViewById(layout)).getError();
    }

    /**
     * Null until some toast has been shown, which lets tests assert that no request reply was
     * displayed.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Fills both fields, sets the stay-signed-in switch and taps sign in, then returns without
     * waiting, so callers idle for the outcome. The two-argument signIn from the base class calls
     * the backend directly instead.
     */
    private LoginActivity signIn(String mobile, String password, boolean stay) {
        LoginActivity login = launch(LoginActivity.class);
        LoginBinding b = (LoginBinding) login.getBinding();
        type(b.etUsername, mobile);
        type(b.etPassword, password);
        ((Switch) login.findViewById(R.id.swRememberMe)).setChecked(stay);
        b.signInButton.performClick();
        return login;
    }

    @Test
    public void firstLaunchAcceptsPolicyThenSkipsSlidesToLoginAndALaterLaunchOpensLogin() {
        launch(SplashActivity.class, launcher());
        idleFor(1000);
        Intent policyIntent = nextStarted();
        assertEquals(PrivacyPolicyActivity.class, classOf(policyIntent));
        PrivacyPolicyActivity policy = launch(PrivacyPolicyActivity.class, policyIntent);
        View accept = policy.findViewById(R.id.btnAccept);
        // The accept button stays hidden until the policy page reports it has finished loading.
        assertEquals(View.GONE, accept.getVisibility());
        WebView web = policy.findViewById(R.id.webview);
        // The shadow WebView does not finish pages by itself, so onPageFinished is called to
        // reveal the button.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, accept.getVisibility());
        accept.performClick();
        assertEquals(SlideActivity.class, started());
        launch(SlideActivity.class).findViewById(R.id.btn_skip).performClick();
        LoginActivity login = launch(LoginActivity.class, nextStarted());
        assertEquals("Welcome", ((TextView) login.findViewById(R.id.tvGreeting)).getText().toString());

        // A second launch from the launcher goes straight to login, skipping the policy and the
        // slides.
        launch(SplashActivity.class, launcher());
        idleFor(1000);
        assertEquals(LoginActivity.class, started());
    }

    @Test
    public void splashNavigatesOnceWhenResumedAgainWithinTheDelay() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher()).setup();
        // After setup the splash is resumed. Pause, resume and pause leave it paused, so idling
        // past the delay starts nothing.
        splash.pause().resume().pause();
        idleFor(1000);
        assertNull(nextStarted());
        splash.resume();
        idleFor(1000);
        // Only the final resume leads to a start, and exactly one: the earlier resumes leave no
        // duplicate navigation behind.
        assertEquals(PrivacyPolicyActivity.class, started());
        assertNull(nextStarted());
    }

    @Test
    public void slidesShowThreePagesWithDotsAndTheLastNextOpensLogin() {
        SlideActivity slides = launch(SlideActivity.class);
        ViewPager pager = slides.findViewById(R.id.viewPager);
        TextView next = slides.findViewById(R.id.btn_next);
        assertEquals(3, pager.getAdapter().getCount());
        assertTrue(pager.getChildCount() > 0);
        // One dot per page: three pages give three dot views.
        assertEquals(3, ((android.view.ViewGroup) slides.findViewById(R.id.layoutDots)).getChildCount());
        next.performClick();
        assertEquals(1, pager.getCurrentItem());
        next.performClick();
        assertEquals(2, pager.getCurrentItem());
        // On the last page the skip button is gone, and next still has not navigated; only the
        // next tap opens login.
        assertEquals(View.GONE, slides.findViewById(R.id.btn_skip).getVisibility());
        assertNull(nextStarted());
        next.performClick();
        assertEquals(LoginActivity.class, started());
    }

    @Test
    public void signInStoresTheSessionAndOpensTheDashboard() {
        registerUser(MOBILE, "secret1");
        signIn(MOBILE, "secret1", true);
        // The wait ends once an access token is stored, which happens only after a successful
        // sign-in reply.
        idleUntil(() -> !prefs().getString("ACCESS_TOKEN", "").isEmpty());
        assertEquals("userName", backend.lastHeader("authorization"));
        assertEquals(DashboardActivity.class, started());
        // The backend starts with one user record, so the newly registered user is at index 1.
        JsonObject user = backend.records("users").get(1).getAsJsonObject();
        assertEquals(user.get("uniqueId").getAsString(), prefs().getString("USER_ID", ""));
        assertEquals(MOBILE, prefs().getString("userName", ""));
        assertEquals("Asha", prefs().getString("FIRST_NAME", ""));
        assertEquals("Rao", prefs().getString("LAST_NAME", ""));
        assertEquals((float) backend.walletBalance(MOBILE), prefs().getFloat("BALANCE", -1f), 0.001);
        assertFalse(prefs().getBoolean("IS_ADMIN", true));
        assertTrue(prefs().getBoolean("STAY_LOGED_IN", false));
        // With stay-signed-in saved, opening login again forwards straight to the dashboard.
        launch(LoginActivity.class);
        assertEquals(DashboardActivity.class, started());
    }

    /**
     * The admin still reaches the dashboard, but with the switch off a later login screen stays
     * put.
     */
    @Test
    public void adminSignInWithoutStayingSignedInIsNotForwardedNextTime() {
        signIn(ADMIN, ADMIN_PASSWORD, false);
        idleUntil(() -> !prefs().getString("ACCESS_TOKEN", "").isEmpty());
        assertEquals(DashboardActivity.class, started());
        assertTrue(prefs().getBoolean("IS_ADMIN", false));
        assertFalse(prefs().getBoolean("STAY_LOGED_IN", true));
        launch(LoginActivity.class);
        assertNull(nextStarted());
    }

    @Test
    public void signInRefusesEmptyFieldsAndShowsTheBackendsWrongPasswordMessage() {
        registerUser(MOBILE, "secret1");
        // Empty fields are flagged locally with no request sent, so no toast appears.
        LoginActivity login = signIn("", "", true);
        idleFor(300);
        assertNotNull(error(login, R.id.textInputLayout));
        assertNotNull(error(login, R.id.tilPassword));
        assertNull(toast());

        signIn(MOBILE, "wrong12", true);
        idleUntil(() -> toast() != null);
        // A wrong password shows the backend's message as a toast, stores no token and starts
        // nothing.
        assertEquals("Incorrect password", toast());
        assertEquals("", prefs().getString("ACCESS_TOKEN", ""));
        assertNull(nextStarted());
    }

    /**
     * An unknown number brings up a dialog; its positive button opens sign-up carrying the typed
     * number and password as the userName and password extras.
     */
    @Test
    public void unregisteredNumberOffersSignUpWithTheTypedDetails() {
        signIn(MOBILE, "secret1", false);
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        Intent signUp = nextStarted();
        assertEquals(SignUpActivity.class, classOf(signUp));
        assertEquals(MOBILE, signUp.getStringExtra("userName"));
        assertEquals("secret1", signUp.getStringExtra("password"));
    }

    @Test
    public void deactivatedAccountIsNotSignedIn() {
        registerUser(MOBILE, "secret1");
        JsonObject admin = session(ADMIN, ADMIN_PASSWORD);
        JsonObject user = new JsonObject();
        user.addProperty("uniqueId", backend.records("users").get(1).getAsJsonObject().get("uniqueId").getAsString());
        user.addProperty("activated", "false");
        JsonObject body = new JsonObject();
        body.addProperty("accessToken", admin.get("accessToken").getAsString());
        body.add("user", user);
        post("user/v1/activateDeactivateUser", body);
        // Clears the admin session that session() stored, so the login form starts from no saved
        // state.
        prefs().edit().clear().commit();

        signIn(MOBILE, "secret1", true);
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        assertEquals("", prefs().getString("ACCESS_TOKEN", ""));
        // A deactivated account gets a dialog instead of a session: no token is stored and nothing
        // is started.
        assertNull(nextStarted());
    }

    /**
     * Fills, in order, the first name, a fixed last name, MOBILE, the email, the password and the
     * confirmation, then submits; the field order matches the typed values.
     */
    private void fillSignUp(SignUpActivity a, String first, String email, String password, String confirm) {
        ActivitySignupBinding b = (ActivitySignupBinding) a.getBinding();
        type(b.mboundView2, first);
        type(b.mboundView3, "Rao");
        type(b.mboundView4, MOBILE);
        type(b.mboundView5, email);
        type(b.etPassword, password);
        type(b.mboundView7, confirm);
        b.btnSignUp.performClick();
    }

    @Test
    public void signUpFromLoginMakesAnAccountThatCanSignIn() {
        ((LoginBinding) launch(LoginActivity.class).getBinding()).signUpButton.performClick();
        SignUpActivity signUp = launch(SignUpActivity.class, nextStarted());
        fillSignUp(signUp, "Asha", "asha@example.com", "secret1", "secret1");
        idleUntil(signUp::isFinishing);
        // The account made through the form must accept a direct sign-in with the same password,
        // giving status 200.
        assertEquals(200, signIn(MOBILE, "secret1").get("status").getAsInt());
    }

    @Test
    public void signUpRefusesBadFieldsAndATakenNumber() {
        SignUpActivity signUp = launch(SignUpActivity.class);
        // A one-letter first name, an email with no domain and a mismatched confirmation each flag
        // their field. The mobile field stays clean, and the backend keeps its single initial
        // record.
        fillSignUp(signUp, "A", "asha@", "secret1", "secret2");
        idleFor(300);
        assertNotNull(error(signUp, R.id.textInputLayoutFirstName));
        assertNotNull(error(signUp, R.id.textInputLayoutE));
        assertNotNull(error(signUp, R.id.tilConfirmPassword));
        assertNull(error(signUp, R.id.textInputLayout));
        assertEquals(1, backend.records("users").size());

        registerUser(MOBILE, "secret1");
        fillSignUp(signUp, "Asha", "asha@example.com", "secret1", "secret1");
        idleUntil(() -> toast() != null);
        // With the number already registered, a valid form gets the backend's duplicate-number
        // message and the screen stays open.
        assertEquals("An account with this mobile number already exists", toast());
        assertFalse(signUp.isFinishing());
    }

    @Test
    public void forgotPasswordTextsANewPasswordThatSignsIn() {
        registerUser(MOBILE, "secret1");
        ((LoginBinding) launch(LoginActivity.class).getBinding()).forgotPasswordButton.performClick();
        ForgetPasswordActivity reset = launch(ForgetPasswordActivity.class, nextStarted());
        type(reset.findViewById(R.id.tvMobileNumber), MOBILE);
        ((ActivityResetPasswordBinding) reset.getBinding()).actionButton.performClick();
        idleUntil(reset::isFinishing);
        assertEquals("A new password has been sent to your mobile number", toast());
        // The texted code read from the backend is the new password, and signing in with it
        // succeeds.
        assertEquals(200, signIn(MOBILE, backend.lastOtp(MOBILE)).get("status").getAsInt());
    }

    @Test
    public void forgotPasswordSendsNothingForAnEmptyNumberAndShowsTheBackendsRefusal() {
        ForgetPasswordActivity reset = launch(ForgetPasswordActivity.class);
        TextView number = reset.findViewById(R.id.tvMobileNumber);
        View submit = ((ActivityResetPasswordBinding) reset.getBinding()).actionButton;
        submit.performClick();
        idleFor(300);
        // An empty number is flagged on the field and sends nothing, so no toast follows.
        assertNotNull(error(reset, R.id.textInputLayout));
        assertNull(toast());

        type(number, MOBILE);
        submit.performClick();
        idleUntil(() -> toast() != null);
        assertEquals("No account with this mobile number", toast());
        // A refusal from the backend must hide the spinner again and keep the screen open so the
        // user can retry.
        assertFalse(spinnerShown(reset));
        assertFalse(reset.isFinishing());
    }

    @Test
    public void verifyAccountWithTheTextedCode() {
        registerUser(MOBILE, "secret1");
        session(MOBILE, "secret1");
        VerifyAccountActivity verify = launch(VerifyAccountActivity.class);
        View validate = verify.findViewById(R.id.btnValidateOtp);
        // The validate button stays hidden until a code has been requested.
        assertEquals(View.GONE, validate.getVisibility());
        verify.findViewById(R.id.btnRequestOtp).performClick();
        idleUntil(() -> validate.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, verify.findViewById(R.id.tilOtp).getVisibility());
        assertFalse(spinnerShown(verify));
        type(verify.findViewById(R.id.etOTP), backend.lastOtp(MOBILE));
        validate.performClick();
        idleUntil(verify::isFinishing);
        // A correct code finishes the screen and sets both verification flags in preferences.
        assertTrue(prefs().getBoolean("VERIFIED", false));
        assertTrue(prefs().getBoolean("VERIFIED_MOBILE", false));
    }

    @Test
    public void verifyRefusesAnEmptyOrWrongCode() {
        registerUser(MOBILE, "secret1");
        session(MOBILE, "secret1");
        VerifyAccountActivity verify = launch(VerifyAccountActivity.class);
        verify.findViewById(R.id.btnRequestOtp).performClick();
        View validate = verify.findViewById(R.id.btnValidateOtp);
        idleUntil(() -> validate.getVisibility() == View.VISIBLE);
        validate.performClick();
        idleFor(100);
        // Validating with an empty code shows a local prompt and never shows the spinner.
        assertEquals("Please enter the OTP", toast());
        assertFalse(spinnerShown(verify));
        // Picks whichever of two fixed codes differs from the one sent, so the typed code is
        // always wrong.
        String wrong = backend.lastOtp(MOBILE).equals("000000") ? "111111" : "000000";
        type(verify.findViewById(R.id.etOTP), wrong);
        validate.performClick();
        idleUntil(() -> "Invalid OTP".equals(toast()));
        assertFalse(spinnerShown(verify));
        assertFalse(verify.isFinishing());
        assertFalse(prefs().getBoolean("VERIFIED", true));
    }

    @Test
    public void rejectedSessionClearsTheTokenAndOpensLogin() {
        registerUser(MOBILE, "secret1");
        session(MOBILE, "secret1");
        // An invalid stored token makes the next authenticated request be rejected.
        prefs().edit().putString("ACCESS_TOKEN", "expired").putBoolean("REMEMBER_ME", false).commit();
        VerifyAccountActivity verify = launch(VerifyAccountActivity.class);
        verify.findViewById(R.id.btnRequestOtp).performClick();
        View validate = verify.findViewById(R.id.btnValidateOtp);
        idleUntil(() -> validate.getVisibility() == View.VISIBLE);
        type(verify.findViewById(R.id.etOTP), backend.lastOtp(MOBILE));
        validate.performClick();
        // The default "x" makes the wait end only once the token is actually stored as empty, not
        // when the key is missing.
        idleUntil(() -> prefs().getString("ACCESS_TOKEN", "x").isEmpty());
        assertEquals(LoginActivity.class, started());
        assertEquals("Your session has expired, please sign in again", toast());
        // After the rejection, the remembered-login flags are cleared. A new login screen
        // therefore starts nothing and shows the switch off.
        assertFalse(prefs().getBoolean("KEEP_USER_LOGGED_IN", true));
        assertFalse(prefs().getBoolean("REMEMBER_PASSWORD", true));
        LoginActivity login = launch(LoginActivity.class);
        assertNull(nextStarted());
        assertFalse(((Switch) login.findViewById(R.id.swRememberMe)).isChecked());
    }
}
