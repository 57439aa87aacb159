/*
 * Forwards a click on the guide's enter control to GuideActivity.startMain. The paired trace enter
 * and exit calls bracket exactly that call.
 */
package com.jaldavio.station.main;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class GuideEnterClickListener implements View.OnClickListener {
    final GuideActivity guideActivity;

    GuideEnterClickListener(GuideActivity guideActivity) {
        this.guideActivity = guideActivity;
    }

    @Override
    public void onClick(View v) {
    	NBSEventTraceEngine.onClickEventEnter(v, this);
        guideActivity.startMain();
        NBSEventTraceEngine.onClickEventExit();
    }
}
