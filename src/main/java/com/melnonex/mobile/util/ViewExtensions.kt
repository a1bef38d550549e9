package com.melnonex.mobile.util

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged

/** Calls back with the whole text after each change. */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) = doAfterTextChanged { afterTextChanged(it.toString()) }
