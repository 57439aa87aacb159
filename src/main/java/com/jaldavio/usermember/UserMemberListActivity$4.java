/*
 * Click handler in UserMemberListActivity that opens UserMemberEditActivity through
 * CommonUtils.startActivity. No extras are passed from here, and the trace engine's enter and exit
 * calls bracket the launch.
 */
package com.jaldavio.usermember;

import android.view.View;

import com.jaldavio.core.util.CommonUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class UserMemberListActivity$4 implements View.OnClickListener {
    final UserMemberListActivity activity;

    UserMemberListActivity$4(UserMemberListActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        CommonUtils.startActivity(this.activity, UserMemberEditActivity.class);
        NBSEventTraceEngine.onClickEventExit();
    }
}
