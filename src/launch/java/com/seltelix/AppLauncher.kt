/*
 * Finds the launcher activity through the package manager and starts it. If a dialog is showing,
 * it prints its texts, presses its permission button and grants whatever the activity asked for.
 * It then advances the main looper and builds whichever activity was started next. print and
 * printTexts walk the visible view tree depth first and write out each TextView that has text.
 * tearDown stops the global Koin context after the run.
 */
package com.seltelix

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Starts the app in Robolectric as a person would: the launcher activity in the real HugeSmsApp,
 * the permission dialog answered "allow", the splash left to run out; then prints the screen that
 * shows and its visible texts. It asserts nothing and is not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun start() {
        val launcher = packageLauncher()
        var activity: Activity = Robolectric.buildActivity(launcher).setup().get()
        print(activity)
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) {
            println("== Dialog")
            printTexts(dialog.window!!.decorView, "  ")
            // The click makes the app request permissions, which Robolectric records instead of
            // showing a system prompt.
            dialog.findViewById<View>(unnamed.ViewIds.btn_permission).performClick()
            val request = shadowOf(activity).lastRequestedPermission
            // Granting on the shadow application makes later checkSelfPermission calls report
            // these permissions as granted.
            shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
            println("== Permissions allowed: ${request.requestedPermissions.joinToString()}")
            // Robolectric delivers no result by itself, so it is sent by hand. A zero-filled
            // IntArray means every entry is PERMISSION_GRANTED (0), and BaseActivity passes the
            // result on to PermissionUtils.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    IntArray(request.requestedPermissions.size))
        }
        // Fifty rounds of 200 ms move the main looper's clock forward 10 seconds in all, so
        // delayed posts up to that length run. The short real sleeps give other threads time to
        // post.
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(20) }
        val next = shadowOf(activity).nextStartedActivity
        if (next != null) {
            // The next screen is built from the recorded intent, so any extras in that intent
            // reach it.
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            print(activity)
        }
    }

    private fun packageLauncher(): Class<Activity> {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        return Class.forName(intent.component!!.className) as Class<Activity>
    }

    private fun print(activity: Activity) {
        println("== Screen: ${activity.javaClass.name}")
        printTexts(activity.window.decorView, "  ")
    }

    private fun printTexts(view: View, indent: String) {
        // isShown is false when this view or any of its ancestors is hidden, so a hidden subtree
        // is skipped as a whole.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) println("$indent${view.javaClass.simpleName}: ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i), indent)
    }
}
