package app.base

import app.di.MyApplicationComponent
import android.app.Application

open class App : Application() {

    /**
     * Must be assigned before first read, or access throws.
     */
    lateinit var applicationComponent: MyApplicationComponent

    override fun onCreate() {
        super.onCreate()
        j.a.j.a_2<Any>()
    }

}
