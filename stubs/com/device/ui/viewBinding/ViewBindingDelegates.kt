// Stand-in (no registry serves it): the outside view-binding delegates.
package com.device.ui.viewBinding

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import r1.ViewBinding

enum class CreateMethod { BIND }

fun <VB : ViewBinding> emptyVbCallback(): (VB) -> Unit = {}

/** Each binds its view on first use through the class's static bind(View). */
fun <VB : ViewBinding> Activity.inflateViewBindingActivity(type: Class<VB>, method: CreateMethod, onBound: (VB) -> Unit) =
    lazy { bind(type, findViewById<ViewGroup>(android.R.id.content).getChildAt(0), onBound) }

fun <VB : ViewBinding> Fragment.viewBindingFragment(type: Class<VB>, method: CreateMethod, onBound: (VB) -> Unit) =
    lazy { bind(type, requireView(), onBound) }

private fun <VB : ViewBinding> bind(type: Class<VB>, view: View, onBound: (VB) -> Unit): VB =
    type.cast(type.getMethod("bind", View::class.java).invoke(null, view))!!.also(onBound)
