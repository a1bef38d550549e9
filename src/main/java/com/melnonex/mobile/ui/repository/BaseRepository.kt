/*
 * Repository helpers: read a JSON object cached in the app preferences, parse a code/msg/data
 * answer into HttpResponseModel, and run an OkHttp call on the IO dispatcher through a Parser,
 * using one shared client.
 */
package com.melnonex.mobile.ui.repository

import com.alibaba.fastjson.JSON
import com.imlaidian.utilslibrary.dataModel.HttpResponseModel
import com.melnonex.mobile.MelnonexApplication
import com.zhy.http.okhttp.builder.PostStringBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

private val client = OkHttpClient()

open class BaseRepository {
    interface Parser<T> {
        fun onParse(response: String): HttpResponseModel<T>
    }

    fun <T> getObjectCache(key: String, clazz: Class<T>): T? =
        MelnonexApplication.preferences.getString(key, null)?.let { JSON.parseObject(it, clazz) }

    fun <T> parseRespondModel(response: String, clazz: Class<T>): HttpResponseModel<T> {
        val json = JSON.parseObject(response)
        // A missing code becomes 0 through getIntValue, and a missing msg an empty string.
        return HttpResponseModel(json.getIntValue("code"), json.getString("msg").orEmpty(), json.getObject("data", clazz))
    }

    suspend fun <T> await(request: Request, parser: Parser<T>) = withContext(Dispatchers.IO) {
        // An absent body is parsed as an empty string, and use closes the response once the parser
        // returns.
        client.newCall(request).execute().use { parser.onParse(it.body()?.string().orEmpty()) }
    }
}

fun PostStringBuilder.addDefaultHeaders() = addHeader("Accept", "application/json")
