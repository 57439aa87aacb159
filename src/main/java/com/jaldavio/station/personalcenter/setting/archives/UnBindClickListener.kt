/*
 * Calls unBind on the activity with the row position captured when the confirmation dialog was
 * built.
 */
package com.jaldavio.station.personalcenter.setting.archives

import android.view.View

class UnBindClickListener(private val menuListener: ArchivesListMenuItemListener, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        menuListener.activity.unBind(position)
    }

}
