package com.jaldavio.station.onlinediagnose;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class OnlineDiagnoseEditorActionListener implements TextView.OnEditorActionListener {
    final OnlineDiagnoseActivity activity;

    OnlineDiagnoseEditorActionListener(OnlineDiagnoseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {//监听编辑框的监听事件
        // IME_NULL covers the Enter key, which comes with its KeyEvent, and IME_ACTION_SEARCH the
        // keyboard search key, which comes without one.
        if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyWord = activity.mSearchEditText.getText().toString();
                activity.getDoctorList(true, keyWord, activity.mOrderBy, activity.mScheduleDate, activity.mDepartmentName);
            }
        }
        // Returning false leaves the action unconsumed, so the default editor handling still runs.
        return false;
    }
}
