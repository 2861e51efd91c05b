/*
 * Wraps the file-backed action log so that counts belong to the current day. Before each increment
 * it compares the stored date with the clock. If they differ, it passes the old log to the
 * uploader and clears it, which restarts the log dated today.
 */
package com.kakao.adfit.common.actionlog

import android.content.Context
import com.kakao.adfit.common.report.ErrorReporter
import com.kakao.adfit.common.util.Clock
import java.text.SimpleDateFormat

/**
 * 로그 관리
 */
internal class ActionLogStore (
    val context: Context,
    private val clock: Clock = Clock.system()
) {

    private val logStore = StoredActionLog(context, clock)

    private fun isToday(dateStr: String): Boolean {
        return dateStr == SimpleDateFormat("yyyy-MM-dd").format(clock.millis())
    }

    private fun rotateIfNeeded() {
        val model = logStore.getLog()
        if (!isToday(model.date)) {
            LogUploader(context).upload(model)
            flush()
        }
    }

    fun flush() {
        runCatching {
            logStore.clear()
        }
    }
    fun increment(adUnitId: String, actionId: String) {
        runCatching {
            rotateIfNeeded()
            logStore.increment(adUnitId, actionId)
        }.onFailure {
            ErrorReporter.getInstance().report(it)
            // A failed rotation or increment discards the stored log instead of retrying it.
            logStore.clear()
        }
    }

    fun getCount(adUnitId: String, actionId: String) : Int {
        return logStore.getCount(adUnitId, actionId)
    }
}
