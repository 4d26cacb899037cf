/*
 * Gson model of a server reply holding a list of app settings, which starts empty.
 */
package app.model.response

import app.model.ResponseBase
import app.model2.AppSetting
import com.google.gson.annotations.SerializedName

class AppSettingListResponse : ResponseBase() {
    @SerializedName("appSettingList") var appSettingList: ArrayList<AppSetting> = ArrayList()
}
