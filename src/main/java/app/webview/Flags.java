/*
 * Holds a single global switch, enabled, which starts as false.
 */
package app.webview;

public class Flags {
  public static boolean enabled = false;
}
