/*
 * Registers an account with a mobile number, an SMS code and a password. ButterKnife.bind fills
 * the view fields, then onCreate wires the back, get-code, agreement-text and register clicks.
 * Requesting a code disables its button. On success a 60-second CountDownTimer shows the remaining
 * seconds and enables the button again when it ends; on failure the button is enabled at once.
 * register checks the fields and the agreement box before sending HttpUser.Register, and finishes
 * on success. onDestroy cancels the timer so its callbacks stop updating the closed screen.
 */
package com.jaldavio.login;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.net.event.HttpUser;
import com.jaldavio.core.util.ToastUtils;
import com.winson.ui.widget.RateLayout;

/**
 * 注册：手机号、短信验证码、密码，同意用户协议后注册。
 */
public class RegisterActivity extends Activity {

    EditText mUserName;
    EditText mIdentifyCode;
    TextView mGetIdentifyCode;
    EditText mPassword;
    TextView mRegister;
    ImageView mNavigationIcon;
    RateLayout mNavigationBtn;
    TextView mToolbarTitle;
    LinearLayout mProtcolsLinearLayout;
    CheckBox mProtocolsCheckBox;
    TextView mProtocolsTxt;
    /**
     * Created only after a code request succeeds, so it can still be null in onDestroy.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Must come before the listener setup below, because the view fields are null until bind
        // runs.
        ButterKnife.bind(this);

        mToolbarTitle.setText(R.string.register_title);
        mNavigationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mGetIdentifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getIdentifyCode();
            }
        });
        mProtocolsTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.startWebViewActivity(RegisterActivity.this);
            }
        });
        mRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register();
            }
        });
    }

    private void getIdentifyCode() {
        // Disabled before sending, so repeated taps cannot start more requests while one is
        // pending.
        mGetIdentifyCode.setEnabled(false);
        // The mobile is sent trimmed and without an emptiness check here.
        new HttpClient(this, new HttpUser.GetIdentifyCode(mUserName.getText().toString().trim(), new HttpListener<String>() {
            @Override
            public void onSuccess(String response) {
                ToastUtils.showShort(R.string.get_identify_code_success);
                // Runs 60 000 ms and ticks every 300 ms. The label shows millisUntilFinished /
                // 1000 whole seconds, so 59 400 ms shows 59 and the last ticks below 1000 ms show
                // 0.
                mCountDownTimer = new CountDownTimer(60 * 1000, 300) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        mGetIdentifyCode.setText(getString(R.string.new_repeat_get_identify_code, millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // The button is enabled again only when the countdown ends, so a new code
                        // cannot be requested for 60 seconds.
                        mGetIdentifyCode.setEnabled(true);
                        mGetIdentifyCode.setText(R.string.get_identify_code);
                    }
                }.start();
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showShort(message);
                // A failed request re-enables the button at once, so the user can retry without a
                // countdown.
                mGetIdentifyCode.setEnabled(true);
            }
        })).start();
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super, so no tick or finish callback touches the views after the
        // Activity ends.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void register() {
        String mobile = mUserName.getText().toString().trim();
        // The password is tested without trimming. The SMS code is not checked here and is left to
        // the server.
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(mPassword.getText())) {
            ToastUtils.showShort(R.string.login_empty);
            return;
        }
        // The agreement is checked after the fields, so empty fields are reported first.
        if (!mProtocolsCheckBox.isChecked()) {
            ToastUtils.showShort(R.string.register_agree_first);
            return;
        }
        // The password is sent as typed, while the mobile and the code are trimmed.
        new HttpClient(this, new HttpUser.Register(mobile, mPassword.getText().toString(),
                mIdentifyCode.getText().toString().trim(), new HttpListener<String>() {
            @Override
            public void onSuccess(String response) {
                ToastUtils.showShort(R.string.register_done);
                // Returns to the previous screen without logging in.
                finish();
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showShort(message);
            }
        })).start();
    }
}
