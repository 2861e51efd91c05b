/*
 * Decides whether an old day's log may be sent; if it may, it builds the JSON payload and passes
 * it to the sender. A true result means the payload was handed off, not that it was delivered.
 */
package com.kakao.adfit.common.actionlog

import android.content.Context
import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Builds a payload from a [DailyLog] and hands it to [LogSender] when the log is recent enough.
 */
internal class LogUploader(context: Context) {

    private val payloadBuilder = LogPayloadBuilder(context)
    private val sender = LogSender(context)

    fun upload(dailyLog: DailyLog): Boolean {
        if (!isWithinRetention(dailyLog.date)) return false
        val payload = payloadBuilder.buildPayload(dailyLog)
        if (payload.isBlank()) return false
        sender.send(payload)
        return true
    }

    private fun isWithinRetention(dateString: String): Boolean {
        return runCatching {
            val formatter = SimpleDateFormat("yyyy-MM-dd")
            val logDate = formatter.parse(dateString) ?: return false
            // Both dates are cut to local midnight, so a log dated seven days before today passes
            // and one dated eight days before fails; an unparseable date also returns false.
            startOfDay(logDate.time) >= retentionCutoff
        }.getOrDefault(false)
    }

    // Start of today minus seven days.
    private val retentionCutoff: Long
        get() = startOfDay(System.currentTimeMillis()) - DateUtils.WEEK_IN_MILLIS

    private fun startOfDay(timestamp: Long): Long {
        // Uses the default time zone, the same one the date formatter parses in.
        val calendar = Calendar.getInstance().apply { timeInMillis = timestamp }
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

}
