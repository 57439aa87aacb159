/*
 * Item click handler for a list in UserMemberListActivity. The clicked row's position, not its id,
 * is passed to the activity's resultFinish, with the call placed between the trace engine's enter
 * and exit calls.
 */
package com.jaldavio.usermember;

import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class UserMemberListActivity$2 implements AdapterView.OnItemClickListener {
    final UserMemberListActivity activity;

    UserMemberListActivity$2(UserMemberListActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        this.activity.resultFinish(position);
        NBSEventTraceEngine.onItemClickExit();
    }
}
