/*
 * Changes the login password. The confirm button checks that the old and new passwords are filled
 * and that the confirmation matches, then sends HttpUser.ModifyPassword. On success, any saved
 * account gets the new password, because StationHttpFilter re-logs in from that saved info, and
 * the screen closes. On error, the screen stays open and shows the server's message.
 */
package com.jaldavio.station.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.net.event.HttpUser;
import com.jaldavio.core.util.SPUtils;
import com.jaldavio.core.util.ToastUtils;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;
import com.winson.ui.widget.RateLayout;

/**
 * 修改登录密码：原密码、新密码、确认新密码。
 */
public class ModifyPasswordActivity extends BaseActivity {

    ImageView mNavigationIcon;
    RateLayout mNavigationBtn;
    TextView mNoolbarTitle;
    EditText mOldPassword;
    EditText mNewPassword;
    EditText mConfirmPassword;
    TextView mModify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        ButterKnife.bind(this);

        mNoolbarTitle.setText(R.string.setting_update_login_password);
        // The back button only closes the screen; nothing is sent.
        mNavigationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modify();
            }
        });
    }

    private void modify() {
        // Text is not trimmed, so a password made only of spaces passes the empty check.
        String oldPassword = mOldPassword.getText().toString();
        // Final because onSuccess reads it after the request returns.
        final String newPassword = mNewPassword.getText().toString();
        // The confirmation is checked only after both fields are non-empty, so an empty form shows
        // password_empty, not password_not_same.
        if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword)) {
            ToastUtils.showShort(R.string.password_empty);
            return;
        }
        // The comparison is exact and case-sensitive: "Abc" and "abc" do not match.
        if (!newPassword.equals(mConfirmPassword.getText().toString())) {
            ToastUtils.showShort(R.string.password_not_same);
            return;
        }
        new HttpClient(this, new HttpUser.ModifyPassword(oldPassword, newPassword, new HttpListener<String>() {
            @Override
            public void onSuccess(String response) {
                // 保存的账号用新密码，重新登录时才不会失败
                SPUtils.LoginInfo info = SPUtils.getLoginInfo(ModifyPasswordActivity.this);
                // With no saved account nothing is written, so no half-filled login info is
                // created.
                if (info.userName != null) {
                    info.pwd = newPassword;
                    SPUtils.saveLoginInfo(ModifyPasswordActivity.this, info);
                }
                ToastUtils.showShort(R.string.password_modified);
                finish();
            }

            @Override
            public void onError(int code, String message) {
                // The activity stays open so the user can try again.
                ToastUtils.showShort(message);
            }
        })).start();
    }
}
