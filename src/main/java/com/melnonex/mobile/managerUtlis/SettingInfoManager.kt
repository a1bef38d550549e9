/*
 * One shared instance gives an install id kept in the app preferences under app_uuid; the first
 * read makes and stores a random UUID, and later reads return it.
 */
package com.melnonex.mobile.managerUtlis

import com.melnonex.mobile.MelnonexApplication
import java.util.UUID

class SettingInfoManager private constructor() {
    /** This install's UUID, made on first use and kept. */
    val appUUId: String
        get() = MelnonexApplication.preferences.run {
            getString("app_uuid", null) ?: UUID.randomUUID().toString().also { edit().putString("app_uuid", it).apply() }
        }

    companion object {
        private val manager = SettingInfoManager()

        fun getInstance() = manager
    }
}
