/*
 * Plays the capture game on CaptureAndEarnActivity while moving the looper clock by hand. play
 * presses the button and lets the smileys start rolling; captureAt steps the clock in 30 ms slices
 * until the fully visible smileys span the wanted width, then presses Capture. The presenter taken
 * from the activity's ViewModelProvider supplies the smiley list, so the test knows which reward
 * the stopped middle smiley carries. Wallet effects are checked at the BackendServer: a win
 * credits the user, while a miss, an admin win or a refused token credits nothing.
 */
package com.prisatix.weearn.ui.capture_earn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.capture.presenter.CaptureAndEarnPresenter;
import app.testing.AppTest;
import app.weearn.R;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Capture & earn, opened from its dashboard tile (a plain Intent). */
public class CaptureJobsTest extends AppTest {

    private static void clock(long ms) {
        // Moves only the looper's clock and runs what falls due; no real time passes, so backend
        // replies need the base class's real-time helpers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Plays: the smileys roll and the button turns into Capture. */
    private static void play(CaptureAndEarnActivity a) {
        Button button = a.findViewById(R.id.btnCapture);
        assertEquals("Play", button.getText().toString());
        button.performClick();
        // One second of looper time starts the roll and relabels the button.
        clock(1000);
        assertEquals("Capture and earn", button.getText().toString());
    }

    /** Watches the rolling smileys and presses Capture when the fully visible ones span `span` positions; returns the middle one. */
    private static int captureAt(CaptureAndEarnActivity a, int span) {
        LinearLayoutManager lm = (LinearLayoutManager) ((RecyclerView) a.findViewById(R.id.rcSmiley)).getLayoutManager();
        // Steps of 30 ms, at most 100 of them (3 s of looper time), until the last and first
        // completely visible positions differ by span. With span 2, that means three fully visible
        // smileys.
        for (int step = 0; lm.findLastCompletelyVisibleItemPosition() - lm.findFirstCompletelyVisibleItemPosition() != span; step++) {
            assertTrue(step < 100);
            clock(30);
        }
        // With span 2, last minus 1 is the middle of the three visible positions.
        int middle = lm.findLastCompletelyVisibleItemPosition() - 1;
        a.findViewById(R.id.btnCapture).performClick();
        return middle;
    }

    @Test
    public void captureCreditsTheStoppedSmileyThenOffersAVideo() {
        String mobile = registerUser("9100000091", "secret91");
        session(mobile, "secret91");
        double before = backend.walletBalance(mobile);
        CaptureAndEarnActivity a = launch(CaptureAndEarnActivity.class);
        // Using the activity as the owner returns the activity's own presenter, not a new one.
        CaptureAndEarnPresenter presenter = new ViewModelProvider(a).get(CaptureAndEarnPresenter.class);
        play(a);
        String reward = presenter.getSmileyList().get(captureAt(a, 2)).getTitle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ivWinner).getVisibility());
        // runUntil moves the clock quickly until the button shows again, covering the win display
        // and the credit reply.
        runUntil(() -> a.findViewById(R.id.btnCapture).getVisibility() == View.VISIBLE);
        assertEquals(before + Integer.parseInt(reward), backend.walletBalance(mobile), 0);
        // The wallet record stores the coin as a quoted string, so the match quotes the reward.
        assertTrue(backend.records("wallet").toString().contains("\"coin\":\"" + reward + "\",\"type\":\"CREDIT\",\"note\":\"Captured Reward\""));
        assertEquals(View.GONE, a.findViewById(R.id.ivWinner).getVisibility());
        play(a);
    }

    @Test
    public void aMissOrAnAdminWinEarnsNothing() {
        session(ADMIN, ADMIN_PASSWORD);
        int records = backend.records("wallet").size();
        CaptureAndEarnActivity a = launch(CaptureAndEarnActivity.class);
        Button button = a.findViewById(R.id.btnCapture);
        play(a);
        captureAt(a, 3);
        // A capture at span 3 is a miss: a toast, the button stays visible and no winner image
        // appears.
        assertEquals("OOPs, You missed, try again", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ivWinner).getVisibility());
        play(a);
        captureAt(a, 2);
        runUntil(() -> button.getVisibility() == View.VISIBLE);
        // Six more seconds of clock and a short real-time wait give any late credit time to land
        // before the record count is compared.
        clock(6_000);
        idleFor(300);
        assertEquals(records, backend.records("wallet").size());
        play(a);
    }

    @Test
    public void aRefusedCreditShowsTheErrorAndOffersAVideo() {
        String mobile = registerUser("9100000092", "secret92");
        session(mobile, "secret92");
        double before = backend.walletBalance(mobile);
        // The session is real, but the stored token is replaced, so the credit request is refused.
        prefs().edit().putString("ACCESS_TOKEN", "expired").commit();
        CaptureAndEarnActivity a = launch(CaptureAndEarnActivity.class);
        play(a);
        captureAt(a, 2);
        runUntil(() -> a.findViewById(R.id.btnCapture).getVisibility() == View.VISIBLE);
        assertEquals("Your session has expired, please sign in again", ShadowToast.getTextOfLatestToast());
        // The refused credit leaves the balance unchanged.
        assertEquals(before, backend.walletBalance(mobile), 0);
        play(a);
    }
}
