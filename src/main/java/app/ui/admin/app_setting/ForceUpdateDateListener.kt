/*
 * Receives a changed date-time and writes its text into the force-update date field of the
 * settings screen, ignoring the numeric value.
 */
package app.ui.admin.app_setting

import app.resources.ResourceIds
import app.ui.callbacks.ValueListener
import com.google.android.material.textfield.TextInputEditText

class ForceUpdateDateListener(val viewModel: AppSettingViewModel) : ValueListener {

    override fun onValueChanged(dateTime: String, value: Long) {
        viewModel.appActivity.findViewById<TextInputEditText>(ResourceIds.tieForceUpdateDate).setText(dateTime)
    }
}
