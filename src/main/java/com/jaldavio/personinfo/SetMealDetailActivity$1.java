/*
 * Click listener that closes SetMealDetailActivity with finish(), wrapped in enter and exit calls
 * to NBSEventTraceEngine; it acts on the activity passed at construction.
 */
package com.jaldavio.personinfo;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class SetMealDetailActivity$1 implements View.OnClickListener {
    final SetMealDetailActivity activity;

    SetMealDetailActivity$1(SetMealDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v,this);
        this.activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
