// Stand-in (no registry serves it): the outside request states and their callbacks.
package com.device.ui.viewModel.viewStatus

sealed class VmState<out T> {
    object Loading : VmState<Nothing>()
    data class Success<out T>(val data: T?) : VmState<T>()
    data class Error(val msg: String, val code: Int) : VmState<Nothing>()
}

class VmResult<T> {
    var onAppSuccess: (T?) -> Unit = {}
    var onAppComplete: () -> Unit = {}
    var onAppError: (String, Int) -> Unit = { _, _ -> }
    var onAppLoading: () -> Unit = {}
}
