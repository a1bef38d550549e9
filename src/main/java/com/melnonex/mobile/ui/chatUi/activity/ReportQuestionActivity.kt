/*
 * Lets the user type a complaint about a conversation, whose id comes from an intent extra, and
 * submit it through ReportQuestionViewModel. Typing in the input field switches the report button
 * between a disabled, dark state and an enabled, orange one. Clicking the button sends the text,
 * and the activity observes the view model's states. On success it shows a toast and closes the
 * screen, and on error it shows the error message as a toast.
 */
package com.melnonex.mobile.ui.chatUi.activity

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.device.ui.baseUi.baseActivity.BaseActivity
import com.device.ui.viewBinding.CreateMethod
import com.device.ui.viewBinding.emptyVbCallback
import com.device.ui.viewBinding.inflateViewBindingActivity
import com.device.ui.viewModel.viewStatus.VmResult
import com.device.ui.viewModel.viewStatus.VmState
import com.imlaidian.utilslibrary.utils.UToast
import com.melnonex.mobile.R
import com.melnonex.mobile.databinding.ActivityReportQuestionBinding
import com.melnonex.mobile.provide.viewModel.ReportQuestionViewModel
import com.melnonex.mobile.util.afterTextChanged

class ReportQuestionActivity : BaseActivity() {
    private val binding by inflateViewBindingActivity(
        ActivityReportQuestionBinding::class.java,
        CreateMethod.BIND,
        emptyVbCallback()
    )
    private val viewModel: ReportQuestionViewModel by viewModels()

    /**
     * Set from the "chat_conv_id" extra in initBindView; while it is null, clicking the report
     * button sends nothing.
     */
    private var convId: String? = null

    override fun getLayoutId(): Int = R.layout.activity_report_question

    override fun initBindView() {
        binding.reportTitleBar.backArrow.setOnClickListener(this)
        binding.reportTitleBar.titleName.text = "投诉"
        binding.reportBtn.setOnClickListener(this)

        // An empty input disables the button, so no empty complaint can be clicked through; any
        // text re-enables it.
        binding.reportInfoIv.afterTextChanged { s ->
            if (s.isEmpty()) {
                binding.reportBtn.setBackgroundResource(R.drawable.btn_corner_dark)
                binding.reportBtn.isEnabled = false
            } else {
                binding.reportBtn.setBackgroundResource(R.drawable.btn_corner_orange)
                binding.reportBtn.isEnabled = true
            }
        }
        convId = intent.getStringExtra("chat_conv_id")
    }

    override fun startObserve() {
        super.startObserve()
        // The observer below calls these callbacks; loading and completion are left as no-ops
        // here.
        val result = VmResult<Any>()
        result.onAppSuccess = {
            UToast.showShortToast("投诉成功")
            finish()
        }
        result.onAppComplete = {}
        // The error code is ignored; only the message is shown.
        result.onAppError = { msg, _ -> UToast.showShortToast(msg) }
        result.onAppLoading = {}
        // Dispatch each request state to the matching callback; success and error are followed by completion
        viewModel.reportQuestionData.observe(this, Observer<VmState<Any>> { state ->
            when (state) {
                is VmState.Loading -> result.onAppLoading()
                is VmState.Success -> {
                    result.onAppSuccess(state.data)
                    result.onAppComplete()
                }
                is VmState.Error -> {
                    result.onAppError(state.msg, state.code)
                    result.onAppComplete()
                }
                else -> return@Observer
            }
        })
    }

    override fun widgetClick(v: View) {
        super.widgetClick(v)
        when (v.id) {
            R.id.report_btn -> {
                val convId = convId ?: return
                // Checks the text again before sending, so an empty complaint is never submitted
                // even if the click arrives.
                if (binding.reportInfoIv.text.toString().isNotEmpty()) {
                    viewModel.reportQuestion(binding.reportInfoIv.text.toString(), convId = convId)
                }
            }
            // Leaves the screen without sending anything.
            R.id.back_arrow -> {
                finish()
            }
        }
    }
}
