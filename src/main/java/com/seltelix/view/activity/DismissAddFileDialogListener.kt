/*
 * Closes the dialog whose button was clicked, whichever button it is.
 */
package com.seltelix.view.activity

import android.content.DialogInterface

object DismissAddFileDialogListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
