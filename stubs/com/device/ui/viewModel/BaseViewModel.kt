// Stand-in (no registry serves it): the outside base view model.
package com.device.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.device.ui.viewModel.viewStatus.VmState
import com.imlaidian.utilslibrary.dataModel.HttpResponseModel
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    /** Posts Loading, then Success for the answer code 200, else Error (also for a thrown exception). */
    fun <T> launchVmRequest(block: suspend () -> HttpResponseModel<T>, resultState: MutableLiveData<VmState<T>>) {
        resultState.value = VmState.Loading
        viewModelScope.launch {
            resultState.value = try {
                val response = block()
                if (response.code == 200) VmState.Success(response.data) else VmState.Error(response.msg, response.code)
            } catch (e: Exception) {
                VmState.Error(e.message ?: e.toString(), -1)
            }
        }
    }
}
