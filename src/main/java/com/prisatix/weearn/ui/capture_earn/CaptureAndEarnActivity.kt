/*
 * Shows the capture-and-earn screen in onCreate: it inflates the layout through data binding, gets
 * a CaptureAndEarnPresenter from its factory, hands it to the binding and sets the title.
 */
package com.prisatix.weearn.ui.capture_earn

import android.os.Bundle
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.weearn.R
import app.ui.HeaderActivity
import app.databinding.AbstractCardBinding
import app.capture.presenter.CaptureAndEarnViewModelFactory
import app.capture.presenter.CaptureAndEarnPresenter

class CaptureAndEarnActivity : HeaderActivity() {

    private lateinit var captureAndEarnViewModel: CaptureAndEarnPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_capture_and_earn)
        adContainerBase = findViewById<RelativeLayout>(R.id.adContainer)
        // ViewModelProvider keeps the presenter across configuration changes, and the factory only
        // builds one when none exists yet.
        captureAndEarnViewModel =
            ViewModelProvider(this, CaptureAndEarnViewModelFactory(this))
                .get(CaptureAndEarnPresenter::class.java)

        (binding!! as AbstractCardBinding).apply {
            setViewModel(captureAndEarnViewModel)
        }
        // Without a lifecycle owner, LiveData used in binding expressions would not update the
        // views.
        binding!!.lifecycleOwner = this
        title = getString(R.string.capture_earn)
    }


}
