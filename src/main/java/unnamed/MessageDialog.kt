package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import com.seltelix.hugesms.R

/**
 * A notice with one button that closes it; style is the dialog theme (0 for the default).
 */
class MessageDialog(context: Context, style: Int) : BaseDialog(context, style) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_message)
        findViewById<View>(ViewIds.dialog_button).setOnClickListener { dismiss() }
    }
}
