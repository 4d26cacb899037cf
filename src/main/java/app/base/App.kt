/*
 * Application subclass that holds the dependency component in a lateinit field; onCreate leaves it
 * unset, so it must be assigned before any accessor reads it, or the read throws.
 */
package app.base

import app.client.core.di.MyApplicationComponent
import android.app.Application

open class App : Application() {

    /**
     * Renaming the JVM getter to component() keeps it from clashing with the
     * getApplicationComponent() function below.
     */
    @get:JvmName("component")
    lateinit var applicationComponent: MyApplicationComponent

    val appComponent: MyApplicationComponent
        get() = applicationComponent

    fun getApplicationComponent(): MyApplicationComponent = applicationComponent

    override fun onCreate() {
        super.onCreate()
    }

}
