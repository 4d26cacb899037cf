/*
 * Displays the notification list screen. The layout goes into the binding field inherited from
 * HeaderActivity, and its ad container is passed to the base class. A NotificationListViewModel
 * from its factory is then attached through a cast to BannerBinding.
 */
package com.prisatix.weearn.ui.notifications.list

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.weearn.R
import app.ui.HeaderActivity
import app.databinding.BannerBinding
import app.notification.list.NotificationListViewModel
import app.notification.list.NotificationListViewModelFactory
import kotlinx.android.synthetic.main.activity_notification.*

class NotificationActivity : HeaderActivity() {
    private var viewModel: NotificationListViewModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_notification,
        )
        adContainerBase = adContainer
        viewModel = ViewModelProvider(this,
            NotificationListViewModelFactory(this)
        ).get(NotificationListViewModel::class.java)

        (binding!! as BannerBinding).setViewModel(viewModel)
        // Without a lifecycle owner, the binding would not update from the view model's LiveData.
        binding!!.lifecycleOwner = this
        setTitle(getString(R.string.notification))
    }
}
