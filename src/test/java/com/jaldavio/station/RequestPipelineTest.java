/*
 * Sends requests through HttpClient to the backend that BackendTestBase starts, and checks how the
 * request pipeline handles the host lookup, a missing login, a stale or missing user token, and a
 * stale app token. One listener shape writes each outcome into the three shared fields. send
 * resets mCode, starts the request and waits until the listener has changed it, so a test reads
 * mCode and mMessage only after an answer. Tests that need two answers, or that wait for a login
 * screen, start HttpClient themselves and wait on their own condition.
 */
package com.jaldavio.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.net.bean.UserData;
import com.jaldavio.core.net.event.HttpUser;
import com.jaldavio.core.util.SPUtils;
import com.jaldavio.login.LoginActivity;
import com.jaldavio.station.myhealth.event.Http_HealthRecordWeekUnCheck;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class RequestPipelineTest extends BackendTestBase {

    /**
     * mData holds the last success. mCode is -1 while no answer has come, 0 after onSuccess, and
     * the error code after onError; an error coded -1 would look like no answer, and waitFor would
     * time out after its 1000 tries.
     */
    private Object mData;
    private int mCode = -1;
    private String mMessage;

    /**
     * Every listener made here writes the same three fields, so only one request at a time should
     * go through send.
     */
    private <T> HttpListener<T> listener() {
        return new HttpListener<T>() {
            @Override
            public void onSuccess(T response) {
                mData = response;
                mCode = 0;
            }

            @Override
            public void onError(int code, String message) {
                mCode = code;
                mMessage = message;
            }
        };
    }

    private void send(com.jaldavio.core.net.HttpEvent<?> event) throws Exception {
        // Reset before each start; without it a 0 left by an earlier send in the same test would
        // end the wait at once.
        mCode = -1;
        new HttpClient(RuntimeEnvironment.getApplication(), event).start();
        waitFor(() -> mCode != -1);
    }

    @Test
    public void startStoresTheHostsFromTheBackend() throws Exception {
        // The stored host must equal the backend's base URL, which BackendTestBase put in the
        // "station.server" property.
        waitFor(() -> !"".equals(SPUtils.get(RuntimeEnvironment.getApplication(), "KMYY_URL", "")));
        assertEquals(sBackend.getBaseUrl(), SPUtils.get(RuntimeEnvironment.getApplication(), "KMYY_URL", ""));
    }

    @Test
    public void notLoggedInWithoutASavedAccountTellsTheCaller() throws Exception {
        // No user data and no saved login info: the caller gets code 6 with "请先登录" rather than a
        // network answer.
        send(new Http_HealthRecordWeekUnCheck(listener()));
        assertEquals(6, mCode);
        assertEquals("请先登录", mMessage);
    }

    @Test
    public void expiredTokenWithoutASavedAccountLogsOutAndOpensLogin() throws Exception {
        UserData stale = new UserData();
        stale.mUserToken = "expired";
        // A token of "expired" with no saved account: the wait ends once the user token is gone,
        // and the application has then started LoginActivity.
        PApplication.instance.setUserData(stale);
        new HttpClient(RuntimeEnvironment.getApplication(), new Http_HealthRecordWeekUnCheck(listener())).start();
        waitFor(() -> !PApplication.instance.hasUserToken());

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void expiredOrMissingUserTokenLogsInAgainWithTheSavedAccountAndRetries() throws Exception {
        SPUtils.LoginInfo info = new SPUtils.LoginInfo();
        info.userName = "13800000000";
        info.pwd = "123456";
        // With a saved account, the stale token is replaced by a fresh login and the request
        // retried; success shows as code 0 and the user data now carries the backend's name.
        SPUtils.saveLoginInfo(RuntimeEnvironment.getApplication(), info);
        UserData stale = new UserData();
        stale.mUserToken = "expired";
        PApplication.instance.setUserData(stale);

        send(new Http_HealthRecordWeekUnCheck(listener()));
        assertEquals(0, mCode);
        assertEquals("张三", PApplication.instance.getUserData().mUserCNName);

        // Status 6: no user token at all
        PApplication.instance.setUserData(null);
        send(new Http_HealthRecordWeekUnCheck(listener()));
        assertEquals(0, mCode);
        assertTrue(PApplication.instance.hasUserToken());
    }

    @Test
    public void twoRequestsInFlightBothGetTheirAnswerAfterATokenRenewal() throws Exception {
        // Both logins start before either answers, each writing its own slot; an error writes its
        // message, so a failure also ends the wait and shows up in the assertions.
        PApplication.instance.setAppToken("stale");
        final String[] answers = new String[2];
        for (int i = 0; i < 2; i++) {
            final int n = i;
            new HttpClient(RuntimeEnvironment.getApplication(), new HttpUser.Login("13800000000", "123456",
                    new HttpListener<UserData>() {
                        @Override
                        public void onSuccess(UserData response) {
                            answers[n] = response.mUserCNName;
                        }

                        @Override
                        public void onError(int code, String message) {
                            answers[n] = message;
                        }
                    })).start();
        }
        waitFor(() -> answers[0] != null && answers[1] != null);
        assertEquals("张三", answers[0]);
        assertEquals("张三", answers[1]);
    }
}
