/*
 * Click listener that closes WebViewActivity by calling finish(). The handler is wrapped in enter
 * and exit calls to NBSEventTraceEngine.
 */
package com.jaldavio.login;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class WebViewActivity$2 implements View.OnClickListener {
    final WebViewActivity activity;

    WebViewActivity$2(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view,this);
        this.activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
