/*
 * Shared stateless button listener that just dismisses the dialog it belongs to.
 */
package com.seltelix.view.activity.side

import android.content.DialogInterface

object DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
