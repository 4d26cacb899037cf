/*
 * Checks where a cold start lands by going through the manifest rather than naming the first
 * screen. It resolves the package's launcher intent, asserts that it is SplashActivity, runs it,
 * and follows the single activity started once a second of looper time has passed. Each test first
 * seeds the "MyApp" prefs, or leaves them empty for a first launch, to pick the route.
 */
package com.prisatix.weearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import com.prisatix.weearn.base.MyApplication;
import com.prisatix.weearn.ui.dashboard.DashboardActivity;
import com.prisatix.weearn.ui.login.login.LoginActivity;
import com.prisatix.weearn.ui.privacy.PrivacyPolicyActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start, as a user starts the app: the manifest's launcher intent, then the screen Splash routes to. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Class<?> launchAndFollow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        assertEquals(SplashActivity.class, launcher);
        Robolectric.buildActivity(launcher, launch).setup();
        // Nothing may be started during setup itself; the route appears only after the delayed
        // step that the one-second clock advance below fires.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // If Splash starts nothing within that second, getNextStartedActivity returns null and
        // this line throws.
        return Class.forName(shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private void prefs(boolean firstTime, String token) {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyApp", Context.MODE_PRIVATE).edit()
                .putBoolean("IS_FIRST_TIME", firstTime).putString("ACCESS_TOKEN", token).commit();
    }

    @Test
    public void firstLaunchOpensThePrivacyPolicy() throws Exception {
        // No prefs are written, so IS_FIRST_TIME is absent, and the expected screen shows that
        // this counts as a first launch.
        assertEquals(PrivacyPolicyActivity.class, launchAndFollow());
    }

    @Test
    public void laterLaunchWithoutTokenOpensLogin() throws Exception {
        // An empty token with IS_FIRST_TIME false is the signed-out case; prefs are written before
        // launch, so Splash reads them.
        prefs(false, "");
        assertEquals(LoginActivity.class, launchAndFollow());
    }

    @Test
    public void laterLaunchWithTokenOpensTheDashboard() throws Exception {
        // Only the token differs from the login case, so its presence alone decides between login
        // and dashboard.
        prefs(false, "token");
        assertEquals(DashboardActivity.class, launchAndFollow());
    }
}
