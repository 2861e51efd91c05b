package unnamed

import android.content.Context
import java.io.File
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The recipients file whose path is stored under PrefKey.PREF_NM.
 */
object SmsFileHelper : KoinComponent {

    fun isFileExists(path: String): Boolean = File(path).exists()

    fun getExtension(fileName: String): String = fileName.substringAfterLast('.', "")

    /**
     * Reads the stored file with ContactFileReader; a missing file throws an IOException.
     */
    fun readPhoneNoList(): ArrayList<HashMap<String, String?>> =
        File(PrefsHelper.getString(get<Context>(), PrefKey.PREF_NM.key)).inputStream().use { ContactFileReader.readContacts(it) }
}
