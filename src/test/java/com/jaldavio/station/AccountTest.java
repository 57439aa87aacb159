/*
 * Tests account flows through the real screens. A newly registered mobile can log in, and after a
 * password change only the new password works. The register test types the verification code that
 * sBackend recorded as sent.
 */
package com.jaldavio.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.EditText;

import com.jaldavio.login.LoginActivity;
import com.jaldavio.station.personalcenter.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends BackendTestBase {

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private boolean logsIn(String mobile, String password) throws Exception {
        // Clearing the user data makes each attempt start logged out, so a second attempt in one
        // test is a real login.
        PApplication.instance.setUserData(null);
        // After this reset, any toast seen below comes from this attempt.
        ShadowToast.reset();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_mobile, mobile);
        type(login, R.id.et_password, password);
        login.findViewById(R.id.btn_login).performClick();
        // The screen finishes on success; a failure that shows a toast ends the wait with the
        // screen still open.
        waitFor(() -> login.isFinishing() || ShadowToast.getLatestToast() != null);
        return login.isFinishing();
    }

    @Test
    public void registeredUserCanLogIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_register).performClick();
        Activity register = next(login);
        type(register, R.id.user_name, "13700000000");
        register.findViewById(R.id.get_identify_code).performClick();
        // Waits until the code request has reached the backend, then reads that code below.
        waitFor(() -> sBackend.sentCode("13700000000") != null);

        type(register, R.id.identify_code, sBackend.sentCode("13700000000"));
        type(register, R.id.password, "abc123");
        register.findViewById(R.id.cb_protocols).performClick();
        register.findViewById(R.id.register).performClick();
        waitFor(register::isFinishing);

        assertEquals(true, logsIn("13700000000", "abc123"));
    }

    @Test
    public void changedPasswordWorksAtTheNextLoginAndTheOldOneFails() throws Exception {
        login();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.ll_update_login_password).performClick();
        Activity modify = next(setting);
        type(modify, R.id.old_password, "123456");
        type(modify, R.id.new_password, "778899");
        type(modify, R.id.confirm_password, "778899");
        modify.findViewById(R.id.modify).performClick();
        waitFor(modify::isFinishing);

        // The old password is tried first; each logsIn call clears the user data, so no session
        // carries over between attempts.
        assertFalse(logsIn("13800000000", "123456"));
        assertEquals(true, logsIn("13800000000", "778899"));
    }
}
