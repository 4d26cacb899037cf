/*
 * Typed get/put wrapper over one SharedPreferences instance. Reads go straight to the preferences,
 * while writes go through a single editor created at construction. Each put commits synchronously,
 * so the value is stored when the call returns. The putValue overloads only forward to the
 * matching typed put.
 */
package app.data.prefs

import android.content.SharedPreferences

open class PrefsManager(private val mSharedPreferences: SharedPreferences) {

    private var editor: SharedPreferences.Editor = mSharedPreferences.edit()

    fun getInt(key: String, defaultValue: Int): Int = mSharedPreferences.getInt(key, defaultValue)
    fun putInt(key: String, value: Int) {
        // commit() blocks the calling thread until the write finishes; its boolean result is
        // ignored.
        editor.putInt(key, value).commit()
    }

    /**
     * A missing key returns defaultValue, which is non-null, so the !! only asserts on the
     * platform type.
     */
    fun getString(key: String, defaultValue: String): String =
        mSharedPreferences.getString(key, defaultValue)!!
    fun putString(key: String, value: String) {
        editor.putString(key, value).commit()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        mSharedPreferences.getBoolean(key, defaultValue)
    fun putBoolean(key: String, value: Boolean) {
        editor.putBoolean(key, value).commit()
    }


    fun getFloat(key:String, defaultValue:Float):Float = mSharedPreferences.getFloat(key,defaultValue)
    fun putFloat(key:String, value:Float){
        editor.putFloat(key,value).commit()
    }

    fun putValue(key: String, value: Boolean) = putBoolean(key, value)
    fun putValue(key: String, value: String) = putString(key, value)
    fun putValue(key: String, value: Float) = putFloat(key, value)
}
