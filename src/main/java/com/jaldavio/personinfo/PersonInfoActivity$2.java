/*
 * Click listener that opens PersonInfoActivity's picture dialog through openPictureDialog(), with
 * the call wrapped in NBSEventTraceEngine enter and exit calls.
 */
package com.jaldavio.personinfo;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class PersonInfoActivity$2 implements View.OnClickListener {
    final PersonInfoActivity activity;

    PersonInfoActivity$2(PersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view,this);
        this.activity.openPictureDialog();
        NBSEventTraceEngine.onClickEventExit();
    }
}
