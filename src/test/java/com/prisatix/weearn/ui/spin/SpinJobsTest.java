/*
 * Robolectric tests for the spin-the-wheel screen. watchAndSpin watches a rewarded video first
 * when the button reads Watch, which unlocks the spin. It then reads the stop position the view
 * model will use from arrayRandom at the SPIN_COUNTER pref, spins, and advances the main looper 15
 * seconds so the wheel stops. Tests check the reward text, the wallet credit in the test backend,
 * that admins spin without credit, failed ad loads, and leaving mid-spin. Both ad SDKs' static
 * fail flags are reset after each test.
 */
package com.prisatix.weearn.ui.spin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import app.testing.AppTest;
import app.weearn.R;
import com.adcolony.sdk.AdColony;
import com.startapp.sdk.adsbase.StartAppSDK;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Spin & earn, opened from its dashboard tile (a plain Intent). */
public class SpinJobsTest extends AppTest {

    @After
    public void adsBack() {
        AdColony.setTestFailLoads(false);
        StartAppSDK.setTestFailLoads(false);
    }

    /**
     * Advances the main looper's clock by ms and runs every task and animation frame due by then;
     * this is what drives the wheel animation.
     */
    private void clock(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String text(SpinAndEarnActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Watches the video that unlocks the spin, spins and lets the wheel stop; returns the stop position. */
    private int watchAndSpin(SpinAndEarnActivity a) {
        Button spin = a.findViewById(R.id.btnSpinWin);
        // Watch means the spin is locked behind a video; a button that already reads Spin to win
        // skips this step.
        if (spin.getText().toString().equals("Watch")) {
            spin.performClick();
            idleUntil(() -> spin.getText().toString().equals("Spin to win"));
        }
        // The container around progress_circular must be hidden before the spin starts.
        assertEquals(View.GONE, ((View) a.findViewById(R.id.progress_circular).getParent()).getVisibility());
        // The stop for this spin is the arrayRandom entry at the current SPIN_COUNTER, index 0
        // when the pref is unset; it is read before the click.
        int stop = a.viewModel.arrayRandom.get(prefs().getInt("SPIN_COUNTER", 0));
        spin.performClick();
        assertEquals(View.GONE, spin.getVisibility());
        // 15 seconds of looper time is enough for the wheel to come to rest.
        clock(15_000);
        return stop;
    }

    @Test
    public void spinCreditsTheRewardOfTheStopPosition() {
        String mobile = registerUser("9100000071", "secret71");
        session(mobile, "secret71");
        double before = backend.walletBalance(mobile);
        SpinAndEarnActivity a = launch(SpinAndEarnActivity.class);
        int stop = watchAndSpin(a);
        // The stop position is the coin count: stop 30 reads "Adding 30 coins to your wallet".
        assertEquals("Adding " + stop + " coins to your wallet", text(a, R.id.tvSpinWinReward));
        Button spin = a.findViewById(R.id.btnSpinWin);
        // The button comes back only after the credit request has finished.
        runUntil(() -> spin.getVisibility() == View.VISIBLE);
        assertEquals(before + stop, backend.walletBalance(mobile), 0);
        assertTrue(backend.records("wallet").toString().contains("\"coin\":\"" + stop + "\",\"type\":\"CREDIT\",\"note\":\"Spin-Win Reward\""));
        // After a credited spin the button reads Watch again, so the next spin needs another
        // video.
        assertEquals("Watch", spin.getText().toString());
        assertEquals(324f, a.findViewById(R.id.ivSpin).getRotation(), 0);
    }

    @Test
    public void aRefusedCreditShowsTheErrorAndTheNextSpinNeedsAVideo() {
        String mobile = registerUser("9100000075", "secret75");
        session(mobile, "secret75");
        double before = backend.walletBalance(mobile);
        // The token expires after the balance is read, so the credit is refused while the spin
        // itself still runs.
        prefs().edit().putString("ACCESS_TOKEN", "expired").commit();
        SpinAndEarnActivity a = launch(SpinAndEarnActivity.class);
        watchAndSpin(a);
        runUntil(() -> a.findViewById(R.id.btnSpinWin).getVisibility() == View.VISIBLE);
        assertEquals("Your session has expired, please sign in again", ShadowToast.getTextOfLatestToast());
        assertEquals("Watch", text(a, R.id.btnSpinWin));
        assertEquals(before, backend.walletBalance(mobile), 0);
    }

    @Test
    public void adminSeesTheResultAndSpinsAgainWithoutCredit() {
        // Admins get no credit; the wallet record count taken here must be unchanged after two
        // rounds.
        session(ADMIN, ADMIN_PASSWORD);
        int records = backend.records("wallet").size();
        SpinAndEarnActivity a = launch(SpinAndEarnActivity.class);
        for (int round = 0; round < 2; round++) {
            int stop = watchAndSpin(a);
            assertEquals("Adding " + stop + " coins to your wallet", text(a, R.id.tvSpinWinReward));
            // For an admin the button stays visible and already reads Spin to win, so the second
            // watchAndSpin skips the video.
            assertEquals(View.VISIBLE, a.findViewById(R.id.btnSpinWin).getVisibility());
            assertEquals("Spin to win", text(a, R.id.btnSpinWin));
            // Three more seconds of looper time and an idle let the work after the spin finish
            // before the next round starts.
            clock(3_000);
            idleFor(300);
        }
        assertEquals(records, backend.records("wallet").size());
    }

    @Test
    public void aVideoThatCannotLoadStillUnlocksTheSpin() {
        // Both ad networks fail, so no rewarded video can be shown at all.
        AdColony.setTestFailLoads(true);
        StartAppSDK.setTestFailLoads(true);
        session(ADMIN, ADMIN_PASSWORD);
        SpinAndEarnActivity a = launch(SpinAndEarnActivity.class);
        a.findViewById(R.id.btnSpinWin).performClick();
        idleUntil(() -> text(a, R.id.btnSpinWin).equals("Spin to win"));
        assertEquals("Can't show rewarded video", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, ((View) a.findViewById(R.id.progress_circular).getParent()).getVisibility());
    }

    @Test
    public void backEndsTheSpinAndNothingIsCredited() {
        String mobile = registerUser("9100000074", "secret74");
        session(mobile, "secret74");
        double before = backend.walletBalance(mobile);
        // Built with an ActivityController instead of launch so the test can drive pause, stop and
        // destroy itself.
        ActivityController<SpinAndEarnActivity> c = Robolectric.buildActivity(SpinAndEarnActivity.class).setup();
        SpinAndEarnActivity a = c.get();
        Button spin = a.findViewById(R.id.btnSpinWin);
        spin.performClick();
        idleUntil(() -> spin.getText().toString().equals("Spin to win"));
        spin.performClick();
        // Only 5 of the 15 seconds used elsewhere pass, so back is pressed while the wheel is
        // turning.
        clock(5_000);
        a.onBackPressed();
        assertTrue(a.isFinishing());
        // Back must cancel the wheel animation and clear the view model held by SpinSession.
        assertNull(a.findViewById(R.id.ivSpin).getAnimation());
        assertNull(SpinSession.INSTANCE.getViewModel());
        c.pause().stop().destroy();
        // After destroy, the looper runs past a full spin, so any credit still scheduled would
        // have reached the backend by now; the balance must not change.
        clock(15_000);
        idleFor(500);
        assertEquals(before, backend.walletBalance(mobile), 0);
    }
}
