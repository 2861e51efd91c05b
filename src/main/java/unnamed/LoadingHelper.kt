/*
 * Both methods post the visibility change to the activity's UI thread, so they can be called from
 * background threads. Hiding uses GONE, which also frees the bar's space.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.widget.ProgressBar

/**
 * Shows and hides a screen's loading indicator.
 */
object LoadingHelper {

    fun showLoading(progressBar: ProgressBar, activity: Activity) {
        activity.runOnUiThread { progressBar.visibility = View.VISIBLE }
    }

    fun hideLoading(progressBar: ProgressBar, activity: Activity) {
        activity.runOnUiThread { progressBar.visibility = View.GONE }
    }
}
