/*
 * Click handler for a UserMemberEditActivity that submits the form. The activity's mIsEdit flag is
 * read at click time: true updates the existing member, false adds a new one. The branch runs
 * between the trace engine's enter and exit calls.
 */
package com.jaldavio.usermember;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class UserMemberEditActivity$2 implements View.OnClickListener {
    final UserMemberEditActivity activity;

    UserMemberEditActivity$2(UserMemberEditActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        if (this.activity.mIsEdit) {
            this.activity.updateUserMember();
        } else {
            this.activity.addUserMember();
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
