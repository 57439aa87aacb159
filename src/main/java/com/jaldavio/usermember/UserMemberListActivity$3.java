/*
 * Click handler that passes a click on the bound view to the UserMemberListActivity's back-press
 * handling, between the trace engine's enter and exit calls.
 */
package com.jaldavio.usermember;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class UserMemberListActivity$3 implements View.OnClickListener {
    final UserMemberListActivity activity;

    UserMemberListActivity$3(UserMemberListActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.activity.onBackPressed();
        NBSEventTraceEngine.onClickEventExit();
    }
}
