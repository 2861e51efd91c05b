package com.kakao.adfit.common.util

/**
 * Source of the current time, so the log's day can be set by the caller.
 */
internal fun interface Clock {
    fun millis(): Long

    companion object {
        fun system(): Clock = Clock { System.currentTimeMillis() }
    }
}
