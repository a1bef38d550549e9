/*
 * Shows a dialog with a title, a message and two buttons that the user cannot dismiss by other
 * means, and reports which button was pressed. Text comes from the constructors or `updateArg` and
 * is only written to the views in `onViewCreated`. Calling `updateArg` after the view exists does
 * not refresh the title or message. `updateButtonName` can be called again to refresh the button
 * labels. Either button calls the registered `AgreeListen` with true or false and then dismisses
 * the dialog.
 */
package com.melnonex.mobile.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.device.ui.viewBinding.CreateMethod
import com.device.ui.viewBinding.emptyVbCallback
import com.device.ui.viewBinding.viewBindingFragment
import com.melnonex.mobile.R
import com.melnonex.mobile.databinding.DialogTwoButtonBinding

class FragmentTwoButtonConfirm(var title: String, var content: String) : DialogFragment(), View.OnClickListener {
    /**
     * Button texts stay empty with the primary constructor, which keeps the layout's own labels.
     */
    constructor(title: String, content: String, agreeText: String, notAgreeText: String) : this(title, content) {
        this.agreeText = agreeText
        this.notAgreeText = notAgreeText
    }

    /**
     * Bound to the view returned by `onCreateView`, so it is only used from `onViewCreated`
     * onward.
     */
    private val dialogBinding: DialogTwoButtonBinding by viewBindingFragment(
        DialogTwoButtonBinding::class.java, CreateMethod.BIND, emptyVbCallback()
    )
    private var agreeText = ""
    private var notAgreeText = ""
    private var agreeListen: AgreeListen? = null

    private fun updateUi() {
        dialogBinding.confirmTitle.setText(title)
        dialogBinding.confirmContent.setText(content)
    }

    /**
     * Clicks from any other view return before dismissal. With no listener set, a button still
     * closes the dialog silently.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.agree_tx -> {
                agreeListen?.agree(true)
            }
            R.id.no_agree_tx ->{
                agreeListen?.agree(false)
            }
            else -> return
        }
        dismissAllowingStateLoss()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setStyle(STYLE_NORMAL, R.style.BottomPopDialog)
        // Back press and outside touches cannot close the dialog, so only the two buttons end it.
        setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; `DialogFragment` places it in the dialog's window.
        return inflater.inflate(R.layout.dialog_two_button, null)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        dialogBinding.run {
            agreeTx.setOnClickListener(this@FragmentTwoButtonConfirm)
            noAgreeTx.setOnClickListener(this@FragmentTwoButtonConfirm)
        }
        updateUi()
        updateButtonName()
    }

    fun setAgreeListen(listen: AgreeListen) {
        this.agreeListen = listen
    }

    fun updateArg(title: String, content: String) {
        this.title = title
        this.content = content
    }

    /**
     * Stores values only; they reach the views on the next `onViewCreated` or `updateButtonName`
     * call.
     */
    fun updateArg(title: String, content: String, agreeText: String, notAgreeText: String) {
        this.title = title
        this.content = content
        this.agreeText = agreeText
        this.notAgreeText = notAgreeText
    }

    /**
     * An empty string leaves the current label unchanged, e.g. `agreeText = ""` keeps the layout
     * text.
     */
    fun updateButtonName() {
        if (agreeText.isNotEmpty()) {
            dialogBinding.agreeTx.text = agreeText
        }
        if (notAgreeText.isNotEmpty()) {
            dialogBinding.noAgreeTx.text = notAgreeText
        }
    }

    interface AgreeListen {
        fun agree(isAgree: Boolean)
    }
}
