/*
 * Gson model of a reply whose notificationModelList key carries the notifications, starting as an
 * empty list.
 */
package app.model.response

import app.model.ResponseBase
import app.model2.Notification
import com.google.gson.annotations.SerializedName

class NotificationListResponse : ResponseBase() {
    @SerializedName("notificationModelList") var notificationModelList: ArrayList<Notification> = ArrayList()
}
