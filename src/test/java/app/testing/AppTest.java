/*
 * Shared base for the Robolectric job tests: each test gets a fresh BackendServer on a free port,
 * with the backend.url system property pointing the app at it, and both are torn down afterwards.
 * Helpers act as the backend's other clients (sign-up, sign-in, raw JSON posts over
 * HttpURLConnection) or seed the "MyApp" prefs the way the login screen does, so screens launched
 * afterwards start signed in. Replies come back on other threads, so the waiting helpers mix real
 * sleeping with running the main looper. idleUntil waits in real time, while idleFor and runUntil
 * also move the looper's clock so that delayed posts fire. The list helpers lay out rcList and
 * then read or watch its adapter.
 */
package app.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.weearn.R;
import backend.BackendServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the job tests: the backend stand-in on a free loopback port with backend.url pointing at it,
 * the app's prefs, a session made the way the backend gives it, and waiting for replies.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Credentials of an admin account that the tests sign in with; no helper here registers it, so
     * session(ADMIN, ADMIN_PASSWORD) depends on the backend already holding this account.
     */
    public static final String ADMIN = "9000000001";
    public static final String ADMIN_PASSWORD = "admin123";

    protected BackendServer backend;

    @Before
    public void startBackend() {
        // Port 0 lets the server take any free port; port() then reports the port it actually got,
        // which the URL below needs.
        backend = BackendServer.start(0);
        // The trailing slash lets relative paths such as "user/v1/signin" be appended directly;
        // post builds its URL from this property, so it must be set before any helper runs.
        System.setProperty("backend.url", "http://127.0.0.1:" + backend.port() + "/");
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Cleared so that nothing running later reads the port of a server that has stopped.
        System.clearProperty("backend.url");
        // Requests still in flight now fail at once; let their replies be posted before the looper is reset.
        sleep(200);
    }

    protected Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected SharedPreferences prefs() {
        // Same file name and mode the screens read, so values written here are the ones the app
        // sees; StartTest writes the same file.
        return app().getSharedPreferences("MyApp", Context.MODE_PRIVATE);
    }

    /** Runs the main looper, in real time, until the condition holds (replies arrive from OkHttp's threads). */
    protected void idleUntil(BooleanSupplier condition) {
        // Ten-second real-time budget. The looper's clock is not advanced here: idle() runs only
        // messages already due, so delayed posts stay pending.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // The looper runs before the first check, so a condition that pending posts satisfy
            // returns without any sleep.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            // The short sleep gives other threads time to finish and post their replies before the
            // next poll.
            sleep(20);
        }
    }

    /** Runs the main looper for the given real time, then advances its clock by the same. */
    protected void idleFor(long millis) {
        // Real time passes first, so replies from other threads can arrive and run. The clock jump
        // afterwards then fires anything delayed up to millis. For example, idleFor(500) polls
        // roughly 25 times at 20 ms each, then moves the clock 500 ms.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper with its clock ten times faster than real time until the condition holds (timers, then replies). */
    protected void runUntil(BooleanSupplier condition) {
        // Each round moves the looper clock 100 ms against 10 ms of real sleep, which is the
        // tenfold speed. The condition is checked before the first step, so nothing runs if it
        // already holds.
        for (int i = 0; !condition.getAsBoolean(); i++) {
            // i > 500 allows 501 rounds before failing: about 50 s of looper time and at least 5 s
            // of real sleep.
            if (i > 500) throw new AssertionError("condition not reached in 50 s of looper time");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(10);
        }
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setClass replaces any component already on the intent, so an intent captured with
        // nextStarted can be relaunched as the given type.
        intent.setClass(app(), type);
        // setup() drives the activity through create, start, post-create, resume and visible, so
        // its start-up work has run when this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent());
    }

    /** The next activity the app started, or null. */
    protected Intent nextStarted() {
        // Each call removes the intent it returns from the shadow's queue, so a second call yields
        // the next started activity or null.
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Registers a user at the backend (as the sign-up screen does) and returns the mobile number. */
    protected String registerUser(String mobile, String password) {
        // Every registered user gets the same fixed name and email; tests tell users apart only by
        // mobile number.
        JsonObject user = new JsonObject();
        user.addProperty("firstName", "Asha");
        user.addProperty("lastName", "Rao");
        user.addProperty("mobileNumber", mobile);
        user.addProperty("emailId", "asha@example.com");
        user.addProperty("password", password);
        JsonObject body = new JsonObject();
        body.add("user", user);
        // The reply is ignored, so a refused sign-up only shows up in later steps.
        post("user/v1/signup", body);
        return mobile;
    }

    /** Signs in at the backend, as another device would, and returns its reply (status, accessToken, user). */
    protected JsonObject signIn(String mobile, String password) {
        JsonObject body = new JsonObject();
        body.addProperty("userName", mobile);
        body.addProperty("password", password);
        return post("user/v1/signin", body);
    }

    /** Signs in at the backend and stores the session in the prefs the way the login screen does. */
    protected JsonObject session(String mobile, String password) {
        // Fields are read straight off the reply. A failed sign-in without user or accessToken
        // therefore throws before commit, instead of leaving half-filled prefs.
        JsonObject reply = signIn(mobile, password);
        JsonObject user = reply.getAsJsonObject("user");
        // IS_FIRST_TIME false and TERMS_READ true take the signed-in route past the first-launch
        // screens. IS_ADMIN comes from the reply's isMerchant flag, and BALANCE is read from the
        // backend's wallet, not from the reply. commit() is synchronous, so the next launch sees
        // every value.
        prefs().edit()
                .putBoolean("IS_FIRST_TIME", false)
                .putBoolean("TERMS_READ", true)
                .putString("ACCESS_TOKEN", reply.get("accessToken").getAsString())
                .putString("USER_ID", user.get("uniqueId").getAsString())
                .putString("userName", mobile)
                .putString("FIRST_NAME", user.get("firstName").getAsString())
                .putString("LAST_NAME", user.get("lastName").getAsString())
                .putBoolean("VERIFIED", user.get("verified").getAsBoolean())
                .putBoolean("IS_ADMIN", user.get("isMerchant").getAsBoolean())
                .putBoolean("STAY_LOGED_IN", true)
                .putFloat("BALANCE", (float) backend.walletBalance(mobile))
                .commit();
        return reply;
    }

    /** Posts JSON to the backend stand-in directly, as another device would. */
    protected JsonObject post(String path, JsonObject body) {
        try {
            // A fresh connection is opened for each call, and the path is appended to backend.url,
            // so it must be relative.
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("backend.url") + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // getInputStream throws on an error status, and the catch turns that into a failed
            // assertion; an empty body yields null.
            try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(in, JsonObject.class);
            }
        } catch (Exception e) {
            // Wrapping in AssertionError fails the test at the helper call, so callers need not
            // declare checked exceptions.
            throw new AssertionError(e);
        }
    }

    /** The texts of the list row at the position in the screen's rcList (laid out tall enough to show every row); "" for a row without texts. */
    protected String rowText(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.rcList);
        // An exact 1080 by 20000 pixel layout gives rcList room for every row, so a holder exists
        // even for rows far down. A position past the adapter's count still gives null, and
        // reading itemView then throws.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(20000, MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        StringBuilder out = new StringBuilder();
        // The walk is breadth-first, so texts of shallower views come first and siblings keep
        // child order, each followed by '|'. For example, a row whose two text views read A and B
        // gives "A|B|".
        ArrayDeque<View> views = new ArrayDeque<>();
        views.add(list.findViewHolderForAdapterPosition(position).itemView);
        while (!views.isEmpty()) {
            View v = views.poll();
            if (v instanceof TextView) out.append(((TextView) v).getText()).append('|');
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) views.add(((ViewGroup) v).getChildAt(i));
        }
        return out.toString();
    }

    /** What the screen's rcList adapter tells its list from now on: "changed", or "start+count" for inserted rows. */
    protected List<String> listChanges(Activity screen) {
        // Only onChanged and inserted ranges are recorded; removals, moves and item-range changes
        // fall to the observer's default no-ops and never appear.
        List<String> seen = new ArrayList<>();
        ((RecyclerView) screen.findViewById(R.id.rcList)).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { seen.add("changed"); }
            @Override public void onItemRangeInserted(int start, int count) { seen.add(start + "+" + count); }
        });
        // The live list is returned and fills as notifications arrive, so callers read it after
        // acting.
        return seen;
    }

    protected static String last(List<String> changes) {
        // An empty list throws IndexOutOfBoundsException here.
        return changes.get(changes.size() - 1);
    }

    /** Pulls the screen's swipeContainer down, as a user does to refresh. */
    protected static void pullToRefresh(Activity screen) {
        try {
            // Calls the layout's stored refresh listener through reflection, the same callback a
            // finished drag ends in, without simulating the drag or setting the refreshing state.
            // If no listener was set, the cast gives null and onRefresh throws
            // NullPointerException.
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(screen.findViewById(R.id.swipeContainer))).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of swallowing it, so an interrupted sleep just
            // returns early and later blocking calls still see the interrupt.
            Thread.currentThread().interrupt();
        }
    }
}
