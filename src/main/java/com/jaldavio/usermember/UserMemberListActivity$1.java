/*
 * Click handler for a UserMemberListActivity that only writes a debug log line under the
 * activity's TAG, between the trace engine's enter and exit calls. It changes no state.
 */
package com.jaldavio.usermember;

import android.util.Log;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class UserMemberListActivity$1 implements View.OnClickListener {
    final UserMemberListActivity activity;

    UserMemberListActivity$1(UserMemberListActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        Log.d(UserMemberListActivity.TAG, "test");
        NBSEventTraceEngine.onClickEventExit();
    }
}
