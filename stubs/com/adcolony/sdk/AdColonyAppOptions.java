// Stand-in for com.adcolony.sdk.AdColonyAppOptions: the app-level options given to AdColony.configure.
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

public class AdColonyAppOptions {
    final Map<String, Object> options = new HashMap<>();

    public AdColonyAppOptions setAppVersion(String version) { options.put("app_version", version); return this; }
    public AdColonyAppOptions setKeepScreenOn(boolean keepScreenOn) { options.put("keep_screen_on", keepScreenOn); return this; }
    public AdColonyAppOptions setMultiWindowEnabled(boolean enabled) { options.put("multi_window_enabled", enabled); return this; }
    public AdColonyAppOptions setUserID(String userId) { options.put("user_id", userId); return this; }
    public AdColonyAppOptions setAppOrientation(int orientation) { options.put("app_orientation", orientation); return this; }
    public AdColonyAppOptions setTestModeEnabled(boolean enabled) { options.put("test_mode", enabled); return this; }
}
