/*
 * Tests binding an ID number on the archives screen against the in-process backend. The bind
 * helper logs in, clears the ID number, types a name and ID number, and asks for a code. It then
 * types the code the backend sent, or a different one, and saves. One test listens on the default
 * EventBus for the member update and expects the screen to finish. The other expects a refusal
 * toast, the screen still open and no ID number stored.
 */
package com.jaldavio.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.net.bean.UserData;
import com.jaldavio.core.net.event.HttpUser;
import com.jaldavio.station.personalcenter.setting.archives.ArchivesActivity;
import com.jaldavio.usermember.Event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ArchivesTest extends BackendTestBase {

    /**
     * Boxed so that null means no update event reached this test, and the assertion can compare it
     * with Boolean.TRUE.
     */
    private Boolean mUpdatedSelf;

    @Subscribe
    public void onUpdated(Event.UserMemberUpdated updated) {
        mUpdatedSelf = updated.isSelf;
    }

    // wrongCode: type another code than the one the backend sent
    private ArchivesActivity bind(String name, String idNumber, boolean wrongCode) throws Exception {
        // Starts from an unbound user, so the wrong-code test can expect the ID number to still be
        // null afterwards.
        login().IDNumber = null;

        ArchivesActivity activity = Robolectric.buildActivity(ArchivesActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.nameEt)).setText(name);
        ((EditText) activity.findViewById(R.id.idNumberEt)).setText(idNumber);
        activity.findViewById(R.id.identifyBt).performClick();
        // The identify click answers with a toast once the code is sent; it is reset so a later
        // wait sees only a new toast, such as the refusal one.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        ShadowToast.reset();
        // The code the backend sent to the mobile number login() uses.
        String code = sBackend.sentCode("13800000000");
        ((EditText) activity.findViewById(R.id.identifyEt)).setText(wrongCode ? String.valueOf(999999 - Integer.parseInt(code)) : code);
        activity.findViewById(R.id.saveBt).performClick();
        return activity;
    }

    @Test
    public void bindingOwnIdNumberUpdatesTheUserAndTellsTheScreens() throws Exception {
        // Registered before binding so the update event posted on save is caught, and unregistered
        // once the screen finishes.
        EventBus.getDefault().register(this);
        ArchivesActivity activity = bind("张三", "110105198503121234", false);
        // Finishing the screen is the sign that saving succeeded.
        waitFor(activity::isFinishing);
        EventBus.getDefault().unregister(this);

        assertTrue(activity.isSelf());
        assertEquals("110105198503121234", PApplication.instance.getUserData().IDNumber);
        assertEquals(Boolean.TRUE, mUpdatedSelf);
    }

    @Test
    public void wrongIdentifyCodeIsRefused() throws Exception {
        ArchivesActivity activity = bind("张三", "110105198503121234", true);
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(null, PApplication.instance.getUserData().IDNumber);
    }
}
