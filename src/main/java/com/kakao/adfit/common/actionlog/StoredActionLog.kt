/*
 * Keeps the day's log in memory, loads it from the file on creation, and writes the whole log back
 * to the file on every count change.
 */
package com.kakao.adfit.common.actionlog

import android.content.Context
import com.kakao.adfit.common.util.Clock

internal class StoredActionLog(
    val context: Context,
    clock: Clock = Clock.system()
) : ActionLog() {

    private val storage = LogFileStorage(context, clock)
    private var log: DailyLog = storage.read()

    override fun getCount(adUnitId: String, actionId: String): Int {
        // Reading a count can add empty entries in memory, and these reach the file with the next
        // setCount.
        return log.getUnitCounts(adUnitId).getCount(actionId)
    }

    override fun getLog(): DailyLog {
        return log
    }

    override fun setLog(log: DailyLog) {
        this.log = log
        storage.write(log)
    }

    override fun setCount(adUnitId: String, actionId: String, count: Int) {
        val unitActions = log.getUnitCounts(adUnitId)
        unitActions.putCount(actionId, count)
        setLog(log)
    }

    override fun clear() {
        storage.reset()
        log = storage.read()
    }
}
