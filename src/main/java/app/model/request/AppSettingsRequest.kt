/*
 * Request body that carries a list of AppSetting entries under the key appSettingList, along with
 * every BaseRequest field.
 */
package app.model.request

import com.google.gson.annotations.SerializedName
import app.model2.AppSetting
import java.util.ArrayList

class AppSettingsRequest : BaseRequest() {
    @SerializedName("appSettingList")
    var appSettingList: ArrayList<AppSetting> = ArrayList()
}
