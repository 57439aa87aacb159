/*
 * Parent of activities such as ModifyPasswordActivity; adds nothing to FragmentActivity.
 */
package com.jaldavio.station.helper.base;

import android.support.v4.app.FragmentActivity;

public class BaseActivity extends FragmentActivity {
}
