/*
 * Grid item click handler for MyProgramActivity: it opens a confirm dialog and hands the tapped
 * position to MyProgramActivity$2$1, which does the work once a button is chosen.
 */
package com.melrirex.massagecenter.usermode;

import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.melrirex.widget.dialog.AlertView;

@NBSInstrumented
class MyProgramActivity$2
        implements AdapterView.OnItemClickListener {
    final MyProgramActivity activity;

    MyProgramActivity$2(MyProgramActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The trace enter and exit calls bracket the handler, so the dialog setup falls between
        // them.
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        new AlertView("提示", "是否启动该按摩程序？", "取消", new String[]{"确定"}, null, this.activity, AlertView.Style.Alert, new MyProgramActivity$2$1(this, position)).show();
        NBSEventTraceEngine.onItemClickExit();
    }
}
