/*
 * Answers a tap on any swipe menu item with a confirmation dialog. Its right button unbinds the
 * row at that position through UnBindClickListener, and its left button has no listener.
 */
package com.jaldavio.station.personalcenter.setting.archives

import com.baoyz.swipemenulistview.SwipeMenu
import com.baoyz.swipemenulistview.SwipeMenuListView
import com.jaldavio.station.views.LHDialog

class ArchivesListMenuItemListener(val activity: ArchivesListActivity) : SwipeMenuListView.OnMenuItemClickListener {
    override fun onMenuItemClick(position: Int, menu: SwipeMenu?, index: Int): Boolean {
        val dialog = LHDialog.Builder(activity.supportFragmentManager, "dialog")
        dialog.setTitle("提示")
        dialog.setContent("解绑后用户将不再在本账号下展示，确定解绑吗？")
        dialog.setLeftButton("取消", null)
        dialog.setRightButton("解绑", UnBindClickListener(this, position))
        dialog.show()
        return false
    }

}
