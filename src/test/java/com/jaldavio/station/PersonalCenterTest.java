package com.jaldavio.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.jaldavio.core.net.bean.UserData;
import com.jaldavio.personinfo.PersonInfoActivity;
import com.jaldavio.station.personalcenter.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

public class PersonalCenterTest extends BackendTestBase {

    @Test
    public void settingsShowTheVersionAndLogOut() throws Exception {
        login();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("V1.0", ((TextView) setting.findViewById(R.id.tv_versionNum)).getText().toString());

        setting.findViewById(R.id.logout).performClick();
        assertFalse(PApplication.instance.hasUserToken());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void profileShowsTheUsersNameAndMobile() throws Exception {
        UserData user = login();
        Activity menuHost = Robolectric.buildActivity(Activity.class).setup().get();
        PersonInfoActivity.startPersonInfoActivity(menuHost, true, "", user.mUrl, user.mUserCNName, user.mMobile);
        PersonInfoActivity profile = Robolectric.buildActivity(PersonInfoActivity.class,
                Shadows.shadowOf(menuHost).getNextStartedActivity()).setup().get();

        assertEquals("张三", ((TextView) profile.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("13800000000", ((TextView) profile.findViewById(R.id.tv_phone_number)).getText().toString());
    }
}
