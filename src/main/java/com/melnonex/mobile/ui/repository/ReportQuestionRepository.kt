package com.melnonex.mobile.ui.repository

import com.alibaba.fastjson.JSON
import com.imlaidian.utilslibrary.dataModel.HttpResponseModel
import com.melnonex.mobile.config.HttpRequestConfig
import com.melnonex.mobile.managerUtlis.SettingInfoManager
import com.melnonex.mobile.provide.dataModel.UserLoginModel
import com.zhy.http.okhttp.builder.PostStringBuilder

import java.util.HashMap

import okhttp3.MediaType

class ReportQuestionRepository : BaseRepository() {
    suspend fun reportQuestion(content: String, convId: String): HttpResponseModel<Any> {
        val reportQuestionUrl = HttpRequestConfig.getReportQuestion()
        val tempMap = HashMap<String, String?>()
        // With no cached user, empty token and userUUID are still sent and the request goes ahead.
        val userModel = getObjectCache("user_info", UserLoginModel::class.java)
        if (userModel != null) {
            tempMap["token"] = userModel.token
            tempMap["userUUID"] = userModel.userUUID
        } else {
            tempMap["token"] = ""
            tempMap["userUUID"] = ""
        }
        tempMap["appUUID"] = SettingInfoManager.getInstance().appUUId
        // The conversation id is sent under the "groupUUID" key.
        tempMap["groupUUID"] = convId
        tempMap["complaintContent"] = content
        val jsonStr = JSON.toJSONString(tempMap)
        val builder = PostStringBuilder()
        builder.url(reportQuestionUrl)
        builder.content(jsonStr)
        builder.mediaType(MediaType.parse("application/json;charset=utf-8"))
        builder.addDefaultHeaders()

        val request = builder.build()
        // Parsed as Any, so callers get no typed data.
        return await(request, object : Parser<Any> {
            override fun onParse(response: String): HttpResponseModel<Any> {
                return parseRespondModel(response, Any::class.java)
            }

        })
    }

}
