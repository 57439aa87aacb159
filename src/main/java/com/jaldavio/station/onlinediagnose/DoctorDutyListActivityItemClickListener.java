/*
 * Handles taps on the doctor duty list. A tap opens the consult purchase screen for that row's
 * doctor, but only when the user check passes and the clinic still has places left. The row's
 * DoctorClinic is read by position through the activity's page list adapter. Each of the three
 * branches closes the trace opened on entry.
 */
package com.jaldavio.station.onlinediagnose;

import android.view.View;
import android.widget.AdapterView;

import com.jaldavio.core.util.ToastUtils;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.net.bean.DoctorClinic;
import com.jaldavio.station.helper.utils.PUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class DoctorDutyListActivityItemClickListener implements AdapterView.OnItemClickListener {
    final DoctorDutyListActivity activity;

    DoctorDutyListActivityItemClickListener(DoctorDutyListActivity doctorDutyListActivity) {
        this.activity = doctorDutyListActivity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        // When the user check fails nothing else happens; the trace is just closed.
        if (!PUtils.checkHaveUser(this.activity)) {
            NBSEventTraceEngine.onItemClickExit();
        } else if (((DoctorClinic) this.activity.mPageListViewHelper.getAdapter().getItem(position)).mDoctorClinic.mAcceptCount - ((DoctorClinic) this.activity.mPageListViewHelper.getAdapter().getItem(position)).mDoctorClinic.mCurrentCount <= 0) {
            // Places left are mAcceptCount minus mCurrentCount. For example, 20 accepted and 20
            // current gives 0, so this toast shows and no screen opens.
            ToastUtils.showLong(R.string.doctor_clinic_unused);
            NBSEventTraceEngine.onItemClickExit();
        } else {
            // Passes the row's doctor ID to the purchase screen.
            BuyIMConsultActivity.startBuyIMConsultActivity(this.activity, ((DoctorClinic) this.activity.mPageListViewHelper.getAdapter().getItem(position)).mDoctorID, 2, 0);
            NBSEventTraceEngine.onItemClickExit();
        }
    }
}
