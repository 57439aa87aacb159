/*
 * A stateless dialog button listener that only dismisses the dialog, shared as a singleton.
 */
package com.jaldavio.station.personalcenter.setting.archives

import android.content.DialogInterface

object CheckUnBindCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

}
