/*
 * Acts as the process-wide entry point for action counts and runs every store access on one
 * background worker, so log reads and writes never overlap. Increments are queued and return at
 * once, while clear and read wait up to 100 ms for their task. The store is built lazily, on the
 * worker thread.
 */
package com.kakao.adfit.common.actionlog

import android.content.Context
import com.kakao.adfit.common.util.Logger
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * 내부 액션별 로거를 관리하는 싱글톤 클래스입니다.
 */
internal class ActionLogger private constructor(context: Context) {

    /**
     * With no core threads, one thread at most and an unbounded queue, tasks run one at a time in
     * order, and the thread exits after 5 seconds idle.
     */
    private val executor = ThreadPoolExecutor(
        0, 1, 5, TimeUnit.SECONDS, LinkedBlockingQueue()
    )

    private val storage: ActionLogStore by lazy {
        ActionLogStore(context)
    }

    fun clearLogs() {
        val latch = CountDownLatch(1)
        executor.execute {
            storage.flush()
            Logger.debug("ActionLogger Clear")
            latch.countDown()
        }
        latch.await(100, TimeUnit.MILLISECONDS)
    }

    fun increment(adUnitId: String, actionId: String) {
        runCatching {
            executor.execute {
                storage.increment(adUnitId, actionId)
                Logger.debug("$adUnitId, $actionId inc")
            }
        }.getOrNull()
    }

    fun getCount(adUnitId: String, actionId: String): Int {
        val latch = CountDownLatch(1)
        val counter = AtomicInteger(-1)
        executor.execute {
            val cnt = storage.getCount(adUnitId, actionId)
            counter.set(cnt)
            latch.countDown()
        }
        latch.await(100, TimeUnit.MILLISECONDS)
        // Stays -1 if the task has not finished within the 100 ms wait.
        return counter.get()
    }

    companion object {

        const val AC001_CODE = "AC001"
        const val AP001_CODE = "AP001"
        const val AP002_CODE = "AP002"
        const val AP003_CODE = "AP003"
        const val AP004_CODE = "AP004"

        @Volatile
        private var INSTANCE: ActionLogger? = null

        fun getInstance(context: Context): ActionLogger {
            return INSTANCE ?: synchronized(this) {
                if (INSTANCE == null) {
                    // Keeps the application context so that the singleton does not hold an
                    // activity.
                    INSTANCE = ActionLogger(context.applicationContext)
                }
                INSTANCE!!
            }
        }
    }

}
