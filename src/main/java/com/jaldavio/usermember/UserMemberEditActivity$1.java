/*
 * Click handler bound to a UserMemberEditActivity. It passes the click to the activity's
 * back-press handling, with that call placed between the trace engine's enter and exit calls.
 */
package com.jaldavio.usermember;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class UserMemberEditActivity$1 implements View.OnClickListener {
    final UserMemberEditActivity activity;

    UserMemberEditActivity$1(UserMemberEditActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.activity.onBackPressed();
        NBSEventTraceEngine.onClickEventExit();
    }
}
