package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.ProgressBar
import android.widget.TextView
import com.seltelix.hugesms.R

/**
 * Shows how many of max rows are stored. While shown it is the app's uiHandler, to which
 * CommonUtils.readFileProcess sends each stored row's 1-based number; it closes at max.
 */
class ProgressDialog(context: Context, private val max: Int) : BaseDialog(context) {

    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            findViewById<TextView>(ViewIds.tv_progress_current).text = msg.what.toString()
            findViewById<ProgressBar>(ViewIds.pb_progress).progress = msg.what
            if (msg.what >= max) dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_progress)
        setCancelable(false)
        findViewById<TextView>(ViewIds.tv_progress_max).text = max.toString()
        findViewById<ProgressBar>(ViewIds.pb_progress).max = max
        getApp().uiHandler = handler
    }
}
