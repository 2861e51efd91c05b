/*
 * Writes debug lines to the Android log under the tag AdFit.
 */
package com.kakao.adfit.common.util

import android.util.Log

internal object Logger {
    fun debug(message: String) {
        Log.d("AdFit", message)
    }
}
