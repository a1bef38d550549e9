// Stand-in (no registry serves it): the outside base activity.
package com.device.ui.baseUi.baseActivity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity

abstract class BaseActivity : FragmentActivity(), View.OnClickListener {
    abstract fun getLayoutId(): Int

    abstract fun initBindView()

    open fun startObserve() {}

    open fun widgetClick(v: View) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initBindView()
        startObserve()
    }

    override fun onClick(v: View) = widgetClick(v)
}
