/*
 * Robolectric tests of the action-count logger: incrementing, clearing, counts that persist across
 * StoredActionLog instances, and the day rollover in ActionLogStore that posts the previous day's
 * counts as a JSON POST. A Clock lambda over a local variable lets a test move time forward by
 * whole days.
 */
package com.kakao.adfit.common.actionlog

import android.content.Context
import com.android.volley.Request
import com.kakao.adfit.ads.RequestQueueProvider
import com.kakao.adfit.common.util.Clock
import java.text.SimpleDateFormat
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActionLogTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()
    private val queue = RequestQueueProvider.get(ctx)
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private val day = 86_400_000L

    // The app's queue is stopped before anything is added, so nothing goes out; the requests
    // queued since the last call are read (and cancelled) through cancelAll's filter.
    @Before
    fun stopQueue() = queue.stop()

    @After
    fun tearDown() = stopKoin()

    /**
     * The filter adds each request not yet cancelled and returns true, so cancelAll cancels it.
     * Requests cancelled by an earlier call fail !isCanceled, are not added and are not counted
     * again.
     */
    private fun queued() = mutableListOf<Request<*>>().also { l -> queue.cancelAll { !it.isCanceled && l.add(it) } }

    @Test
    fun incrementTwiceCountsTwo() {
        val logger = ActionLogger.getInstance(ctx)
        logger.clearLogs()
        logger.increment("u", "AC001")
        logger.increment("u", "AC001")
        assertEquals(2, logger.getCount("u", "AC001"))
    }

    @Test
    fun clearLogsEmptiesCounts() {
        val logger = ActionLogger.getInstance(ctx)
        logger.increment("u", "AC001")
        logger.clearLogs()
        assertEquals(0, logger.getCount("u", "AC001"))
    }

    @Test
    fun countsSurviveInNewStoredLog() {
        StoredActionLog(ctx).increment("u", "AC001")
        // A second, fresh instance still reads 1, so the count is kept in storage and not in the
        // object.
        assertEquals(1, StoredActionLog(ctx).getCount("u", "AC001"))
    }

    @Test
    fun nextDayQueuesPreviousDayPayload() {
        var now = System.currentTimeMillis()
        val store = ActionLogStore(ctx, Clock { now })
        store.increment("u", "AC001")
        store.increment("u", "AC001")
        // The AP001 increment a day later moves AC001's count of 2 into one queued request and
        // starts the new day from zero.
        now += day
        store.increment("u", "AP001")

        val req = queued().single()
        assertEquals(Request.Method.POST, req.method)
        val unit = JSONObject(String(req.body)).getJSONObject("d").getJSONArray("dataList").getJSONObject(0)
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(now - day), unit.getString("date"))
        assertEquals("u", unit.getString("adUnitId"))
        // The count is sent as the string "2", not as a number.
        assertEquals("[{\"actionId\":\"AC001\",\"value\":\"2\"}]", unit.getJSONArray("actionList").toString())
        assertEquals(0, store.getCount("u", "AC001"))
        assertEquals(1, store.getCount("u", "AP001"))
    }

    @Test
    fun logOlderThanSevenDaysIsNotSent() {
        StoredActionLog(ctx).setLog(DailyLog().apply {
            // Eight days back: 8 × 86,400,000 = 691,200,000 ms before now.
            date = SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis() - 8 * day)
            getUnitCounts("u").putCount("AC001", 3)
        })
        ActionLogStore(ctx).increment("u", "AC001")
        assertTrue(queued().isEmpty())
    }
}
