// Stand-in (no registry serves it): the outside answer model.
package com.imlaidian.utilslibrary.dataModel

class HttpResponseModel<T>(var code: Int = 0, var msg: String = "", var data: T? = null)
