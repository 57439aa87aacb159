/*
 * Click listener that finishes the given activity with RESULT_OK and an empty Intent, wrapped in
 * click-tracing enter and exit calls. TiZhiCheckFragment launches that activity under
 * REQUEST_WEBVIEW and reloads its data when RESULT_OK comes back.
 */
package com.jaldavio.station.report;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class TiZhiCheckWebViewActivity$1 implements View.OnClickListener {
  final TiZhiCheckWebViewActivity activity;

  TiZhiCheckWebViewActivity$1(TiZhiCheckWebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    NBSEventTraceEngine.onClickEventEnter(v, this);
    Intent mIntent = new Intent();
    activity.setResult(Activity.RESULT_OK, mIntent);
    activity.finish();
    NBSEventTraceEngine.onClickEventExit();
  }
}
