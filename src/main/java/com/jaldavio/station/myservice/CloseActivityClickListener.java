/*
 * Closes the LegacyPDFActivity it was built with when its view is clicked, placing the finish call
 * between NBSEventTraceEngine enter and exit calls so the click is traced.
 */
package com.jaldavio.station.myservice;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class CloseActivityClickListener implements View.OnClickListener {
    final LegacyPDFActivity activity;

    CloseActivityClickListener(LegacyPDFActivity pdfActivity) {
        this.activity = pdfActivity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
