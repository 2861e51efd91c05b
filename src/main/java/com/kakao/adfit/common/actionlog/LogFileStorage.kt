/*
 * Persists one DailyLog as a text file in the app cache directory. write renders the whole log and
 * replaces the file, read parses its lines back, and reset empties the file by deleting and
 * recreating it. An empty or unreadable file reads back as an empty log dated today by the clock.
 */
package com.kakao.adfit.common.actionlog

import android.content.Context
import com.kakao.adfit.common.report.ErrorReporter
import com.kakao.adfit.common.util.Clock
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.text.SimpleDateFormat

internal class LogFileStorage(
    val context: Context,
    private val clock: Clock = Clock.system()
){
    private val file: File

    init {
        val cacheDir: File = context.cacheDir
        file = File(cacheDir, "adfit.sal")
        ensureFile()
    }

    private fun ensureFile() {
        if (!file.parentFile.exists()) {
            file.parentFile.mkdirs()
        }
        if(!file.exists()) {
            file.createNewFile()
        }
    }

    fun read(): DailyLog {
        val lines = runCatching {
            FileInputStream(file).bufferedReader(Charsets.UTF_8).use {
                it.readLines()
            }
        }.getOrElse {
            it.printStackTrace()
            null
        }

        // A failed read passes null, which parseLog handles the same way as an empty file.
        return parseLog(lines)
    }

    /**
     * The first line holds the date; each following line is `adUnitId#actionId=value,actionId=value,`.
     */
    fun parseLog(lines: List<String>?): DailyLog {
        val model = DailyLog()
        if (lines.isNullOrEmpty()) {
            model.date = SimpleDateFormat("yyyy-MM-dd").format(clock.millis())
            return model
        }

        runCatching {
            model.date = lines.first()
            // The loop also visits the date line, which is skipped unless it contains '#', and a
            // later line for an ad unit already seen replaces the earlier entry.
            lines.forEach { l ->
                val parts = l.split("#")
                if (parts.size > 1) {
                    val adUnitId = parts[0]
                    val actionCounts = DailyLog.ActionCounts()
                    parts[1].split(",").forEach {
                        val p = it.split("=")
                        // Example: "u1#a=3,b=1," splits into "a=3", "b=1" and an empty piece from
                        // the trailing comma. That piece has no '=' and is dropped, giving a=3 and
                        // b=1.
                        if (p.size > 1) actionCounts[p[0]] = p[1]
                    }
                    model.getUnitMap()[adUnitId] = actionCounts
                }
            }
        }.onFailure {
            // On a parse error, the lines handled so far stay in the model and are returned.
            ErrorReporter.getInstance().report(it)
        }
        return model
    }

    fun write(model: DailyLog) {
        val sb = StringBuilder()
        sb.append(model.date)
        sb.appendLine()

        model.getUnitMap().forEach { (adUnitId, entry) ->
            sb.append(adUnitId)
            sb.append("#")
            entry.entries.forEach { (actionId, value) ->
                sb.append(actionId)
                sb.append("=")
                sb.append(value)
                sb.append(",")
            }
            sb.appendLine()
        }

        // Write failures are ignored.
        runCatching {
            // FileOutputStream truncates the file, so each write replaces the whole log.
            BufferedWriter(OutputStreamWriter(FileOutputStream(file), Charsets.UTF_8), BUFFER_SIZE)
                .use {
                    it.write(sb.toString())
                }
        }
    }

    fun reset() {
        if(file.exists()) {
            file.delete()
        }
        ensureFile()
    }

    companion object {
        private const val BUFFER_SIZE = 8192
    }
}
