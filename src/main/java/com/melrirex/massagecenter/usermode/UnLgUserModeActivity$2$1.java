/*
 * Acts on the button chosen in the confirm dialog for a program tapped in UnLgUserModeActivity.
 * Position -1 clears isSelect on every item in programPage1, refreshes the adapter and dismisses
 * the dialog. Any other position stores the item's command and programId on the activity and in
 * StringConstant.CACHEID. A non-null command is then sent as the same prefixed hex frame with two
 * trailing characters.
 */
package com.melrirex.massagecenter.usermode;

import com.melrirex.massagecenter.bluetooth.StringConstant;
import com.melrirex.utils.HexUtils;
import com.melrirex.widget.dialog.AlertView;
import com.melrirex.widget.dialog.OnItemClickListener;

class UnLgUserModeActivity$2$1 implements OnItemClickListener {
    final UnLgUserModeActivity$2 outer;
    final int programPosition;

    UnLgUserModeActivity$2$1(UnLgUserModeActivity$2 outer, int programPosition) {
        this.outer = outer;
        this.programPosition = programPosition;
    }

    public void onItemClick(Object item, int position) {
        // The item argument is cast to AlertView, so the dialog must pass itself as the item.
        AlertView alertView = (AlertView) item;
        if (position == -1) {
            int i = 0;
            for (; ; ) {
                if (i >= this.outer.activity.programPage1.size()) {
                    this.outer.activity.myAdpter.notifyChange(this.outer.activity.programPage1);
                    alertView.dismiss();
                    return;
                }
                this.outer.activity.programPage1.get(i).isSelect = false;
                i += 1;
            }
        }
        this.outer.activity.command = this.outer.activity.programPage1.get(this.programPosition).Command;
        StringConstant.CACHEID = this.outer.activity.programPage1.get(this.programPosition).programId;
        this.outer.activity.programid = this.outer.activity.programPage1.get(this.programPosition).programId;
        if (this.outer.activity.command != null) {
            // The frame ends with the last two characters of addHexString's result over prefix and
            // command.
            String hexStr = HexUtils.addHexString("7BA001" + this.outer.activity.command);
            String newHexStr = hexStr.substring(hexStr.length() - 2, hexStr.length());
            String hexString = "7BA001" + this.outer.activity.command + newHexStr;
            this.outer.activity.zxDataProcessor.writeData(hexString, true);
        }
    }
}
