// Stand-in for the NetEase IM SDK's AuthService (not rebuilt): no IM server is reached. A login
// succeeds for an account that comes with a token and fails (code 302, wrong credentials)
// without one; the answer is posted to the main thread, as the SDK does.
package com.netease.nimlib.sdk.auth;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;

public interface AuthService {
    InvocationFuture<LoginInfo> login(LoginInfo info);

    class Local implements AuthService {
        public StatusCode mStatus = StatusCode.UNLOGIN;

        @Override
        public InvocationFuture<LoginInfo> login(final LoginInfo info) {
            mStatus = StatusCode.LOGINING;
            return new InvocationFuture<LoginInfo>() {
                @Override
                public void setCallback(final RequestCallback<LoginInfo> callback) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
                                mStatus = StatusCode.PWD_ERROR;
                                callback.onFailed(302);
                            } else {
                                mStatus = StatusCode.LOGINED;
                                callback.onSuccess(info);
                            }
                        }
                    });
                }
            };
        }
    }
}
