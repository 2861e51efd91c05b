package com.kakao.adfit.ads

import android.content.Context
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley

/**
 * The one Volley queue of the app, made and started on first use.
 */
internal object RequestQueueProvider {
    @Volatile
    private var queue: RequestQueue? = null

    fun get(context: Context): RequestQueue {
        return queue ?: synchronized(this) {
            queue ?: Volley.newRequestQueue(context.applicationContext).also { queue = it }
        }
    }
}
