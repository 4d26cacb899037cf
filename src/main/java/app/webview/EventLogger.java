/*
 * Declares an event-logging contract: named events, prioritized timed messages, user id, default
 * parameters, screen name, and open and close.
 */
package app.webview;

import android.os.Bundle;

public interface EventLogger {

  void logEvent(String name, Bundle params);

  void logMessage(int priority, String message, String time);

  void setUserId(String id);

  void setDefaults(Bundle defaults);

  void setScreenName(String screenName);

  void open();

  void close();
}
