/*
 * Drives the news screens against the in-process backend: an admin token posts articles through
 * the addnews endpoint, then a registered user's session opens the list, article and add-news
 * screens. Each test checks views, toasts, activity results, stored records and shared
 * preferences. Helpers build request bodies, read back backend records and put the NEWS_READ_BONUS
 * setting into the shared settings cache, which the @After hook empties. The screens load and
 * credit asynchronously, so each test waits with idleFor or idleUntil before asserting, and the
 * counts it checks depend on those waits running in the order written.
 */
package com.prisatix.weearn.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import app.common.AppSettings;
import app.databinding.AddNewsBindingBase;
import app.model2.AppSetting;
import app.model2.NewsArticle;
import app.news.list.NewsSwipeDeleteCallback;
import app.testing.AppTest;
import app.weearn.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prisatix.weearn.ui.news.add_news.AddNewsActivity;
import com.prisatix.weearn.ui.news.view_news.NewsViewActivity;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class NewsJobsTest extends AppTest {

    /**
     * Signs in as the admin and returns only the accessToken field of the response, which addNews
     * passes inside each request body.
     */
    private String adminToken() {
        return signIn(ADMIN, ADMIN_PASSWORD).get("accessToken").getAsString();
    }

    /**
     * Builds the descriptions from the title, so "Rain today" gives "Short Rain today" and "Long
     * Rain today". The body nests the article under "news" beside the token.
     */
    private void addNews(String token, String title) {
        JsonObject news = new JsonObject();
        news.addProperty("title", title);
        news.addProperty("shortDescription", "Short " + title);
        news.addProperty("description", "Long " + title);
        JsonObject body = new JsonObject();
        body.addProperty("accessToken", token);
        body.add("news", news);
        post("news/v1/addnews", body);
    }

    /** The article as the list hands it on (the backend's JSON read into NewsArticle). */
    private Intent articleIntent() {
        // Always reads record 0, so a test that calls this must have added the article it wants to
        // open before any other.
        NewsArticle a = new Gson().fromJson(backend.records("news").get(0), NewsArticle.class);
        return new Intent().putExtra("News", a);
    }

    /**
     * Counts every wallet record noted "Read News Reward", whichever user it belongs to, so it
     * reports how many times the read bonus was credited in total.
     */
    private int rewards() {
        int n = 0;
        for (com.google.gson.JsonElement e : backend.records("wallet"))
            if (e.getAsJsonObject().get("note").getAsString().equals("Read News Reward")) n++;
        return n;
    }

    @After
    public void clearSettings() {
        // The cache is a shared singleton, so without this a bonus set by one test would still be
        // there for the next.
        AppSettings.INSTANCE.getSettingsCache().clear();
    }

    /**
     * Puts the setting straight into the cache under its own key, so a test controls the credited
     * amount: "3" here later shows as "3 coins credited".
     */
    private void newsBonus(String value) {
        AppSetting s = new AppSetting();
        s.setKey("NEWS_READ_BONUS");
        s.value = value;
        AppSettings.INSTANCE.getSettingsCache().put("NEWS_READ_BONUS", s);
    }

    @Test
    public void listPagesOnScrollAndTapOpensTheArticle() {
        String token = adminToken();
        // Twenty-one articles let the test see the adapter grow from 21 to 23 items once the last
        // row is scrolled into view, which is how paging on scroll is detected.
        for (int i = 1; i <= 21; i++) addNews(token, "News number " + i);
        session(registerUser("9100000811", "secret811"), "secret811");
        NewsListActivity a = launch(NewsListActivity.class);
        RecyclerView list = a.findViewById(R.id.rcList);
        idleUntil(() -> list.getAdapter().getItemCount() == 21);
        list.scrollToPosition(20);
        idleUntil(() -> list.getAdapter().getItemCount() == 23);
        list.scrollToPosition(0);
        idleFor(50);
        // The row at position 0 must show the last article added, number 21, after scrolling back
        // to the top.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("News number 21", ((TextView) row.itemView.findViewById(R.id.tvNewsTitle)).getText().toString());
        // A tap must start NewsViewActivity with the NewsArticle as the serializable "News" extra,
        // the same shape articleIntent builds.
        row.itemView.performClick();
        Intent open = nextStarted();
        assertEquals(NewsViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("News number 21", ((NewsArticle) open.getSerializableExtra("News")).title);
    }

    @Test
    public void emptyListShowsNoRecordAndBannersCannotBeSwiped() {
        session(registerUser("9100000812", "secret812"), "secret812");
        NewsListActivity a = launch(NewsListActivity.class);
        RecyclerView list = a.findViewById(R.id.rcList);
        // With no articles stored, the list ends up hidden and the first child of swipeContainer's
        // parent carries the empty message.
        idleFor(1000);
        assertEquals(View.GONE, list.getVisibility());
        TextView message = (TextView) ((android.view.ViewGroup) a.findViewById(R.id.swipeContainer).getParent()).getChildAt(0);
        assertEquals("No record available", message.getText().toString());

        // One article plus reload on the view model gives two adapter items. Only position 1 may
        // be swiped left, and position 0 reports no swipe directions at all.
        addNews(adminToken(), "Rain today");
        a.getViewModel().reload();
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        idleFor(50);
        NewsSwipeDeleteCallback swipe = new NewsSwipeDeleteCallback(a.getViewModel(), a);
        assertEquals(0, swipe.getSwipeDirs(list, list.findViewHolderForAdapterPosition(0)));
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertEquals(ItemTouchHelper.LEFT, swipe.getSwipeDirs(list, row));
        // The swipe removes the row at once, leaving one item without any wait in between.
        swipe.onSwiped(row, ItemTouchHelper.LEFT);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void readingCreditsTheNewsBonusOnce() {
        addNews(adminToken(), "Rain today");
        String mobile = registerUser("9100000813", "secret813");
        session(mobile, "secret813");
        newsBonus("3");
        // The counter starts at 5 and must end at 1. Meanwhile the screen first toasts the video
        // prompt and then credits the bonus of 3 exactly once.
        prefs().edit().putInt("NEWS_COUNTER", 5).commit();
        double before = backend.walletBalance(mobile);
        NewsViewActivity a = launch(NewsViewActivity.class, articleIntent());
        assertEquals("Please watch a video to get the news reward", ShadowToast.getTextOfLatestToast());
        // The first idle covers the delay before crediting and the loop catches the balance
        // rising. The final idle gives a second credit time to appear, so the later rewards() == 1
        // proves there was only one.
        idleFor(1100);
        idleUntil(() -> backend.walletBalance(mobile) > before);
        idleFor(1500);
        assertEquals(before + 3, backend.walletBalance(mobile), 0.001);
        assertEquals(1, rewards());
        assertEquals("3 coins credited", ShadowToast.getTextOfLatestToast());
        assertEquals("Read news", a.getTitle().toString());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(1, prefs().getInt("NEWS_COUNTER", 0));
    }

    @Test
    public void pauseHoldsTheRewardAndAdminsGetNone() {
        addNews(adminToken(), "Rain today");
        String mobile = registerUser("9100000814", "secret814");
        session(mobile, "secret814");
        newsBonus("1");
        // A controller is used instead of launch so the same instance can be paused and resumed.
        // setClass gives the bare intent from articleIntent a target component.
        ActivityController<NewsViewActivity> c = Robolectric.buildActivity(NewsViewActivity.class,
                articleIntent().setClass(app(), NewsViewActivity.class)).setup();
        // No reward is written during 2000 ms while paused, and one arrives after resume, so the
        // credit waits for the screen to be in the foreground.
        c.pause();
        idleFor(2000);
        assertEquals(0, rewards());
        c.resume();
        idleFor(1100);
        idleUntil(() -> rewards() == 1);

        // Reopening the article as the admin must leave the count at 1, so admins are never
        // credited.
        session(ADMIN, ADMIN_PASSWORD);
        launch(NewsViewActivity.class, articleIntent());
        idleFor(2000);
        assertEquals(1, rewards());
    }

    /**
     * The data-binding library keeps the binding in the root view's dataBinding tag, so this reads
     * it from there and fills the three inputs. Callers reuse the returned binding to press
     * submit.
     */
    private AddNewsBindingBase form(AddNewsActivity a, String header, String subHeader, String detail) {
        AddNewsBindingBase b = (AddNewsBindingBase) ((android.view.ViewGroup) a.findViewById(android.R.id.content))
                .getChildAt(0).getTag(androidx.databinding.library.R.id.dataBinding);
        b.headerInput.setText(header);
        b.subHeaderInput.setText(subHeader);
        b.detailInput.setText(detail);
        return b;
    }

    /**
     * 64 characters, above the 50-character minimum the detail field enforces in the refusal test.
     */
    private static final String DETAIL = "Heavy rain is expected across the city from the evening onwards.";

    @Test
    public void addNewsFromTheListShowsItThere() {
        session(ADMIN, ADMIN_PASSWORD);
        NewsListActivity list = launch(NewsListActivity.class);
        idleFor(300);
        list.findViewById(R.id.fabAddNews).performClick();
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        // Robolectric records the started intent without opening the screen, so the test checks
        // request code 1005 and then launches AddNewsActivity itself with that intent.
        assertEquals(1005, started.requestCode);
        AddNewsActivity a = launch(AddNewsActivity.class, started.intent);
        AddNewsBindingBase b = form(a, "Rain alert", "Rain from six", DETAIL);
        // The counters count characters, not words: "Rain alert" is 10 of 250, and the detail
        // reads 64/3000.
        assertEquals("10/250", ((TextView) a.findViewById(R.id.tvHeaderWordCount)).getText().toString());
        assertEquals(DETAIL.length() + "/3000", ((TextView) a.findViewById(R.id.tvDetailWordCount)).getText().toString());
        b.submitButton.performClick();
        idleUntil(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // Robolectric does not return results by itself, so the test delivers RESULT_OK to the
        // list. The list must then reload and show the new article at position 1.
        shadowOf(list).receiveResult(started.intent, Activity.RESULT_OK, null);
        RecyclerView rows = list.findViewById(R.id.rcList);
        idleUntil(() -> rows.getAdapter().getItemCount() == 2);
        idleFor(50);
        assertEquals("Rain alert", ((TextView) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvNewsTitle)).getText().toString());
    }

    @Test
    public void addNewsRefusesShortFieldsNoNetworkAndNonAdmins() {
        session(ADMIN, ADMIN_PASSWORD);
        AddNewsActivity a = launch(AddNewsActivity.class);
        // The header "Rain" has 4 characters, the subheader 501 r's and "Too short" 9 characters.
        // These break the 10 minimum, the 500 maximum and the 50 minimum in turn.
        AddNewsBindingBase b = form(a, "Rain", new String(new char[501]).replace('\0', 'r'), "Too short");
        b.submitButton.performClick();
        idleFor(500);
        assertEquals("Enter at most 500 characters", String.valueOf(((TextInputLayout) a.findViewById(R.id.textInputLayout2)).getError()));
        assertEquals("Enter at least 10 characters", String.valueOf(((TextInputLayout) a.findViewById(R.id.textInputLayout1)).getError()));
        assertEquals("Enter at least 50 characters", String.valueOf(((TextInputLayout) a.findViewById(R.id.textInputLayout3)).getError()));
        form(a, "Rain alert", "Rain from six", DETAIL);
        // Without an active network, submit must toast "Server not found" and store nothing. The
        // saved NetworkInfo is put back so the later non-admin attempt can reach the backend.
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        b.submitButton.performClick();
        idleFor(500);
        assertEquals("Server not found", ShadowToast.getTextOfLatestToast());
        shadowOf(cm).setActiveNetworkInfo(online);
        assertEquals(0, backend.records("news").size());

        // The session changes to a normal user while the same screen stays open. The refusal is
        // toasted, the screen does not finish and no article is stored.
        session(registerUser("9100000815", "secret815"), "secret815");
        b.submitButton.performClick();
        idleFor(1000);
        assertEquals("Only an admin may do this", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertEquals(0, backend.records("news").size());
    }
}
