/*
 * Sends reward events to Firebase Analytics, tagged with the identity fields. firebaseAnalytics is
 * lateinit, so setFirebaseAnalytics must run before the first log call or that call throws. The
 * two public log methods differ only in the event name they pass to logReward.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Holds the app's analytics instance and the signed-in user's identity sent with events
 * (empty until login fills them).
 */
object AnalyticsHelper {

    @JvmField
    var userId: String = ""
    @JvmField
    var userName: String = ""
    @JvmField
    var userNumber: String = ""

    lateinit var context: Context
        private set

    /**
     * The JvmName moves the generated setter aside, so it doesn't clash on the JVM with the
     * explicit setFirebaseAnalytics below.
     */
    @set:JvmName("assignFirebaseAnalytics")
    lateinit var firebaseAnalytics: FirebaseAnalytics

    fun setFirebaseAnalytics(firebaseAnalytics: FirebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics
    }

    fun setContext(context: Context) {
        // Keeps only the application context, so this object never holds a screen alive.
        this.context = context.applicationContext
    }

    /** Spin wins: the reward amount with the user's identity. */
    fun logRewardSpinWin(amount: Int) = logReward("EVENT_REWARD_SPIN_WIN", amount)

    /** Scratch wins, as logRewardSpinWin. */
    fun logRewardScratch(amount: Int) = logReward("EVENT_REWARD_SCRATCH", amount)

    private fun logReward(event: String, amount: Int) {
        val parameters = Bundle()
        parameters.putString("PROPERTY_USER_ID", userId)
        parameters.putString("PROPERTY_USER_NAME", userName)
        parameters.putString("PROPERTY_USER_NUMBER", userNumber)
        // The amount is stored under the event's own name. For example, a spin win of 50 sends
        // EVENT_REWARD_SPIN_WIN=50 next to the three identity strings.
        parameters.putInt(event, amount)
        firebaseAnalytics.logEvent(event, parameters)
    }
}
