/*
 * Handles completion of a Firebase instance ID request by storing its token in
 * AppBaseModel.fcmToken, or, on failure, logging a warning and keeping the previous token.
 */
package app.ui

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.InstanceIdResult

object FcmTokenListener : OnCompleteListener<InstanceIdResult> {
    override fun onComplete(task: Task<InstanceIdResult>) {
        if (!task.isSuccessful) {
            Log.w(AppBaseModel.Companion::class.java.name, "getInstanceId failed", task.exception)
            return
        }
        // The !! throws if a successful task carries no result or token.
        AppBaseModel.fcmToken = task.result?.getToken()!!
        Log.d(AppBaseModel.Companion::class.java.name, AppBaseModel.fcmToken)
    }
}
