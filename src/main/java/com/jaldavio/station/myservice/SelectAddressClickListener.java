/*
 * When clicked, opens ContainerActivity from a PrescriptionPayActivity with TAG_FRAGMENT set to 1
 * and TAG_SELECT set to true as extras. The whole handler sits between NBSEventTraceEngine enter
 * and exit calls.
 */
package com.jaldavio.station.myservice;

import android.content.Intent;
import android.view.View;

import com.jaldavio.address.page.ContainerActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class SelectAddressClickListener implements View.OnClickListener {
    final PrescriptionPayActivity activity;

    SelectAddressClickListener(PrescriptionPayActivity prescriptionPayActivity) {
        this.activity = prescriptionPayActivity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // The activity serves as the Context for the explicit intent.
        Intent intent = new Intent(activity, ContainerActivity.class);
        intent.putExtra("TAG_FRAGMENT", 1);
        intent.putExtra("TAG_SELECT", true);
        activity.startActivity(intent);
        NBSEventTraceEngine.onClickEventExit();
    }
}
