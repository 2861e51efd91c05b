package unnamed

import android.content.Context
import java.io.File

/**
 * Copies the bundled sample recipients file out of assets on first start.
 */
object TxtFileHelper {
    private const val SAMPLE_FILE = "sms.txt"

    fun copyTxtFilesToStorage(context: Context, prefs: PrefsHelper) {
        val file = File(context.getExternalFilesDir(null) ?: context.filesDir, SAMPLE_FILE)
        context.assets.open(SAMPLE_FILE).use { input -> file.outputStream().use { input.copyTo(it) } }
        prefs.putString(PrefKey.PREF_NM.key, file.absolutePath)
        prefs.putBoolean(PrefKey.PREF_COPY_TXT_FILE.key, true)
    }
}
