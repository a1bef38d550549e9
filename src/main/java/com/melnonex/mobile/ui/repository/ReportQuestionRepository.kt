/*
 * Sends a complaint about a conversation as a JSON POST and suspends until the response is parsed.
 * The body combines the cached user's token and UUID, the app UUID, the conversation id and the
 * complaint text. Sending and waiting go through `BaseRepository.await`, and the reply is parsed
 * by `parseRespondModel`.
 */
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
        val params = HashMap<String, String?>()
        // With no cached user, the request still goes out, using empty strings for token and
        // userUUID.
        val userModel = getObjectCache("user_info", UserLoginModel::class.java)
        if (userModel != null) {
            params["token"] = userModel.token
            params["userUUID"] = userModel.userUUID
        } else {
            params["token"] = ""
            params["userUUID"] = ""
        }
        params["appUUID"] = SettingInfoManager.getInstance().appUUId
        // The conversation id is sent under the key `groupUUID`.
        params["groupUUID"] = convId
        params["complaintContent"] = content
        val builder = PostStringBuilder()
        builder.url(HttpRequestConfig.getReportQuestion())
        builder.content(JSON.toJSONString(params))
        builder.mediaType(MediaType.parse("application/json;charset=utf-8"))
        builder.addDefaultHeaders()

        // The payload is parsed as `Any`, so callers only get the status fields of
        // `HttpResponseModel`.
        return await(builder.build(), object : Parser<Any> {
            override fun onParse(response: String): HttpResponseModel<Any> {
                return parseRespondModel(response, Any::class.java)
            }

        })
    }

}
