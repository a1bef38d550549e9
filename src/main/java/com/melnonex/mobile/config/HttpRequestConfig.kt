package com.melnonex.mobile.config

object HttpRequestConfig {
    /** The backend's base URL; by default a server on this machine. */
    var baseUrl = "http://127.0.0.1:8080"

    fun getReportQuestion() = "$baseUrl/complaint/report"
}
