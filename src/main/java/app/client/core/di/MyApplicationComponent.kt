/*
 * Declares injection methods for the splash, about, terms and dashboard screens and for the
 * application; each takes the object whose dependencies it supplies.
 */
package app.client.core.di

import com.prisatix.weearn.SplashActivity
import com.prisatix.weearn.base.MyApplication
import com.prisatix.weearn.ui.about.AboutActivity
import com.prisatix.weearn.ui.condition.TermsAndConditionsActivity
import com.prisatix.weearn.ui.dashboard.DashboardActivity

interface MyApplicationComponent {
    fun injectSplashActivity(activity: SplashActivity)
    fun injectMyApplication(activity: MyApplication)
    fun injectAboutActivity(activity: AboutActivity)
    fun injectTermsAndConditionsActivity(activity: TermsAndConditionsActivity)
    fun injectDashboardActivity(activity: DashboardActivity)
}
