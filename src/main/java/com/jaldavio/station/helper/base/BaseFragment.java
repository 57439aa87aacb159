/*
 * Gives a fragment one reusable progress dialog, created on the first showDialog and hidden by
 * closeDialog.
 */
package com.jaldavio.station.helper.base;

import android.app.ProgressDialog;
import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {

    private ProgressDialog mDialog;

    // 加载中的提示框
    public void showDialog(String msg) {
        // Skips when the fragment is detached, since the dialog needs an Activity.
        if (getActivity() == null)
            return;
        if (mDialog == null)
            mDialog = new ProgressDialog(getActivity());
        mDialog.setMessage(msg);
        mDialog.show();
    }

    public void closeDialog() {
        if (mDialog != null && mDialog.isShowing())
            mDialog.dismiss();
    }
}
