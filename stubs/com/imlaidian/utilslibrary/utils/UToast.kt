// Stand-in (no registry serves it): the outside toast helper.
package com.imlaidian.utilslibrary.utils

import android.content.Context
import android.widget.Toast

object UToast {
    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun showShortToast(msg: String) = Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}
