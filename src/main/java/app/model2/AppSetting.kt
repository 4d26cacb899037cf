/*
 * One key/value setting with a type string and an isChanged flag; AppSettingsRequest sends a list
 * of these.
 */
package app.model2

import com.google.gson.annotations.SerializedName

class AppSetting : BaseModel() {
    @SerializedName("isChanged")
    var isChanged = false
    @SerializedName("key")
    var key: String = ""
    @SerializedName("value")
    @JvmField
    var value: String = ""
    @SerializedName("type")
    @JvmField
    var type: String = ""
}
