/*
 * Logs in through LoginActivity's form against the backend and checks both outcomes. On success
 * the user data, token and saved login name are set, and exactly one EventLoginApi.Login event
 * reaches the subscriber registered here. On failure the server's message is shown as a toast and
 * nothing is stored.
 */
package com.jaldavio.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.jaldavio.core.util.SPUtils;
import com.jaldavio.login.EventLoginApi;
import com.jaldavio.login.LoginActivity;
import com.jaldavio.login.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends BackendTestBase {

    private int mLogins;

    @Subscribe
    public void onLogin(EventLoginApi.Login login) {
        mLogins++;
    }

    /**
     * Unlike the no-argument login() other tests call, this goes through the screen's own form and
     * button.
     */
    private LoginActivity login(String mobile, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        return activity;
    }

    @Test
    public void rightPasswordLogsInAndTellsTheScreens() throws Exception {
        // Registering before the click ensures the Login event is not posted before the subscriber
        // exists; unregistering keeps the shared default bus from holding this instance.
        EventBus.getDefault().register(this);
        LoginActivity activity = login("13800000000", "123456");
        waitFor(activity::isFinishing);
        EventBus.getDefault().unregister(this);

        assertEquals("张三", PApplication.instance.getUserData().mUserCNName);
        assertTrue(PApplication.instance.hasUserToken());
        assertEquals("13800000000", SPUtils.getLoginInfo(activity).userName);
        // One Login event exactly, so the login must not be announced twice.
        assertEquals(1, mLogins);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity activity = login("13800000000", "654321");
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(PApplication.instance.getUserData());
    }
}
