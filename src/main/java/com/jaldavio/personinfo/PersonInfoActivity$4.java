/*
 * Click listener that runs PersonInfoActivity.individualResume() on each click, with the call
 * wrapped in NBSEventTraceEngine enter and exit calls.
 */
package com.jaldavio.personinfo;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class PersonInfoActivity$4 implements View.OnClickListener {
    final PersonInfoActivity activity;

    PersonInfoActivity$4(PersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view,this);
        this.activity.individualResume();
        NBSEventTraceEngine.onClickEventExit();
    }
}
