/*
 * Every method logs under one shared, changeable tag that starts as HugeSms, and setTag changes it
 * for all later calls.
 */
package unnamed

import android.util.Log

/**
 * The app's log, under one tag.
 */
class AppLogger {

    companion object {
        private var tag = "HugeSms"

        fun setTag(tag: String) {
            this.tag = tag
        }

        fun debug(message: String) {
            Log.d(tag, message)
        }

        fun log(message: String) {
            Log.i(tag, message)
        }

        /**
         * The error is passed as the throwable only when it is one, so other values log just their
         * text.
         */
        fun logError(error: Any?) {
            Log.e(tag, error.toString(), error as? Throwable)
        }

        fun logException(e: Throwable) {
            Log.e(tag, e.message, e)
        }
    }
}
