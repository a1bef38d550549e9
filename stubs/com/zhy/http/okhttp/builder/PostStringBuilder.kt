// Stand-in (no registry serves it): the outside POST builder, building an okhttp3 request.
package com.zhy.http.okhttp.builder

import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody

class PostStringBuilder {
    private val request = Request.Builder()
    private var content = ""
    private var mediaType: MediaType? = null

    fun url(url: String) = apply { request.url(url) }

    fun content(content: String) = apply { this.content = content }

    fun mediaType(mediaType: MediaType?) = apply { this.mediaType = mediaType }

    fun addHeader(name: String, value: String) = apply { request.addHeader(name, value) }

    /**
     * Returns an okhttp3 Request here; the library's build() returns a RequestCall.
     */
    fun build(): Request = request.post(RequestBody.create(mediaType, content)).build()
}
