package com.melnonex.mobile

import android.app.Application
import android.content.Context
import com.imlaidian.utilslibrary.utils.UToast

/** Hands the app context to the toasts, the object cache and the settings. */
class MelnonexApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        context = this
        UToast.init(this)
    }

    companion object {
        private lateinit var context: Context

        val preferences get() = context.getSharedPreferences("melnonex", Context.MODE_PRIVATE)!!
    }
}
