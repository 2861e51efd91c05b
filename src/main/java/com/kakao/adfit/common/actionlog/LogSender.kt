package com.kakao.adfit.common.actionlog

import android.content.Context
import com.kakao.adfit.ads.RequestQueueProvider
import com.kakao.adfit.common.c.a.g
import com.kakao.adfit.common.c.e
import com.kakao.adfit.common.c.j
import com.kakao.adfit.common.c.m
import com.kakao.adfit.common.c.o
import com.kakao.adfit.common.c.q

/**
 * Posts daily action log payloads to the log server.
 */
internal class LogSender(val context: Context) {

    fun send(body: String) {
        // A blank body is never queued.
        if (body.isBlank()) return
        val req = SendRequest(PROD_URL, body)
        // Queued asynchronously. send returns before the request completes and reports no result.
        RequestQueueProvider.get(context).a(req)
    }

    // Method 1 is POST.
    class SendRequest(url: String?, val body: String)
        : m<String>(1, url, null) {

        private val retryPolicy = e(2500, 0, 1.0f)

        // Decodes the response body as UTF-8 text.
        override fun a(response: j): o<String> {
            val string = String(response.b, Charsets.UTF_8)
            return o.a(string, g.a(response))
        }

        // The response is ignored.
        override fun a(response: String) = Unit

        // Content type of the request body.
        override fun b(): String = "application/json"

        // Request body bytes.
        override fun d(): ByteArray {
            return body.toByteArray(Charsets.UTF_8)
        }

        override fun e(): q {
            return retryPolicy
        }
    }

    companion object {
        private const val PROD_URL = "https://logs.example/sdk/sal"
        private const val DEV_URL = "https://logs-dev.example/sdk/sal"
    }
}
