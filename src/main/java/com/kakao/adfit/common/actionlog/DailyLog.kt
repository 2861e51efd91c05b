/*
 * Holds one day's counts as a date string and, for each ad unit, action ids mapped to counts
 * stored as text; looking up a missing unit or action adds it.
 */
package com.kakao.adfit.common.actionlog

internal class DailyLog {
    var date: String = "1970-01-01"

    private val countsByUnit = HashMap<String, ActionCounts>()

    fun getUnitCounts(adUnitId: String): ActionCounts {
        return countsByUnit.getOrPut(adUnitId) { ActionCounts() }
    }

    fun getUnitMap() : HashMap<String, ActionCounts> {
        return countsByUnit
    }

    internal class ActionCounts : HashMap<String, String> {
        constructor(): super()
        constructor(m: Map<String, String>): super(m)

        fun getCount(actionId: String): Int {
            return runCatching {
                // A stored value that is not a number reads as 0 but is left unchanged in the map.
                getOrPut(actionId) { "0" }.toInt()
            }.getOrDefault(0)
        }

        fun putCount(actionId: String, count: Int) {
            put(actionId, count.toString())
        }
    }
}
