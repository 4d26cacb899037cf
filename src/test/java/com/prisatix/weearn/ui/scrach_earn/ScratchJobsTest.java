/*
 * Robolectric tests for the scratch card screen. scratchRows feeds touch events over a 10 x 10
 * grid of points on the ScratchTextView. The tests check when the card reveals, what the test
 * backend credits to the wallet, what goes to analytics, and which screen the refresh button
 * starts. The ad SDK can be told to fail its loads, and the @After hook resets that flag so later
 * tests get working ads.
 */
package com.prisatix.weearn.ui.scrach_earn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.testing.AppTest;
import app.weearn.R;
import com.cooltechworks.views.ScratchTextView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.startapp.sdk.adsbase.StartAppSDK;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Scratch & earn, opened from its dashboard tile (a plain Intent). */
public class ScratchJobsTest extends AppTest {

    @After
    public void adsBack() {
        // The fail flag is set through a static call, so without this reset it would carry into
        // the next test.
        StartAppSDK.setTestFailLoads(false);
    }

    /** Drags a finger along rows fromRow..toRow-1 of the card (scratched in a 10 x 10 grid). */
    private static void scratchRows(View card, int fromRow, int toRow) {
        // One timestamp serves as both down time and event time for every event of the drag.
        long t = SystemClock.uptimeMillis();
        for (int r = fromRow; r < toRow; r++) {
            for (int c = 0; c < 10; c++) {
                // Only the first point of row 0 (r + c == 0) is ACTION_DOWN. Every other point,
                // including every point of a call starting at a later row, is ACTION_MOVE, so a
                // second call continues the same stroke. Points sit at cell centres: on a
                // 200-pixel-wide card the x values are 10, 30, ..., 190.
                MotionEvent e = MotionEvent.obtain(t, t, r + c == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE,
                        (c + 0.5f) * card.getWidth() / 10, (r + 0.5f) * card.getHeight() / 10, 0);
                card.dispatchTouchEvent(e);
                // Each obtained event goes back to MotionEvent's pool once it has been dispatched.
                e.recycle();
            }
        }
    }

    @Test
    public void scratchingPastHalfRevealsAndCreditsTheAmountThenAVideoDealsTheNextCard() {
        String mobile = registerUser("9100000081", "secret81");
        session(mobile, "secret81");
        double before = backend.walletBalance(mobile);
        ScratchAndEarnActivity a = launch(ScratchAndEarnActivity.class);
        ScratchTextView card = a.findViewById(R.id.tvScrach);
        int amount = Integer.parseInt(card.getText().toString());
        // Rows 0 to 3 cover 40 of the 100 points and leave the card hidden; adding row 4 brings
        // the scratched area to half, and the card reveals.
        scratchRows(card, 0, 4);
        assertFalse(card.isRevealed());
        assertEquals(View.GONE, a.findViewById(R.id.ivWinner).getVisibility());
        scratchRows(card, 4, 5);
        assertTrue(card.isRevealed());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ivWinner).getVisibility());
        // By the time the refresh button shows, the winner image has been hidden again and the
        // credit has reached the backend.
        runUntil(() -> a.findViewById(R.id.btnRefresh).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.ivWinner).getVisibility());
        assertEquals(before + amount, backend.walletBalance(mobile), 0);
        // The wallet record stores the coin as a string, so the expected JSON quotes the amount.
        assertTrue(backend.records("wallet").toString().contains("\"coin\":\"" + amount + "\",\"type\":\"CREDIT\",\"note\":\"Scratch Reward\""));
        List<Map.Entry<String, Bundle>> events = FirebaseAnalytics.getInstance(a).getLoggedEvents();
        // The reward event must be the last one logged, carrying the amount under a key of the
        // same name.
        Map.Entry<String, Bundle> last = events.get(events.size() - 1);
        assertEquals("EVENT_REWARD_SCRATCH", last.getKey());
        assertEquals(amount, last.getValue().getInt("EVENT_REWARD_SCRATCH"));

        // Refresh plays a rewarded video, then starts a fresh scratch screen and finishes this
        // one.
        a.findViewById(R.id.btnRefresh).performClick();
        idleFor(200);
        assertEquals(ScratchAndEarnActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void aRefusedCreditShowsTheErrorAndOffersTheNextCard() {
        String mobile = registerUser("9100000082", "secret82");
        session(mobile, "secret82");
        double before = backend.walletBalance(mobile);
        // The token is expired only after the starting balance has been read, so the credit
        // request is refused and the balance must not move.
        prefs().edit().putString("ACCESS_TOKEN", "expired").commit();
        ScratchAndEarnActivity a = launch(ScratchAndEarnActivity.class);
        scratchRows(a.findViewById(R.id.tvScrach), 0, 10);
        runUntil(() -> a.findViewById(R.id.btnRefresh).getVisibility() == View.VISIBLE);
        assertEquals("Your session has expired, please sign in again", ShadowToast.getTextOfLatestToast());
        assertEquals(before, backend.walletBalance(mobile), 0);
    }

    @Test
    public void aVideoThatCannotLoadStillDealsTheNextCard() {
        session(registerUser("9100000083", "secret83"), "secret83");
        ScratchAndEarnActivity a = launch(ScratchAndEarnActivity.class);
        scratchRows(a.findViewById(R.id.tvScrach), 0, 10);
        runUntil(() -> a.findViewById(R.id.btnRefresh).getVisibility() == View.VISIBLE);
        // Ad loads fail only from here on, after the credit, so just the video before the next
        // card is affected.
        StartAppSDK.setTestFailLoads(true);
        a.findViewById(R.id.btnRefresh).performClick();
        idleFor(200);
        // Even when the video cannot load, the user gets a toast and the next card is still dealt.
        assertEquals("Can't show rewarded video", ShadowToast.getTextOfLatestToast());
        assertEquals(ScratchAndEarnActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
