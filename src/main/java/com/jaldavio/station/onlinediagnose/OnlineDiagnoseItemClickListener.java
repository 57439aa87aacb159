/*
 * Opens the doctor service screen for a tapped row of the activity's doctor list, wrapped in
 * NBSEventTraceEngine enter and exit calls.
 */
package com.jaldavio.station.onlinediagnose;

import android.view.View;
import android.widget.AdapterView;

import com.jaldavio.station.helper.net.bean.Doctor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class OnlineDiagnoseItemClickListener implements AdapterView.OnItemClickListener {
    final OnlineDiagnoseActivity activity;

    OnlineDiagnoseItemClickListener(OnlineDiagnoseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        // The position indexes the adapter held by mPageListViewHelper, so the item there must be
        // a Doctor.ListItem or the cast fails.
        Doctor.ListItem doctor = (Doctor.ListItem) activity.mPageListViewHelper.getAdapter().getItem(position);
        DoctorServiceActivity.startDoctorServiceActivity(activity, doctor);
        NBSEventTraceEngine.onItemClickExit();
    }
}
