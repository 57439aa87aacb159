/*
 * Back listener for PersonInfoActivity. It may post the first selected photo path as a HeadPhoto
 * and, when is_patient is set, the shown name as a NickName on EventBus. It then calls
 * onBackPressed(), so subscribers get the events before the activity leaves.
 */
package com.jaldavio.personinfo;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import org.greenrobot.eventbus.EventBus;

@NBSInstrumented
class PersonInfoActivity$1 implements View.OnClickListener {
    final PersonInfoActivity activity;

    PersonInfoActivity$1(PersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view,this);
        // Example: with an empty mSelectPath no photo event is built. With a path present but
        // saveHeadSucces false, the event is built but never posted.
        if (this.activity.mSelectPath.size() >= 1) {
            EventApi.HeadPhoto headPhoto = new EventApi.HeadPhoto();
            headPhoto.photoUrl = (String) this.activity.mSelectPath.get(0);
            if (this.activity.saveHeadSucces) {
                EventBus.getDefault().post(headPhoto);
            }
        }
        if (this.activity.is_patient) {
            EventApi.NickName nickName = new EventApi.NickName();
            nickName.nickname = this.activity.mNameTxt.getText().toString();
            EventBus.getDefault().post(nickName);
        }
        this.activity.onBackPressed();
        NBSEventTraceEngine.onClickEventExit();
    }
}
