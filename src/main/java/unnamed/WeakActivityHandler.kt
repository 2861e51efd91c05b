package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

/**
 * Main-looper handler that holds its activity weakly; the activity arrives as null once it is gone.
 */
abstract class WeakActivityHandler<A>(activity: A) : Handler(Looper.getMainLooper()) {

    private val reference = WeakReference(activity)

    override fun handleMessage(msg: Message) {
        handleMessage(reference.get(), msg)
    }

    abstract fun handleMessage(activity: A?, msg: Message)
}
