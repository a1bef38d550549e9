/*
 * Sends a complaint text for a conversation by handing the repository call to launchVmRequest,
 * which receives reportQuestionData as the place to put its request states.
 */
package com.melnonex.mobile.provide.viewModel

import androidx.lifecycle.MutableLiveData
import com.device.ui.viewModel.BaseViewModel
import com.device.ui.viewModel.viewStatus.VmState
import com.melnonex.mobile.ui.repository.ReportQuestionRepository

class ReportQuestionViewModel : BaseViewModel() {
    private val reportQuestionRepository by lazy { ReportQuestionRepository() }
    /**
     * ReportQuestionActivity observes this to react to the loading, success and error states.
     */
    var reportQuestionData = MutableLiveData<VmState<Any>>()
    fun reportQuestion(content: String, convId: String) {
        launchVmRequest(block = {
            reportQuestionRepository.reportQuestion(content, convId)
        }, resultState = reportQuestionData)
    }
}
