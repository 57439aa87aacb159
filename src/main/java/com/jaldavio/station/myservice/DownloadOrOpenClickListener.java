/*
 * Click handler for LegacyPDFActivity that chooses between downloading and opening a PDF. It reads
 * the activity's downloadState on every click, so the same button changes what it does as that
 * state changes.
 */
package com.jaldavio.station.myservice;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class DownloadOrOpenClickListener implements View.OnClickListener {
    final LegacyPDFActivity activity;

    DownloadOrOpenClickListener(LegacyPDFActivity pdfActivity) {
        this.activity = pdfActivity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // states -1 and 0 start a download, state 1 opens the downloaded file
        switch (activity.downloadState) {
            case -1:
            case 0:
                activity.downloadPDF();
                break;
            case 1:
                activity.launchOpenPDFIntent(activity.dpfDestinationPath);
                break;
            // Any other state value does nothing apart from the trace calls.
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
