package app.common

import com.afollestad.materialdialogs.MaterialDialog as d
import app.base.BaseActivity
import app.ui.AppBaseModel

class DialogCancelAction(val activity: BaseActivity, val navigator: AppBaseModel, flag: Boolean) :
    Function1<d, Unit> {

    override fun invoke(dialog: d) {
        dialog.cancel()
        // The dialog is cancelled first, then "app.weearn" is passed to the navigator's
        // openStoreLink.
        navigator.openStoreLink("app.weearn")
    }

}
