/*
 * Program tap listener for UnLgUserModeActivity: a tap opens a confirm dialog whose button choice
 * goes to UnLgUserModeActivity$2$1 along with the tapped position.
 */
package com.melrirex.massagecenter.usermode;

import com.melrirex.adapter.ProgramAdapter;
import com.melrirex.widget.dialog.AlertView;

class UnLgUserModeActivity$2 implements ProgramAdapter.OnItemListener {
    final UnLgUserModeActivity activity;

    UnLgUserModeActivity$2(UnLgUserModeActivity activity) {
        this.activity = activity;
    }

    public void onItemDelete(int page, int position) {
    }

    /**
     * The page argument is not used; only the position goes on to the dialog handler.
     */
    public void onItemClick(int page, int programPosition) {
        new AlertView("提示", "是否启动该按摩程序？", "取消", new String[]{"确定"}, null, this.activity, AlertView.Style.Alert, new UnLgUserModeActivity$2$1(this, programPosition)).show();
    }
}
