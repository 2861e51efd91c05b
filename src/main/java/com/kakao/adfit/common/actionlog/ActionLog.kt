/*
 * Defines storage for counts per ad unit and action together with a whole-day log, and builds
 * increment from getCount and setCount.
 */
package com.kakao.adfit.common.actionlog

internal abstract class ActionLog {

    abstract fun getCount(adUnitId: String, actionId: String): Int
    abstract fun getLog(): DailyLog
    abstract fun setLog(log: DailyLog)
    abstract fun setCount(adUnitId: String, actionId: String, count: Int)
    abstract fun clear()

    fun increment(adUnitId: String, actionId: String) {
        val cnt = getCount(adUnitId, actionId)
        setCount(adUnitId, actionId, cnt + 1)
    }
}
