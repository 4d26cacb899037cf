/*
 * Runs the app headless to show its first screens. main starts the backend on the port in the
 * first argument, or 0 without one, publishes its URL in a system property and runs Launch through
 * JUnit. Launch builds the launcher activity, lets the main looper run, prints the title and
 * visible texts, then follows the activity that screen started, up to three screens.
 */
package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.BackendServer;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the program: the backend stand-in on loopback, then the manifest's launcher activity under
 * Robolectric (the application first), following the screens it opens and printing each one.
 */
public class StartApp {

    public static void main(String[] args) {
        BackendServer server = BackendServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        // Set before JUnit runs, so the property is in place before any code under test starts.
        System.setProperty("backend.url", "http://127.0.0.1:" + server.port() + "/");
        System.out.println("backend stand-in at " + System.getProperty("backend.url"));
        Result result = new JUnitCore().run(Launch.class);
        for (Failure failure : result.getFailures()) {
            failure.getException().printStackTrace();
        }
        server.stop();
        // The exit code mirrors the test result: 0 only when every screen came up without a
        // failure.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Launch {
        @Test
        public void launch() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // Stops after three screens, or when a screen starts nothing, so two activities that
            // start each other cannot loop forever.
            for (int screen = 0; intent != null && screen < 3; screen++) {
                Class<? extends Activity> type =
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                // Advancing the paused main looper by two seconds lets posted and delayed work run
                // before the screen is read.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                System.out.println("screen: " + type.getName() + " \"" + activity.getTitle() + "\"");
                printTexts(activity.getWindow().getDecorView());
                intent = shadowOf(app).getNextStartedActivity();
            }
        }

        private static void printTexts(View view) {
            // A hidden view hides its whole subtree, so returning here skips all of its children
            // too.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    printTexts(group.getChildAt(i));
                }
            }
        }
    }
}
