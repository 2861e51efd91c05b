package unnamed

import java.io.InputStream

/**
 * Reads a recipients file: one recipient a line, name and number separated by a comma
 * (e.g. "홍길동,010-0000-0001"). Each row is a map with the keys "phoneName" and "phoneNo".
 */
object ContactFileReader {

    /**
     * Nothing to prepare: every read stands alone. Kept for the screens that call it before reading.
     */
    fun initialize() {}

    /**
     * Blank lines are skipped. A line without a comma gives a row whose "phoneNo" is null.
     */
    fun readContacts(stream: InputStream): ArrayList<HashMap<String, String?>> {
        val rows = arrayListOf<HashMap<String, String?>>()
        stream.bufferedReader().forEachLine { line ->
            if (line.isNotBlank()) {
                val cols = line.split(',')
                rows.add(hashMapOf("phoneName" to cols[0].trim(), "phoneNo" to cols.getOrNull(1)?.trim()))
            }
        }
        return rows
    }
}
