/*
 * Logs in with a mobile number and a password, then stores the user and the credentials and
 * announces the login. onCreate fills in the saved mobile and routes the back icon, register link
 * and login button to onClick. login checks the input and sends HttpUser.Login. On success it sets
 * the application's user data, saves the credentials, posts EventLoginApi.Login and finishes.
 * logout does the reverse: it clears the user data and the saved info, then posts EventApi.Logout.
 */
package com.jaldavio.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jaldavio.core.base.BaseApplication;
import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.net.bean.UserData;
import com.jaldavio.core.net.event.HttpUser;
import com.jaldavio.core.util.EventApi;
import com.jaldavio.core.util.SPUtils;
import com.jaldavio.core.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 手机号和密码登录
 */
public class LoginActivity extends Activity implements View.OnClickListener {

    EditText mMobile;
    EditText mPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.login_title);
        mMobile = (EditText) findViewById(R.id.et_mobile);
        mPassword = (EditText) findViewById(R.id.et_password);
        SPUtils.LoginInfo info = SPUtils.getLoginInfo(this);
        // Only a saved name is filled in; the password field starts empty.
        if (info.userName != null)
            mMobile.setText(info.userName);
        findViewById(R.id.navigation_icon).setOnClickListener(this);
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.tv_register).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.navigation_icon) {
            finish();
        } else if (v.getId() == R.id.tv_register) {
            startActivity(new Intent(this, RegisterActivity.class));
        } else {
            // Any other clicked view, which here is the login button, starts the login.
            login();
        }
    }

    void login() {
        // The mobile is trimmed, but the password is used exactly as typed, so spaces in it count.
        final String mobile = mMobile.getText().toString().trim();
        final String password = mPassword.getText().toString();
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(password)) {
            ToastUtils.showShort(R.string.login_empty);
            return;
        }
        new HttpClient(this, new HttpUser.Login(mobile, password, new HttpListener<UserData>() {
            @Override
            public void onSuccess(UserData user) {
                BaseApplication.instance.setUserData(user);
                // Saves the mobile and password captured when the request was sent, not the
                // fields' current text, which may have changed while waiting.
                SPUtils.LoginInfo info = new SPUtils.LoginInfo();
                info.userName = mobile;
                info.pwd = password;
                SPUtils.saveLoginInfo(LoginActivity.this, info);
                // Posted after the user data is set, so subscribers such as MainActivity.onLogin
                // can read the new token.
                EventBus.getDefault().post(new EventLoginApi.Login());
                finish();
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showShort(message);
            }
        })).start();
    }

    // 退出登录：清除用户并通知各页面
    public static void logout(Context context) {
        // The server logout is sent only when a token exists. Local state is cleared in every
        // case, without waiting for that request.
        if (BaseApplication.instance.hasUserToken())
            new HttpClient(context, new HttpUser.Logout(null)).start();
        BaseApplication.instance.setUserData(null);
        SPUtils.saveLoginInfo(context, null);
        EventBus.getDefault().post(new EventApi.Logout());
    }
}
