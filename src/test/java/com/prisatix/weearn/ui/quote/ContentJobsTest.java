/*
 * Robolectric tests for the quote, joke and horoscope screens, each run with a freshly registered,
 * signed-in user. A test launches a category grid and taps a cell through tap, which scrolls the
 * cell into view and clicks it. Robolectric only records the intent a tap starts, so the test
 * launches the detail activity from that intent itself. The detail screen loads from the test
 * backend, so each test first waits with idleUntil on the view model. It then compares titles and
 * page texts with what the backend returns. pageText reads one ViewPager2 page by moving the pager
 * there and looking up that page's fragment.
 */
package com.prisatix.weearn.ui.quote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.databinding.BaseHoroscopeBinding;
import app.model2.Horoscope;
import app.testing.AppTest;
import app.weearn.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prisatix.weearn.ui.horoscope.detail.HoroscopeActivity;
import com.prisatix.weearn.ui.horoscope.list.HoroscopeListActivity;
import com.prisatix.weearn.ui.joke.JokeActivity;
import com.prisatix.weearn.ui.joke.joke_quote.FullJokeActivity;
import com.prisatix.weearn.ui.login.login.LoginActivity;
import com.prisatix.weearn.ui.quote.full_quote.FullQuoteActivity;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ContentJobsTest extends AppTest {

    @Before
    public void signIn() {
        // Runs before every test, so each screen starts signed in; the expired-session test
        // overwrites the stored ACCESS_TOKEN only after this has run.
        session(registerUser("9100000801", "secret801"), "secret801");
    }

    /** Taps the grid cell at the given position and returns the intent the tap started. */
    private Intent tap(Activity a, int listId, int position) {
        RecyclerView list = a.findViewById(listId);
        // scrollToPosition only requests a layout; the 50 ms idle lets it run, since otherwise
        // findViewHolderForAdapterPosition can return null for a cell not yet laid out.
        list.scrollToPosition(position);
        idleFor(50);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return nextStarted();
    }

    /**
     * Passing false to setCurrentItem jumps straight to the page, and the idle lets its fragment
     * be created. FragmentStateAdapter tags each page fragment "f" plus its item id, which is the
     * position unless getItemId is overridden.
     */
    private String pageText(FragmentActivity a, int page) {
        ((ViewPager2) a.findViewById(R.id.pager)).setCurrentItem(page, false);
        idleFor(50);
        Fragment f = a.getSupportFragmentManager().findFragmentByTag("f" + page);
        return ((TextView) f.getView().findViewById(R.id.tvQuote)).getText().toString();
    }

    @Test
    public void quoteCategoryOpensItsQuotesPageByPage() {
        QuoteActivity list = launch(QuoteActivity.class);
        // The quote grid offers eight categories; position 1 is the one whose screen is titled
        // Sport, as checked below.
        assertEquals(8, ((RecyclerView) list.findViewById(R.id.rcQuote)).getAdapter().getItemCount());
        Intent open = tap(list, R.id.rcQuote, 1);
        assertEquals(FullQuoteActivity.class.getName(), open.getComponent().getClassName());
        FullQuoteActivity a = launch(FullQuoteActivity.class, open);
        // Quotes arrive asynchronously, and the test expects two for Sport, so the wait ends once
        // both are in the view model.
        idleUntil(() -> a.getViewModel().getQuotes().size() == 2);
        assertEquals("Sport", a.getTitle().toString());
        // Asks the backend directly with the same token and category, so the expected text and
        // order of each page come from the server's own answer.
        JsonObject ask = new JsonObject();
        ask.addProperty("accessToken", prefs().getString("ACCESS_TOKEN", ""));
        ask.addProperty("category", "Sport");
        JsonArray sport = post("quote/v1/getQuote", ask).getAsJsonArray("quoteList");
        for (int i = 0; i < 2; i++) {
            JsonObject q = sport.get(i).getAsJsonObject();
            // A quote page shows the quote, a newline, a space, a dash and the author: quote "Q"
            // by "A" reads "Q\n -A".
            assertEquals(q.get("quote").getAsString() + "\n -" + q.get("author").getAsString(), pageText(a, i));
        }
    }

    @Test
    public void jokeCategoryOpensItsJokesPageByPage() {
        JokeActivity list = launch(JokeActivity.class);
        // Four joke categories; tapping position 3 must open the screen titled Knock knock.
        assertEquals(4, ((RecyclerView) list.findViewById(R.id.rcQuote)).getAdapter().getItemCount());
        FullJokeActivity a = launch(FullJokeActivity.class, tap(list, R.id.rcQuote, 3));
        idleUntil(() -> a.getViewModel().getJokes().size() == 2);
        assertEquals("Knock knock", a.getTitle().toString());
        app.model2.Content second = a.getViewModel().getJokes().get(1);
        // Joke pages join title and text with a newline and a dash but no space, unlike quote
        // pages.
        assertEquals(second.getTitle() + "\n-" + second.getText(), pageText(a, 1));
        assertEquals("Knock knock", second.getCategory());
        // The fragment tagged f1 exists because pageText above moved the pager to page 1;
        // Robolectric's drawable shadow records the resource id the image was created from.
        ImageView background = a.getSupportFragmentManager().findFragmentByTag("f1").getView().findViewById(R.id.ivBackground);
        assertEquals(R.drawable.ic_knock_knock, shadowOf(background.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void signOpensTodaysHoroscope() {
        HoroscopeListActivity list = launch(HoroscopeListActivity.class);
        // Twelve zodiac signs; position 1 opens the screen titled Aries.
        assertEquals(12, ((RecyclerView) list.findViewById(R.id.rcZodiac)).getAdapter().getItemCount());
        HoroscopeActivity a = launch(HoroscopeActivity.class, tap(list, R.id.rcZodiac, 1));
        BaseHoroscopeBinding b = (BaseHoroscopeBinding) a.getBinding();
        // The body stays empty until the horoscope arrives, so any text means the binding has been
        // filled.
        idleUntil(() -> b.tvHoroscopeBody.getText().length() > 0);
        assertEquals("Aries", a.getTitle().toString());
        Horoscope h = a.getViewModel().horoscopes.getValue();
        assertEquals("Aries", h.sign);
        assertEquals(h.description, b.tvHoroscopeBody.getText().toString());
        assertEquals(h.mood, b.tvMood.getText().toString());
        assertEquals(h.luckyNumber, b.tvLuckyNumber.getText().toString());
        assertEquals(h.color, b.tvLuckyColor.getText().toString());
        assertEquals(h.luckyGem, b.tvLuckyGem.getText().toString());
        // textView17 is a label in the lucky row; the mood value must be the very next child after
        // it in the same parent.
        ViewGroup lucky = (ViewGroup) b.textView17.getParent();
        assertSame(b.tvMood, lucky.getChildAt(lucky.indexOfChild(b.textView17) + 1));
    }

    @Test
    public void horoscopeThatCannotLoadShowsTheErrorWithoutTheLoader() {
        // The intent is taken while the backend is up, so stopping it afterwards makes only the
        // detail screen's request fail.
        Intent open = tap(launch(HoroscopeListActivity.class), R.id.rcZodiac, 1);
        backend.stop();
        HoroscopeActivity a = launch(HoroscopeActivity.class, open);
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The parent of progress_circular is the loader container, and it must be hidden once the
        // error toast has appeared.
        assertEquals(View.GONE, ((View) a.findViewById(R.id.progress_circular).getParent()).getVisibility());
    }

    @Test
    public void expiredSessionShowsTheErrorPanelAndGoesToLogin() {
        // Writes a token that the backend answers as expired, replacing the one stored by the
        // @Before sign-in.
        prefs().edit().putString("ACCESS_TOKEN", "expired").commit();
        QuoteActivity list = launch(QuoteActivity.class);
        FullQuoteActivity a = launch(FullQuoteActivity.class, tap(list, R.id.rcQuote, 0));
        idleUntil(() -> "Your session has expired, please sign in again".equals(ShadowToast.getTextOfLatestToast()));
        // The grandparent of btnRetry is the error panel, which must be shown after the failed
        // load.
        assertEquals(View.VISIBLE, ((View) a.findViewById(R.id.btnRetry).getParent().getParent()).getVisibility());
        // After the expiry message the screen also starts the login activity.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
