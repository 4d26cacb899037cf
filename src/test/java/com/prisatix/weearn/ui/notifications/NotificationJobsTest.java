/*
 * Covers two paths: a push message handed to the messaging service and read back from the
 * notification manager, and the drawer's notification list filled from news posted through the
 * backend. push() builds a message with Channel, Title and Message data, runs the main looper and
 * returns every notification posted so far. The list tests wait on adapter counts and read rows
 * through rowText. The recursive shows helper searches the whole view tree for visible text.
 */
package com.prisatix.weearn.ui.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.testing.AppTest;
import app.weearn.R;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.prisatix.weearn.SplashActivity;
import com.prisatix.weearn.service.MyFirebaseMessagingService;
import com.prisatix.weearn.ui.notifications.list.NotificationActivity;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Push messages posted as notifications, and the notifications list of the drawer. */
public class NotificationJobsTest extends AppTest {
    /**
     * Account registered only by the paging test; the other tests use the admin.
     */
    private static final String USER = "9000000222";
    private static final String PW = "secret2";

    private List<Notification> push(String channel) {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("device").addData("Channel", channel)
                .addData("Title", "Fresh news").addData("Message", "Read it now").build());
        // Any work the service queued on the main looper runs here before the notification manager
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app().getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void pushMessagePostsTheChannelsNotificationThatOpensTheApp() {
        // The "News" channel must yield one notification with the given title and text and a big
        // picture equal to icon_news. The last of its saved tap intents must target
        // SplashActivity.
        List<Notification> posted = push("News");
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("Fresh news", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Read it now", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Bitmap picture = n.extras.getParcelable(Notification.EXTRA_PICTURE);
        assertTrue(picture.sameAs(BitmapFactory.decodeResource(app().getResources(), R.drawable.icon_news)));
        android.content.Intent[] tap = shadowOf(n.contentIntent).getSavedIntents();
        assertEquals(SplashActivity.class.getName(), tap[tap.length - 1].getComponent().getClassName());
    }

    @Test
    public void pushMessageOfAnUnknownChannelPostsNothing() {
        // An unrecognised channel such as "Lottery" must post no notification at all.
        assertEquals(0, push("Lottery").size());
    }

    @Test
    public void listPagesOnScrollAndRefreshes() throws InterruptedException {
        registerUser(USER, PW);
        String admin = signIn(ADMIN, ADMIN_PASSWORD).get("accessToken").getAsString();
        // Twenty titles are posted as the admin. The list is then expected to show 21 items, with
        // the last posted, "News 19", in row 0.
        for (int i = 0; i < 20; i++) {
            JsonObject news = new JsonObject();
            news.addProperty("title", "News " + i);
            JsonObject body = new JsonObject();
            body.addProperty("accessToken", admin);
            body.add("news", news);
            post("news/v1/addnews", body);
        }
        session(USER, PW);
        NotificationActivity a = launch(NotificationActivity.class);
        RecyclerView list = a.findViewById(R.id.rcList);
        idleUntil(() -> list.getAdapter().getItemCount() == 21);
        assertTrue(rowText(a, 0).contains("News 19|"));

        list.scrollToPosition(20);
        // Measuring and laying out at 1080x1920 binds the rows around the scrolled-to position.
        // The next page can then load, growing the list to 23 with a "Coins credited" row at 22.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        idleUntil(() -> list.getAdapter().getItemCount() == 23);
        assertTrue(rowText(a, 22).contains("Coins credited|"));

        // The sleep lets real time pass before the wait loop. The loop then needs the count to
        // drop from 23 back to the first page's 21, with "News 0" in row 20.
        pullToRefresh(a);
        Thread.sleep(300);
        idleUntil(() -> list.getAdapter().getItemCount() == 21);
        assertTrue(rowText(a, 20).contains("News 0|"));
    }

    @Test
    public void emptyListShowsNoRecord() {
        session(ADMIN, ADMIN_PASSWORD);
        NotificationActivity a = launch(NotificationActivity.class);
        idleUntil(() -> shows(a.getWindow().getDecorView(), "No record available"));
    }

    /**
     * Depth-first search for a TextView with exactly this text. Only the view's own visibility is
     * checked, so a visible TextView inside a hidden parent still matches.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
