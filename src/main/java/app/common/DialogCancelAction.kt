package app.common

import com.afollestad.materialdialogs.MaterialDialog
import app.base.BaseActivity
import app.ui.AppBaseModel

class DialogCancelAction(val activity: BaseActivity, val navigator: AppBaseModel, flag: Boolean) :
    Function1<MaterialDialog, Unit> {

    override fun invoke(dialog: MaterialDialog) {
        dialog.cancel()
        // The dialog is cancelled first, then "app.weearn" is passed to the navigator's
        // openStoreLink.
        navigator.openStoreLink("app.weearn")
    }

}
