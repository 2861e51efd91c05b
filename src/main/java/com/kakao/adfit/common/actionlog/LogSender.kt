/*
 * Queues a fire-and-forget HTTP POST of a JSON body through the shared request queue. Blank bodies
 * are never sent, the reply is decoded but discarded, and a failed request is not retried.
 */
package com.kakao.adfit.common.actionlog

import android.content.Context
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.toolbox.HttpHeaderParser
import com.kakao.adfit.ads.RequestQueueProvider

/**
 * Posts daily action log payloads to the log server.
 */
internal class LogSender(val context: Context) {

    fun send(body: String) {
        if (body.isBlank()) return
        val req = SendRequest(PROD_URL, body)
        // Adding the request to the queue returns at once, and the request then runs on the
        // queue's own threads.
        RequestQueueProvider.get(context).add(req)
    }

    class SendRequest(url: String?, val body: String)
        : Request<String>(Request.Method.POST, url, null) {

        /**
         * Default timeout, zero retries and the default backoff multiplier mean one attempt per
         * send.
         */
        private val retryPolicy = DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)

        // Decodes the response body as UTF-8 text.
        override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
            val string = String(response.data, Charsets.UTF_8)
            return Response.success(string, HttpHeaderParser.parseCacheHeaders(response))
        }

        // The response is ignored.
        override fun deliverResponse(response: String) = Unit

        // Content type of the request body.
        override fun getBodyContentType(): String = "application/json"

        // Request body bytes.
        override fun getBody(): ByteArray {
            // The JSON string goes out as UTF-8 bytes, which matches the declared content type.
            return body.toByteArray(Charsets.UTF_8)
        }

        override fun getRetryPolicy(): RetryPolicy {
            return retryPolicy
        }
    }

    companion object {
        private const val PROD_URL = "https://logs.example/sdk/sal"
        private const val DEV_URL = "https://logs-dev.example/sdk/sal"
    }
}
