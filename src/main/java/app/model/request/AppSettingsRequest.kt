package app.model.request

import a.g.c.s.b_2
import app.model2.AppSetting
import java.util.ArrayList

/**
 * Starts as an empty mutable java.util.ArrayList that callers can add to.
 */
class AppSettingsRequest : BaseRequest() {
    @b_2("appSettingList")
    var appSettingList: ArrayList<AppSetting> = ArrayList()
}
