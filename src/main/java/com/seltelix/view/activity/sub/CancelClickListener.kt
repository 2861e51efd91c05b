/*
 * Dialog button listener that only dismisses the dialog, whichever button was pressed.
 */
package com.seltelix.view.activity.sub

import android.content.DialogInterface

object CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog!!.dismiss()
    }
}
