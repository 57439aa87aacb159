/*
 * Acts on the button chosen in the confirm dialog for a program tapped in MyProgramActivity.
 * Position -1 clears isSelect on every item in activity.data and refreshes the adapter. Any other
 * position stores the tapped item's technician id as programid and in BleConstant.CACHEID. If the
 * item has no command, the program is fetched by its id; if it has one, a hex frame is built and
 * written through the activity's data processor.
 */
package com.melrirex.massagecenter.usermode;

import com.jaldavio.station.report.bean.UserProgramBean;
import com.melrirex.massagecenter.bluetooth.BleConstant;
import com.melrirex.utils.HexUtils;
import com.melrirex.widget.dialog.OnItemClickListener;

class MyProgramActivity$2$1 implements OnItemClickListener {
    final MyProgramActivity$2 outer;
    /**
     * Index of the tapped item in activity.data, captured when the dialog was built.
     */
    final int clickPosition;

    MyProgramActivity$2$1(MyProgramActivity$2 outer, int clickPosition) {
        this.outer = outer;
        this.clickPosition = clickPosition;
    }

    public void onItemClick(Object item, int position) {
        // The loop leaves through the return, once i reaches the list size and the adapter has
        // been refreshed.
        if (position == -1) {
            int i = 0;
            for (; ; ) {
                if (i >= this.outer.activity.data.size()) {
                    this.outer.activity.mAdapter.notifyChange(this.outer.activity.data);
                    return;
                }
                ((UserProgramBean.DataBean) this.outer.activity.data.get(i)).isSelect = false;
                i += 1;
            }
        }
        // A null or empty command means the program is loaded by id through getCustomProgramById
        // instead of being sent directly.
        if (("".equals(((UserProgramBean.DataBean) this.outer.activity.data.get(this.clickPosition)).getCommand())) || (((UserProgramBean.DataBean) this.outer.activity.data.get(this.clickPosition)).getCommand() == null)) {
            this.outer.activity.programid = ((UserProgramBean.DataBean) this.outer.activity.data.get(this.clickPosition)).getTechnicianId();
            BleConstant.CACHEID = ((UserProgramBean.DataBean) this.outer.activity.data.get(this.clickPosition)).getTechnicianId();
            this.outer.activity.getCustomProgramById(((UserProgramBean.DataBean) this.outer.activity.data.get(this.clickPosition)).getMassageProgramId());
            return;
        }
        this.outer.activity.command = ((UserProgramBean.DataBean) this.outer.activity.data.get(this.clickPosition)).getCommand();
        BleConstant.CACHEID = ((UserProgramBean.DataBean) this.outer.activity.data.get(this.clickPosition)).getTechnicianId();
        this.outer.activity.programid = ((UserProgramBean.DataBean) this.outer.activity.data.get(this.clickPosition)).getTechnicianId();
        if (this.outer.activity.command != null) {
            // The frame is prefix 7BA001, then the command, then the last two characters of
            // addHexString over both; for example, a result ending in 3F makes the frame end in
            // 3F.
            String hexStr = HexUtils.addHexString("7BA001" + this.outer.activity.command);
            String newHexStr = hexStr.substring(hexStr.length() - 2, hexStr.length());
            String hexString = "7BA001" + this.outer.activity.command + newHexStr;
            this.outer.activity.zxDataProcessor.writeData(hexString, true);
        }
    }
}
